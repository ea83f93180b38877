/*
 * Routes each value from one of the derivatives chart fragment's observed sources into fragment
 * state and views; the constructor's kind fixes once which branch every call takes. Values arrive
 * untyped and are cast per branch, so each observer must be registered with the kind that matches
 * its source. Branches store fields the fragment reads later (filterType, localization, interval,
 * chartMode, orderType) and write the binding directly. Ticker and candle work is handed to
 * coroutine blocks such as KLineLatestPriceUpdater, ChartListUpdater and KLineRefreshJob, two of
 * which run only while the view model's isSubmitting flag is true.
 */
package derivatives

import android.util.Log
import android.view.View
import androidx.lifecycle.coroutineScope
import app.indicator2.Candle
import app.support.UiUtils
import app.support.hide
import app.support.setRoundedBackground
import app.support.setTextColorResource
import app.support.setTintedDrawable
import app.support.show
import app.support.compareStatusColor
import app.veldevio.exchange.R
import app.veldevio.exchange.evdavan.EvdaVanView
import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.future.DerivativesChartFragment
import app.veldevio.exchange.ui.login.LoginActivity
import ui.ChartInterval
import ui.ChartType
import ui.IndicatorType
import ui.MainIndicatorType
import com.google.crypto.tink.shaded.protobuf.V_2
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import p2.AuthState
import p2.CompletedResult
import p2.UnitValue

// Observer of the chart fragment's live data; [kind] selects which observed value is handled
class ChartStateObserver(private val fragment: DerivativesChartFragment, private val kind: Int) : (Any?) -> Unit {

    /**
     * Branches with a non-null cast (0, 1, 3, 7 and the fallback) fail on a null value. Branches
     * 2, 4, 5, 6, 8 and 11 treat null as nothing to do. Branch 9 hides the container on null, and
     * branch 10 sets null as the label text.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val filter = value as IndicatorType
                fragment.filterType = filter
                fragment.binding.evdaVan.subIndicatorType = filter.value
            }
            1 -> {
                val localization = value as VeldevioLocalization
                fragment.localization = localization
                fragment.binding.apply {
                    valueText2.text = localization.bidBuyPrice
                    valueText1.text = localization.askSellPrice
                    valueText4.text = localization.funding
                    valueText3.text = localization.countDown
                    valueText19.text = localization.priceAlert
                    valueText12.text = localization.buy
                    valueText20.text = localization.sell
                }
            }
            // Kinds 2 and 5 differ only in the flag they set: any non-null FavUnFav marks the
            // current future as not favorite here and as favorite in kind 5, and its content is
            // never read.
            2 -> {
                (value as FavUnFav?)?.let { fragment.currentFuture?.favorite = false }
            }
            3 -> {
                fragment.viewModel.setOrderType(value as ChartInterval)
            }
            4 -> {
                val c = value as ChartInterval?
                if (c != null) {
                    // The container is shown for every non-null interval, including THIRTY_MIN and
                    // THREE_HOUR, which change nothing else.
                    show(fragment.binding.frameContainer)
                    // Stored before the branch because ONE_DAY reads fragment.interval.value back
                    // as its label text.
                    fragment.interval = c
                    when (c) {
                        ChartInterval.ONE_MIN -> {
                            // Each handled interval runs the same steps in order: applyStyles,
                            // then the rounded primary background and light gray text on its own
                            // label, then loadDataWhenReady. ONE_DAY also adds a white-tinted
                            // chevron and writes the interval's value as the label text.
                            fragment.applyStyles()
                            fragment.binding.apply {
                                setRoundedBackground(valueText7, R.color.primary_color, R.color.lightGray, 20)
                                valueText7.setTextColorResource(R.color.lightGray)
                            }
                            fragment.loadDataWhenReady()
                        }
                        ChartInterval.FIVE_MIN -> {
                            fragment.applyStyles()
                            fragment.binding.apply {
                                setRoundedBackground(valueText9, R.color.primary_color, R.color.lightGray, 20)
                                valueText9.setTextColorResource(R.color.lightGray)
                            }
                            fragment.loadDataWhenReady()
                        }
                        ChartInterval.FIFTEEN_MIN -> {
                            fragment.applyStyles()
                            fragment.binding.apply {
                                setRoundedBackground(valueText5, R.color.primary_color, R.color.lightGray, 20)
                                valueText5.setTextColorResource(R.color.lightGray)
                            }
                            fragment.loadDataWhenReady()
                        }
                        ChartInterval.ONE_HOUR -> {
                            fragment.applyStyles()
                            fragment.binding.apply {
                                setRoundedBackground(valueText6, R.color.primary_color, R.color.lightGray, 20)
                                valueText6.setTextColorResource(R.color.lightGray)
                            }
                            fragment.loadDataWhenReady()
                        }
                        ChartInterval.FOUR_HOUR -> {
                            fragment.applyStyles()
                            fragment.binding.apply {
                                setRoundedBackground(valueText8, R.color.primary_color, R.color.lightGray, 20)
                                valueText8.setTextColorResource(R.color.lightGray)
                            }
                            fragment.loadDataWhenReady()
                        }
                        ChartInterval.THIRTY_MIN, ChartInterval.THREE_HOUR -> {}
                        ChartInterval.ONE_DAY -> {
                            fragment.applyStyles()
                            fragment.binding.apply {
                                setRoundedBackground(valueText18, R.color.primary_color, R.color.lightGray, 20)
                                valueText18.setTextColorResource(R.color.lightGray)
                                valueText18.setTintedDrawable(R.drawable.chevron_down_blue, R.color.white)
                                valueText18.text = fragment.interval.value
                            }
                            fragment.loadDataWhenReady()
                        }
                    }
                }
            }
            5 -> {
                (value as FavUnFav?)?.let { fragment.currentFuture?.favorite = true }
            }
            6 -> {
                // Ticker update: index 0 is the symbol, 2 the bid and 3 the ask
                (value as List<String>?)?.let {
                    fragment.binding.apply {
                        // Updates apply only while isSubmitting is true, which
                        // FutureTradeGraphLoader sets only after posting candles. The ticker's
                        // symbol must also match the current future exactly, case included.
                        if (fragment.viewModel.isSubmitting.value == true && fragment.currentFuture?.symbol.equals(it[0], ignoreCase = false)) {
                            // Runs on a new IO scope that is not tied to the fragment,
                            // concurrently with the view updates below.
                            CoroutineScope(Dispatchers.IO).launch { KLineLatestPriceUpdater(fragment.viewModel).update() }
                            fragment.currentFuture?.let { currentFuture ->
                                fragment.viewModel.lastQuote = it[2].toBigDecimal()
                                fragment.viewModel.lastBalance = it[3].toBigDecimal()
                                // The shown price is the midpoint of elements 2 and 3, formatted
                                // to the future's groupPrecision; for example 100.5 and 100.7 give
                                // 201.2 / 2 = 100.6. Division by 2 always terminates, so divide
                                // without a scale cannot throw here.
                                val newPrice = UiUtils.formatDecimal(
                                    currentFuture.groupPrecision,
                                    ((it[2].toBigDecimal() + it[3].toBigDecimal()).divide(BigDecimal(2)))
                                )
                                // At this point the tag still holds the previous price, so the
                                // color reflects the change since the last tick; the tag is
                                // overwritten only after the new text is set.
                                compareStatusColor(valueText16.tag, newPrice)?.let { color -> valueText16.setTextColorResource(color) }
                                valueText16.text = newPrice
                                // BigDecimal(newPrice) re-parses the formatted string, so the
                                // asset value is based on the rounded midpoint.
                                valueText17.text = fragment.viewModel.tradeState.formatAssetValue(
                                    currentFuture.symbol, BigDecimal(newPrice), currentFuture.groupPrecision
                                )
                                valueText16.tag = newPrice
                                // Element 2 is shown in green and element 3 in red-violet, and
                                // each is also stored in its label's tag.
                                val highPrice = UiUtils.formatDecimal(currentFuture.groupPrecision, BigDecimal(it[2]))
                                valueText11.setTextColorResource(R.color.green_6)
                                valueText11.apply { text = highPrice; tag = highPrice }
                                val lowPrice = UiUtils.formatDecimal(currentFuture.groupPrecision, BigDecimal(it[3]))
                                valueText10.setTextColorResource(R.color.redviolet)
                                valueText10.apply { text = lowPrice; tag = lowPrice }
                            }
                        }
                    }
                }
            }
            7 -> {
                val data = value as ArrayList<Candle>
                fragment.binding.apply {
                    // Launched on the fragment's lifecycle scope on the main thread, so the list
                    // update is cancelled along with that lifecycle.
                    fragment.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                        ChartListUpdater(fragment, data, fragment.binding)()
                    }
                }
            }
            8 -> {
                val candle = value as Candle?
                if (candle != null) {
                    fragment.binding.apply {
                        // Single-candle refreshes run only when the chart already holds data and
                        // isSubmitting is true, so a candle that arrives before the chart has data
                        // starts no refresh.
                        if (evdaVan.dataList.isNotEmpty() && fragment.viewModel.isSubmitting.value == true) {
                            CoroutineScope(Dispatchers.Main).launch { KLineRefreshJob(fragment.binding, candle)() }
                        }
                    }
                }
            }
            9 -> {
                val state = value as AuthState?
                when (state) {
                    is CompletedResult -> show(fragment.binding.frameContainer)
                    is UnitValue -> V_2.v(fragment.requireContext(), LoginActivity::class.java, null)
                    else -> hide(fragment.binding.frameContainer)
                }
            }
            10 -> fragment.binding.valueText14.text = value as String?
            11 -> {
                // A null type is not stored and changes no view.
                fragment.chartMode = value as ChartType? ?: return
                // Log.e records each mode switch at error level under the fragment's logTag.
                fragment.chartMode?.let {
                    Log.e(fragment.logTag, "showGraphView: $it")
                    when (it) {
                        ChartType.KLINE -> {
                            fragment.binding.apply {
                                // Kline mode shows evdaVan and hides the other two charts; reset
                                // runs before bindItems, so cachedItems are bound onto a cleared
                                // view.
                                evdaVan.visibility = View.VISIBLE
                                chartsView.visibility = View.GONE
                                webView.visibility = View.GONE
                                evdaVan.reset()
                                EvdaVanView.bindItems(evdaVan, fragment.cachedItems)
                                columnLayout.visibility = View.VISIBLE
                                imageThird.visibility = View.GONE
                            }
                        }
                        // TRADINGLITE only stores the mode and leaves the visible views as they
                        // were.
                        ChartType.TRADINGLITE -> {}
                        ChartType.ADVANCECHART -> {
                            fragment.binding.apply {
                                chartsView.visibility = View.GONE
                                evdaVan.visibility = View.GONE
                                webView.visibility = View.VISIBLE
                                // INVISIBLE rather than GONE keeps columnLayout's space in the
                                // layout while the web chart is shown.
                                columnLayout.visibility = View.INVISIBLE
                                imageThird.visibility = View.VISIBLE
                                // The ChartActionHandler with kind 8 is deferred through
                                // runWhenViewReady rather than run at once.
                                fragment.runWhenViewReady(ChartActionHandler(fragment, 8))
                            }
                        }
                    }
                }
            }
            else -> {
                // Reached for every kind not listed above; the value is stored as orderType and
                // its value is passed to the chart's main indicator.
                val mainType = value as MainIndicatorType
                fragment.orderType = mainType
                fragment.binding.evdaVan.mainIndicatorType = mainType.value
            }
        }
    }
}
