/*
 * Wraps the generated ActivityAntiPhishingBinding.inflate as a one-argument function, so code
 * expecting a Function1 from LayoutInflater can build the anti-phishing screen's binding, with
 * INSTANCE as one shared reference.
 */
package antiphishing

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityAntiPhishingBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to `ActivityAntiPhishingBinding.inflate`.
 */
class AntiPhishingBindingInflater : FunctionReferenceImpl(
    1,
    ActivityAntiPhishingBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lapp/veldevio/exchange/databinding/ActivityAntiPhishingBinding;",
    0
), Function1<LayoutInflater, Any?> {
    override fun invoke(inflater: LayoutInflater): ActivityAntiPhishingBinding {
        // A null parent with attachToParent false returns the root detached from any view group.
        return ActivityAntiPhishingBinding.inflate(inflater, null, false)
    }

    companion object {
        val INSTANCE = AntiPhishingBindingInflater()
    }
}
