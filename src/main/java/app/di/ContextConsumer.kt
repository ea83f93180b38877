package app.di

import data.EmptyData
import android.content.Context
import kotlin.jvm.internal.Lambda

class ContextConsumer(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Always returns EmptyData, but a non-null argument that is not a Context throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any {
        val ctx = arg as Context?
        return EmptyData
    }

    companion object {
        @JvmField
        val Provider = ContextConsumer(1)
    }
}
