package app.summary

import app.veldevio.exchange.ui.create_alert.CreateAlertActivity
import ui.PriceAlertCondition

/**
 * The choice of an options sheet (MultiSheetFragment); [kind] 10: the alert type picked on the
 * create-alert screen [activity] becomes its condition, and the form's labels are drawn again for
 * it (CreateAlertUiHandler's localization step).
 */
class SelectionCallback(private val kind: Int, private val activity: Any, @Suppress("UNUSED_PARAMETER") binding: Any) : (Any?) -> Unit {
    override fun invoke(choice: Any?) {
        when (kind) {
            10 -> {
                val screen = activity as CreateAlertActivity
                screen.viewModel.alertCondition = choice as PriceAlertCondition
                createalert.CreateAlertUiHandler(screen, 10).invoke(screen.localization)
            }
        }
    }
}
