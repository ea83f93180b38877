/*
 * Lets code that expects a one-argument function build the FAQ screen's view binding from a
 * LayoutInflater, with this single shared instance acting as that function.
 */
package callbacks

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityFaqactivityBinding
import kotlin.jvm.internal.FunctionReferenceImpl

// Callable reference to ActivityFaqactivityBinding.inflate(LayoutInflater).
object FaqBindingInflater : FunctionReferenceImpl(
    1,
    ActivityFaqactivityBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lapp/veldevio/exchange/databinding/ActivityFaqactivityBinding;",
    0,
), Function1<LayoutInflater, Any?> {
    override fun invoke(inflater: LayoutInflater): ActivityFaqactivityBinding {
        // A null parent with attach set to false leaves the inflated root detached, so whoever
        // receives the binding has to place its root in a view hierarchy.
        return ActivityFaqactivityBinding.inflate(inflater, null, false)
    }
}
