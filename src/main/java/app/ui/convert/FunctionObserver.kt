package app.ui.convert

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every change to [callback] and compares equal to any
 * other function-backed observer wrapping the same function.
 */
class FunctionObserver(
    @JvmField
    val kind: Int,
    @JvmField
    val callback: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    /** For the compiled Java callers, whose callbacks return a value (X9.l_2); the value is dropped. */
    constructor(kind: Int, callback: X9.l_2) : this(kind, { value: Any? -> callback.invoke(value); Unit })

    /**
     * Equality goes only by the wrapped function, so two observers around the same callback count
     * as one; kind plays no part.
     */
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) {
        getFunctionDelegate() == other.getFunctionDelegate()
    } else {
        false
    }

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Derived from the function alone to stay consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        callback(t)
    }
}
