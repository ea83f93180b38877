/*
 * Routes the callbacks of BuyCryptoCoinListActivity by the mode given at construction: 0 shows a
 * toast, 1 applies localization and builds the list, and 2 loads the pairs into the list. Any
 * other mode returns the tapped pair to the caller. Mode 1 creates the adapter, so pairs passed to
 * mode 2 before that only update the empty-state view. The adapter gets an instance with mode 3,
 * so row taps end in the last branch. That branch sends the pair back under the "coin" extra that
 * BuyCryptoActivityResultHandler mode 0 reads.
 */
package buycrypto

import adapters.ExchangeListAdapter
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.veldevio.exchange.models.BuyCryptoCurrencyPairs
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.buycrypto.BuyCryptoCoinListActivity
import app.support.UiUtils
import app.support.ViewStyler

class BuyCryptoCoinListCallback(
    private val activity: BuyCryptoCoinListActivity,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                var toastMsg = p1 as ToastMsg
                val defaultFlag = BuyCryptoCoinListActivity.DEFAULT_FLAG
                val rootLayout = activity.binding.rootView
                UiUtils.showToast(rootLayout, toastMsg.message, toastMsg.type)
                return
            }
            1 -> {
                activity.localization = p1 as VeldevioLocalization
                var binding = activity.binding
                var localization = activity.localization
                // A true filterSelectedCurrencies picks the selectCoin title and is also the
                // adapter's first argument below; false or null picks selectCurrency.
                var isCoinSelection = activity.viewModel.filterSelectedCurrencies.value == true
                var title = binding.textTitle
                if (isCoinSelection) title.setText(localization.selectCoin)
                else title.setText(localization.selectCurrency)

                var search = binding.inputSearch
                search.setHint(localization.search)
                var noRecordLayout = binding.noRecordLayout
                var noRecord = noRecordLayout.noRecordText
                noRecord.setText(localization.noRecord)
                var layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                var listBinding = activity.binding
                // A new adapter and layout manager are created each time localization arrives, and
                // both are attached to recyclerCoins.
                activity.coinListAdapter =
                    ExchangeListAdapter(
                        activity.viewModel.filterSelectedCurrencies.value == true,
                        BuyCryptoCoinListCallback(activity, 3)
                    )
                val recycler = listBinding.recyclerCoins
                recycler.setLayoutManager(layoutManager)
                recycler.setAdapter(activity.coinListAdapter)
                return
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                var coins = p1 as List<BuyCryptoCurrencyPairs>
                // The value of viewModelLazy is cast to a View and hidden once pairs arrive.
                var progress = activity.viewModelLazy.value as View
                ViewStyler.hide(progress)
                val adapter = activity.coinListAdapter
                if (adapter != null) {
                    // Items are replaced inside the adapter's own list and fully redrawn, since
                    // the new list may differ in length and order.
                    val mutableList = adapter.items
                    mutableList.clear()
                    mutableList.addAll(coins)
                    adapter.notifyDataSetChanged()
                }
                var noRecordLayout = activity.binding.noRecordLayout
                var group = noRecordLayout.rootView
                // An empty list shows the no-record layout; any non-empty list hides it.
                if (coins.isEmpty()) ViewStyler.show(group)
                else ViewStyler.hide(group)
                return
            }
            else -> {
                var coinPair = p1 as BuyCryptoCurrencyPairs
                val defaultFlag = BuyCryptoCoinListActivity.DEFAULT_FLAG
                var intent = Intent()
                intent.putExtra("coin", coinPair)
                // The pair travels under "coin" with RESULT_OK, the only combination
                // BuyCryptoActivityResultHandler mode 0 acts on.
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
                return
            }
        }
    }
}
