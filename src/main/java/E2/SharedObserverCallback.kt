package E2

import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.ToastMsg

/**
 * One callback for several observed message streams, so they are all shown alike. Kind 2: a
 * ToastMsg (or plain text) shown as a toast on the activity in front; null shows nothing.
 */
class SharedObserverCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> when (value) {
                is ToastMsg -> VeldevioApp.showToast(value)
                is String -> if (value.isNotEmpty()) VeldevioApp.showToast(ToastMsg(value))
            }
        }
    }
}
