/*
 * Returns, by kind, the activity's view model factory (0), its view model store (1), or its
 * creation extras for any other value.
 */
package elteRex

import app.veldevio.exchange.ui.qr_scanner.QrScanActivity

/** Cung cấp factory/store/creation-extras cho ViewModel */
class QrScanStoreProvider(
    val activity: QrScanActivity,
    val kind: Int
) : () -> Any {
        override fun invoke(): Any = when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
