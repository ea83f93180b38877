/*
 * Wraps a one-argument callback as a LiveData Observer, so each new value goes straight to that
 * callback. The kind only chooses which callback type the callback is cast to, and equality and
 * hashing both follow that callback.
 */
package callbacks

import androidx.lifecycle.Observer
import derivatives.FutureUpdateProfitListener
import app.history.UiActionConsumer
import kotlin.jvm.internal.FunctionAdapter
import app.referral.ObserverDispatcher
import app.functions.IndexedFunction

// Observer that forwards each change to its callback and compares equal by that callback.
class ObserverAdapter(private val kind: Int, private val callback: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, so a
        // fresh adapter around the same callback matches one already registered.
        return (other is Observer<*>) && (other is FunctionAdapter) && getFunctionDelegate() == (other as FunctionAdapter).functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (kind) {
            // Kinds 0 to 7 and 10 cast to ObserverDispatcher, 8 to FutureUpdateProfitListener and
            // 9 to IndexedFunction; a callback of another type throws ClassCastException here.
            0, 1, 2, 3, 4, 5, 6, 7, 10 -> callback as ObserverDispatcher
            8 -> callback as FutureUpdateProfitListener
            9 -> callback as IndexedFunction
            else -> callback
        }
    }

    override fun hashCode(): Int {
        // Hashing uses the same delegate as equals, which keeps the two consistent.
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            // The cases mirror getFunctionDelegate, so a new kind has to be added to both.
            0, 1, 2, 3, 4, 5, 6, 7, 10 -> (callback as ObserverDispatcher).invoke(value)
            8 -> (callback as FutureUpdateProfitListener).invoke(value)
            9 -> (callback as IndexedFunction).invoke(value)
            else -> callback.invoke(value)
        }
    }
}
