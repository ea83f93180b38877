package help

import app.support.UiUtils
import app.veldevio.exchange.ui.help.HelpActivity

/** Kind 0 goes back, 1 opens the help center page, any other kind the support requests. */
class HelpClickAction(private val activity: HelpActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            // Nothing opens until the general data has arrived with the page's address.
            1 -> UiUtils.openWebView(activity, activity.models.faq, activity.generalData?.help ?: "")
            else -> activity.helper?.showSupport(activity)
        }
    }
}
