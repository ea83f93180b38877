/*
 * Wraps ActivityWithdrawBinding.inflate in a function-reference object. Its one shared instance
 * takes a LayoutInflater and returns a binding inflated with no parent and not attached. Any other
 * argument fails the cast with ClassCastException.
 */
package withdraw

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityWithdrawBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class ActivityWithdrawInflater(
    arity: Int, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p: Any?): Any = ActivityWithdrawBinding.inflate(p as LayoutInflater, null, false)

    companion object {
        @JvmField
        val inflater = ActivityWithdrawInflater(
            1,
            ActivityWithdrawBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lapp/veldevio/exchange/databinding/ActivityWithdrawBinding;",
            0
        )
    }
}
