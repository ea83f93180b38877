/*
 * Wraps a function as a LiveData Observer that passes each value to it, with equality and hash
 * taken from the wrapped function.
 */
package app.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(
    private val kind: Int,
    private val function: (Any?) -> Any?
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if(other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = getFunctionDelegate().hashCode()
}
