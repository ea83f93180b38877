/*
 * Receives the results of two activities started from BuyCryptoActivity, and the mode given at
 * construction picks the branch. Mode 0 takes a currency pair returned under the "coin" extra. If
 * that pair differs from the one stored in amountInput, it resets the amount, limits text,
 * currency labels and icons for it. Any other mode handles a payment result: a cancel flag shows
 * an error toast, and otherwise the activity closes and transaction history opens on tab 4. Both
 * branches ignore results other than RESULT_OK.
 */
package buycrypto

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.veldevio.exchange.R
import app.veldevio.exchange.models.BuyCryptoCurrencyPairs
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity
import app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity
import imageloading.ImageLoading as ImageLoaderHelper
import app.support.UiUtils
import buycrypto.BuyCryptoIntentExtras.getBuyCryptoPairExtra

class BuyCryptoActivityResultHandler(
    private val activity: BuyCryptoActivity,
    private val mode: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                val defaultFlag = BuyCryptoActivity.DEFAULT_FLAG
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    data?.let {
                        // From Android 13 (TIRAMISU) the pair is read through
                        // getBuyCryptoPairExtra. Older versions use the deprecated untyped
                        // getParcelableExtra, and the safe cast turns a missing or other-typed
                        // extra into null.
                        val coinPair: BuyCryptoCurrencyPairs? =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                getBuyCryptoPairExtra(it) as BuyCryptoCurrencyPairs?
                            } else {
                                @Suppress("DEPRECATION")
                                it.getParcelableExtra<Parcelable>("coin") as? BuyCryptoCurrencyPairs
                            }
                        if (coinPair != null) {
                            var binding = activity.binding
                            var fromIconUrl: String
                            var toIconUrl: String
                            // amountInput holds the id of the pair last applied, so picking the
                            // same pair again leaves the entered amount and the UI as they are.
                            if (activity.viewModel.amountInput.value == null || activity.viewModel.amountInput.value != coinPair.id) {
                                // Both limits carry the quote currency: minAmount 10, maxAmount
                                // 1000 and currency2 USD put "10 USD" and "1000 USD" into the
                                // localized template.
                                binding.tvMinRequirement.text =
                                    String.format(
                                        activity.localization.buyCryptoMinRequirement,
                                        "${coinPair.minAmount} ${coinPair.currency2}",
                                        "${coinPair.maxAmount} ${coinPair.currency2}"
                                    )
                                activity.showSkeletonLoading()
                                activity.viewModel.amountInput.value = coinPair.id
                                // The amount restarts at the pair's minimum, both in unitPrice and
                                // in the field, with the cursor placed after the last character.
                                activity.viewModel.unitPrice.value = coinPair.minAmount
                                binding.amountInput.setText(coinPair.minAmount.toString())
                                binding.amountInput.setSelection(binding.amountInput.length())
                                // Clears lastPaymentType on the payment list, as
                                // BuyCryptoSelectionHandler also does when the payment method
                                // changes.
                                activity.paymentMethodsList?.lastPaymentType = ""

                                activity.viewModel.selectedPairId = coinPair.id
                                binding.tvFiatCurrency.text = coinPair.currency2
                                // currency2 is shown as the fiat side and currency1 as the coin
                                // side, each with an icon URL built from its own code.
                                fromIconUrl = UiUtils.fiatIconUrl(coinPair.currency2)
                                var fromIcon = binding.ivFiatIcon
                                val fromImageLoader = H3.a_2.a(fromIcon.context)
                                val fromRequest = Q3.h_2(fromIcon.context)
                                fromRequest.c = fromIconUrl
                                // R.drawable.ic_placeholder is passed for both drawable arguments
                                // of the load; the coin icon below is loaded the same way.
                                ImageLoaderHelper.loadInto(
                                    fromRequest,
                                    fromIcon,
                                    R.drawable.ic_placeholder,
                                    R.drawable.ic_placeholder,
                                    fromImageLoader
                                )
                                binding.tvCoinCurrency.text = coinPair.currency1
                                toIconUrl = UiUtils.coinIconUrl(coinPair.currency1)
                                var toIcon = binding.ivCoinIcon
                                val toImageLoader = H3.a_2.a(toIcon.context)
                                val toRequest = Q3.h_2(toIcon.context)
                                toRequest.c = toIconUrl
                                ImageLoaderHelper.loadInto(
                                    toRequest,
                                    toIcon,
                                    R.drawable.ic_placeholder,
                                    R.drawable.ic_placeholder,
                                    toImageLoader
                                )
                            }
                        }
                    }
                }
                return
            }
            else -> {
                val defaultFlag = BuyCryptoActivity.DEFAULT_FLAG
                if (result.resultCode == Activity.RESULT_OK) {
                    var handled: Unit?
                    var data = result.data
                    // The let block always yields Unit, so handled is null only when the result
                    // carried no Intent. That case falls through to the success path below.
                    handled = data?.let {
                        if (it.getBooleanExtra("paymentCancel", false)) {
                            var msg = ToastMsg(
                                activity.localization.paymentCancelled,
                                ToastType.Error)
                            // Uses value rather than postValue because activity result callbacks
                            // are delivered on the main thread.
                            activity.viewModel.amountEvent.value = msg
                        } else {
                            // finish only marks this activity for closing, so starting the next
                            // one right after still works. A negative request code such as -1
                            // means no result comes back to this activity.
                            activity.finish()
                            var intent =
                                Intent(activity, TransactionHistoryActivity::class.java)
                            // The same tab extra, 4, is set on the no-data path below, so both
                            // kinds of completion open the same tab.
                            intent.putExtra("tab", 4)
                            activity.startActivityForResult(intent, -1, null)
                        }
                        Unit
                    }
                    // No result data: treat as a completed payment
                    if (handled == null) {
                        activity.finish()
                        var intent = Intent(activity, TransactionHistoryActivity::class.java)
                        intent.putExtra("tab", 4)
                        activity.startActivityForResult(intent, -1, null)
                    }
                }
                return
            }
        }
    }
}
