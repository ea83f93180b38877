package devicehistory

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityDeviceHistoryBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to `ActivityDeviceHistoryBinding.inflate`, the device history screen's binding.
 */
object DeviceHistoryBindingInflater : FunctionReferenceImpl(
    1,
    ActivityDeviceHistoryBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lapp/veldevio/exchange/databinding/ActivityDeviceHistoryBinding;",
    0
), Function1<LayoutInflater, Any?> {
    /** Inflates with no parent and unattached; the screen sets the root as its content. */
    override fun invoke(inflater: LayoutInflater): ActivityDeviceHistoryBinding =
        ActivityDeviceHistoryBinding.inflate(inflater, null, false)
}
