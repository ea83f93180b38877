/*
 * Routes values delivered to the currency screen according to an integer mode. A user sets the
 * selected code. A currency list refills the full and displayed lists and marks the selected
 * entry. A toast message is shown on the binding root, a close event finishes the activity, and
 * any other mode applies localized texts to the binding. The user and list branches end by asking
 * the activity to refresh its list.
 */
package app.currency

import app.veldevio.exchange.databinding.ActivityCurrencyBinding
import app.veldevio.exchange.models.CurrencyList
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.User
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.currency.CurrencyActivity
import app.support.UiUtils

internal class CurrencyEventHandler(
    private val activity: CurrencyActivity,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?): Unit {
        when (mode) {
            0 -> {
                val user = value as User
                activity.selectedCode = user.currency.toString()
                activity.refreshCurrencyList()
            }
            1 -> {
                val currencyList = value as CurrencyList
                // The list is cleared first, so each delivery replaces the previous entries.
                activity.allCurrencies.clear()
                activity.allCurrencies.addAll(currencyList.currencies)

                val displayedCurrencies = activity.displayedCurrencies
                displayedCurrencies.clear()
                displayedCurrencies.addAll(activity.allCurrencies)
                // Every displayed entry whose name equals the selected code is flagged. If several
                // match, the last one becomes lastSelectedCurrency, which the select handler later
                // compares against to set the save text's opacity.
                for (currency in displayedCurrencies) {
                    val selectedCode = activity.selectedCode
                    if (currency.name != selectedCode) continue
                    currency.isSelected = true
                    activity.lastSelectedCurrency = currency
                }
                activity.refreshCurrencyList()
            }
            2 -> {
                val toastMsg = value as ToastMsg
                UiUtils.showToast(
                    (activity.binding as ActivityCurrencyBinding).root,
                    toastMsg.message,
                    toastMsg.type
                )
            }
            3 -> {
                val closeEvent = value as CloseEvent
                when (closeEvent) {
                    is CloseEvent -> activity.finish()
                }
            }
            else -> {
                activity.localization = value as VeldevioLocalization
                val binding = activity.binding as ActivityCurrencyBinding

                val localization = activity.localization

                binding.titleText.text = localization.currency
                binding.searchInput.hint = localization.search
                // The subtitle shows the save label, and the select handler later changes its
                // alpha.
                binding.subtitleText.text = localization.save
            }
        }
        return Unit
    }
}
