package devicehistory

import app.veldevio.exchange.ui.device_history.DeviceHistoryActivity

/**
 * Supplies the device history screen's view model factory (0), store (1) or creation extras (any
 * other kind) to its view model lazy.
 */
class DeviceHistoryViewModelProducer(private val activity: DeviceHistoryActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
