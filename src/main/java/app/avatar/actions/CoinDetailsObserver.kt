/*
 * Applies LiveData values to the coin details screen, with the action code deciding how the value
 * is cast and what is updated. The codes cover the spot pair grid, the pending coin list, the
 * transaction list, a tapped spot pair, a tapped transaction, localized labels, loader visibility
 * and toasts. Code 1 stores the coins that CoinDetailsClickHandler code 5 later searches for the
 * deposit coin. Code 2 and that search both compare against activity.spotBalance, so they depend
 * on it being set. Code 5 stores activity.localization, which the click handler's verification
 * dialogs read.
 */
package app.avatar.actions

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import app.referral.ReferralResultHandler
import ui.AnalyticsEvent
import analytics.AnalyticsTracker
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.databinding.ActivityCoinDetailsBinding
import app.veldevio.exchange.models.Coin
import app.veldevio.exchange.models.Spot
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.Transaction
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.coin_details.CoinDetailsActivity
import app.veldevio.exchange.ui.coin_details.marketList
import app.veldevio.exchange.ui.coin_details.openText
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity
import app.veldevio.exchange.ui.transaction_history.details.TxnDetailsActivity

/**
 * One instance serves one action code; a value whose type does not match the code fails at the
 * cast with a ClassCastException.
 */
@SuppressLint("NotifyDataSetChanged")
class CoinDetailsObserver(
    val activity: CoinDetailsActivity,
    val action: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                value as List<Spot>
                // With more than four pairs the "more" text is shown, while the grid gets only the
                // first four. For example, 6 pairs show the text and 4 grid cells.
                if (value.size > 4) {
                    ViewStyler.show((activity.binding as ActivityCoinDetailsBinding).openText)
                }
                activity.gridAdapter?.let { adapter ->
                    val take = value.take(4)
                    // Each item is copied before submission, so the adapter holds its own
                    // (shallow) instances rather than the ones in the LiveData list.
                    adapter.submitList(take.map { it.copy() })
                }
            }

            1 -> {
                value as List<Coin>
                // The stored list is replaced, not appended to, so it always mirrors the latest
                // value.
                activity.pendingItems.clear()
                activity.pendingItems.addAll(value)
            }

            2 -> {
                value as List<Transaction>
                activity.listAdapter?.let { adapter ->
                    val filter = value.filter {
                        it.coin == activity.spotBalance?.currency
                    }

                    adapter.transactions.clear()
                    adapter.transactions.addAll(filter)
                    adapter.notifyDataSetChanged()
                }
                val marketList = (activity.binding as ActivityCoinDetailsBinding).marketList
                // Visibility follows the unfiltered list, so marketList can be visible while the
                // adapter has no rows for this coin.
                if (value.isNotEmpty()) {
                    ViewStyler.show(marketList)
                } else {
                    ViewStyler.gone(marketList)
                }
                val detailsLayout = (activity.binding as ActivityCoinDetailsBinding).detailsLayout
                // detailsLayout takes the opposite state to marketList, so exactly one of the two
                // is shown.
                if (value.isEmpty()) {
                    ViewStyler.show(detailsLayout)
                } else {
                    ViewStyler.gone(detailsLayout)
                }
            }

            3 -> {
                value as Spot
                // The repository is told which spot was picked, and that it came from coin
                // details, before this screen hands off.
                activity.viewModel.pairsRepository.setSelectedSpot(value)
                activity.viewModel.pairsRepository.openedFromCoinDetails = true
                AnalyticsTracker.logEvent(AnalyticsEvent.CoinDetailsPair.value, value.currency1)
                // A missing passcode flag counts as required, but the passcode screen is launched
                // only for a logged-in user.
                val requirePasscode = activity.viewModel.pairsRepository.passcodeRequired.value as Boolean?
                if ((requirePasscode ?: true) && activity.viewModel.settings.isLoggedIn()) {
                    // The passcode screen's result goes to ReferralResultHandler with action code
                    // 24.
                    activity.activityLauncher.launch(
                        Intent(activity, EnterPasscodeActivity::class.java).putExtras(Bundle()),
                        ReferralResultHandler(activity, 24)
                    )
                } else {
                    // The wallet that opened the details takes the OK and opens the spot trade screen.
                    activity.setResult(android.app.Activity.RESULT_OK)
                    activity.finish()
                }
            }

            4 -> {
                value as Transaction
                val intent = Intent(activity, TxnDetailsActivity::class.java)
                // The details screen receives the transaction type as its title and the
                // transaction id.
                intent.putExtra("title", value.type)
                intent.putExtra("id", value.id)
                activity.startActivityForResult(intent, -1, null)
            }

            5 -> {
                // Stored on the activity first, because the click handler's verification dialogs
                // read activity.localization.
                activity.localization = value as VeldevioLocalization
                val binding = activity.binding as ActivityCoinDetailsBinding
                activity.localization.run {
                    // The strings do not match the view ids by name; for example marketCapText
                    // shows totalBalance and atlText shows withdraw.
                    binding.marketCapText.text = totalBalance
                    binding.nameText.text = available
                    binding.priceText.text = inOrder
                    binding.symbolText.text = availablePair
                    binding.openText.text = more
                    binding.changeText.text = recentTransaction
                    binding.atlText.text = withdraw
                    binding.supplyText.text = deposit
                    binding.closeText.text = noDataFound
                }
            }

            // loadWalletTransactions posts NoopCallbackTwo before its request and NoopCallbackOne
            // once it finishes, so the loader brackets the call.
            6 -> when (value as NoopCallback) {
                is NoopCallbackTwo -> ViewStyler.show(activity.progressContainer)

                is NoopCallbackOne -> ViewStyler.gone(activity.progressContainer)
            }

            else -> {
                // Every remaining code treats the value as a toast message and shows it over the
                // screen root with its type.
                value as ToastMsg
                UiUtils.showToast(
                    (activity.binding as ActivityCoinDetailsBinding).root,
                    value.message,
                    value.type
                )
            }
        }
    }

}
