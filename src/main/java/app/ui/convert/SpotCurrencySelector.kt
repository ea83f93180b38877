/*
 * Applies a spot entry picked from a list to the convert view model, with USDT always on one side.
 * Kind 0 makes USDT the base and the spot's currency1 the quote. Any other kind makes currency1
 * the base and USDT the quote. If currency1 is itself "USDT", the pair is left as it was. In every
 * case submit is then disabled and a report is sent.
 */
package app.ui.convert

import app.veldevio.exchange.models.Spot
import app.veldevio.exchange.ui.convert.ConvertActivity
import logging.Logger2
import analytics.AnalyticsTracker

class SpotCurrencySelector(
    val spot: Spot,
    val activity: ConvertActivity,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                if (spot.currency1 != "USDT") {
                    val viewModel = activity.viewModel
                    val selectedCurrency = spot.currency1
                    viewModel.baseCurrency = "USDT"
                    viewModel.quoteCurrency = selectedCurrency
                    // Example: with currency1 "BTC", kind 0 publishes the pair (USDT, BTC).
                    viewModel.selectedPair.value = Pair("USDT", selectedCurrency)
                }
                activity.viewModel.updateSubmitEnabled(false)
                Logger2.instance.tag("currency")
                spot.currency1
                AnalyticsTracker.report()
            }
            else -> {
                if (spot.currency1 != "USDT") {
                    val viewModel = activity.viewModel
                    viewModel.baseCurrency = spot.currency1
                    viewModel.quoteCurrency = "USDT"
                    // baseCurrency was set on the line above, so the pair reads (currency1, USDT).
                    viewModel.selectedPair.value = Pair(viewModel.baseCurrency, "USDT")
                }
                activity.viewModel.updateSubmitEnabled(false)
                Logger2.instance.tag("currency")
                spot.currency1
                AnalyticsTracker.report()
            }
        }
    }
}
