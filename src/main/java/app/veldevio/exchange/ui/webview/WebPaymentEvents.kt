package app.veldevio.exchange.ui.webview

import android.app.Activity
import app.support.UiUtils

/** The toggles whose state goes with a payment analytics event. */
enum class ToggleName {
    CREDIT_CARD_DEPOSIT
}

/** A payment analytics event: which toggle and whether it was on. */
data class TransactionForAnalytics(
    val name: ToggleName,
    val enabled: Boolean
)

/** Shows an error the app state reports while a web page is open. */
fun Activity.observerFunctionAdapter(error: Any?) {
    if (error != null) UiUtils.showToast(this, error.toString())
}
