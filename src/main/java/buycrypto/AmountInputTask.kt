/*
 * Checks the buy amount the user typed and, when it fits the chosen currency pair, pushes it into
 * the activity's view model. It runs as a TimerTask, off the main thread. View model fields are
 * therefore set with postValue, and UI changes go through runOnUiThread with a
 * BuyCryptoActivityRunnable. That runnable gets mode 1 for an in-range amount and mode 0 for an
 * out-of-range one. Nothing happens unless the amount field has focus.
 */
package buycrypto

import analytics.AnalyticsTracker
import android.text.Editable
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity
import logging.Logger2
import app.support.UiUtils
import java.math.BigDecimal
import java.util.TimerTask

class AmountInputTask(
    private val activity: BuyCryptoActivity,
    private val text: Editable,
) : TimerTask() {
    override fun run() {
        var focusField = activity.binding.amountInput
        if (focusField.isFocused()) {
            var input = text.trim().toString()
            // Only a non-empty amount that parses to more than zero goes on; text that does not
            // parse counts as zero and is dropped.
            if (UiUtils.isNotEmpty(input) && (input.toBigDecimalOrNull() ?: BigDecimal.ZERO).compareTo(BigDecimal.ZERO) > 0) {
                val decimal = if (input == ".") BigDecimal("0.") else BigDecimal(input)
                var selectedPair = activity.viewModel.findSelectedPair()
                if (selectedPair != null) {
                    // Both limits are inclusive: with minAmount 10 and maxAmount 1000, input 10 or
                    // 1000 is accepted and 5 takes the else branch. With no selected pair nothing
                    // is posted.
                    if (BigDecimal(input)
                            .compareTo(selectedPair!!.minAmount) >= 0 &&
                        BigDecimal(input).compareTo(selectedPair!!.maxAmount) <= 0
                    ) {
                        activity.viewModel.isInitializing.postValue(true)
                        activity.viewModel.unitPrice.postValue(decimal)
                        // Passes the selected payment method's id, or null when none is selected.
                        activity.viewModel.toAmountInput.postValue(
                            activity.viewModel.findSelectedPaymentMethod()?.id
                        )
                        activity.runOnUiThread(
                            BuyCryptoActivityRunnable(
                                activity,
                                1,
                            )
                        )
                    } else {
                        activity.runOnUiThread(
                            BuyCryptoActivityRunnable(
                                activity,
                                0,
                            )
                        )
                        activity.viewModel.isInitializing.postValue(false)
                    }
                }
            }
            // Runs whenever the field has focus, whether or not the amount was accepted.
            Logger2.LogTree.debug("response")
            AnalyticsTracker.logEvent()
        }
    }
}
