package app.di

import android.content.Context
import kotlin.jvm.internal.Lambda

class ContextConsumer(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Always returns the empty list, but a non-null argument that is not a Context throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any {
        val ctx = arg as Context?
        return emptyList<Any?>()
    }

    companion object {
        @JvmField
        val Provider = ContextConsumer(1)
    }
}
