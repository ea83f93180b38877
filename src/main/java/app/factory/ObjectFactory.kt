package app.factory

import app.view.LocalStore
import kotlin.jvm.internal.Lambda
import remote.RemoteSource

/** Zero-argument lambda that creates a new instance of the class selected by [type]. */
class ObjectFactory(arity: Int, val type: Int) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any {
        return when (type) {
            // Type 0 builds a LocalStore; every other value, negatives included, builds a
            // RemoteSource.
            0 -> LocalStore()
            else -> RemoteSource()
        }
    }
}
