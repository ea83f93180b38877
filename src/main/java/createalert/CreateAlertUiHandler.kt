package createalert

import ui.PriceAlertCondition
import android.view.View
import app.veldevio.exchange.R
import app.veldevio.exchange.models.Alert
import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.Pairs
import app.veldevio.exchange.models.PairsFutures
import app.veldevio.exchange.models.Spot
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.create_alert.CreateAlertActivity
import coil.load
import java.math.BigDecimal
import logging.logFavoritesEvent
import timber.log.Timber
import app.support.coinIconUrl
import app.support.formatDecimal
import app.support.formatSignedPercent
import app.support.hide
import app.support.setTextColorResource
import app.support.show
import app.support.showToast
import app.support.statusTrend
/**
 * One handler serves several observers. `kind` fixes what type `raw` must be, and a mismatched
 * payload fails the cast with ClassCastException.
 */
internal class CreateAlertUiHandler(
    private val activity: CreateAlertActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(raw: Any?) {
        when (kind) {
            0 -> {
        // The alert list also drives the active-alert count and the empty-state view.
        val list = raw as List<Alert>
        with(activity.binding) {
            activity.frameLayoutLazy.value.hide()
            // Copies of the alerts are submitted. The empty-state toggle runs again in the commit
            // callback, after the diff is applied.
            activity.adapter?.submitList(list.map { it.copy() }) {
                noRecordFound.rootLayout.apply {
                    if (list.isEmpty()) show() else hide()
                }
            }
            noRecordFound.rootLayout.apply {
                if (list.isEmpty()) show() else hide()
            }
            // selectedIndex holds the alert count. With 3 alerts the label reads "<activeAlerts>
            // (3)", and the localization branch reuses the same count.
            activity.selectedIndex = list.size
            textFifteenth.text = "${activity.localization.activeAlerts} (${activity.selectedIndex})"
            inputField.setText("")
        }
            }
            1 -> {
        val msg = raw as ToastMsg
        activity.binding.rootLayout.showToast(
            msg.message,
            toastType = msg.type
        )
            }
            2 -> {
        val pairs = raw as Pairs
        with(activity.binding) {
            // The pair is taken only when exactly one spot has the current symbol. With zero or
            // several matches, spot becomes null and the header is left as it was.
            val spot = pairs.spot.filter { it.symbol == activity.spot?.symbol }
                .let { if (it.size == 1) it[0] else null }
            activity.spot = spot
            if (spot != null) {
                iconThird.load(spot.currency1.coinIconUrl()) {
                    placeholder(2131231710)
                    error(2131231710)
                }
                textEighth.text = spot.currency1
                textNinth.text = "/${spot.currency2}"
                // A change of exactly 0.0 counts as down, so it shows red with the down icon.
                val color = if (spot.change > 0.0) R.color.greenColor else R.color.redColor
                textSixth.setTextColorResource(color)
                iconSecond.setImageResource(if (spot.change > 0.0) R.drawable.ic_small_up else R.drawable.ic_small_down)
                textEleventh.visibility = View.VISIBLE
                // INVISIBLE keeps the layout space of the futures price slot while the spot price
                // shows.
                textTenth.visibility = View.INVISIBLE
                textEleventh.text = formatDecimal(spot.groupPrecision, spot.last)
                textThirteenth.text = spot.keywords?.get(0).toString()
                textSixth.text = spot.change.formatSignedPercent()
                textSixth.visibility = View.VISIBLE
                iconFourth.setImageResource(if (spot.favorite) R.drawable.ic_favorite_new_fill_icon else R.drawable.ic_favorite_new_empty_icon)
            }
        }
            }
            3 -> {
        val enabled = raw as Boolean
        activity.isValueValid = enabled
        // The create button dims to half opacity while the input is invalid.
        activity.binding.textSeventh.alpha = if (enabled) 1.0f else 0.5f
            }
            4 -> {
        val pairs = raw as PairsFutures
        activity.future?.let { future ->
            val symbol = future.symbol
            // The future comes from the view model's latest futures, not from the payload. If the
            // symbol has no match, nothing is updated.
            val t = activity.viewModel.futuresHolder.futuresLiveData.value?.futures
                ?.firstOrNull { it.symbol == symbol } ?: return
            with(activity.binding) {
                // Mid price: bid 100.10 and ask 100.30 give 200.40 / 2 = 100.20. Dividing by 2
                // always terminates, so no rounding mode is needed.
                val mid = t.bid.add(t.ask).divide(BigDecimal(2))
                val formatted = formatDecimal(t.groupPrecision, mid)
                textTenth.text = "$formatted ${t.currency2}"
                // The tag holds the previously shown mid price, and it must be read here before
                // the next line overwrites it. A null trend leaves the colour unchanged.
                textTenth.tag.statusTrend(formatDecimal(t.groupPrecision, t.price))
                    ?.let { textTenth.setTextColorResource(it) }
                textTenth.tag = formatted
            }
        }
            }
            5 -> {
        val items = raw as List<Spot>
        // The cached list is replaced. The icon follows the current spot's own flag, not the list.
        activity.alerts.clear()
        activity.alerts.addAll(items)
        Timber.tag("favSpotList")
        activity.alerts.toString()
        logFavoritesEvent()
        activity.binding.iconFourth.setImageResource(
            if (activity.spot?.favorite == true) R.drawable.ic_favorite_new_fill_icon
            else R.drawable.ic_favorite_new_empty_icon
        )
            }
            6 -> {
        val notice = raw as FavUnFav
        // Whichever of spot and future is set gets the flag, and the icon ends up filled.
        activity.spot?.let { it.favorite = true; activity.binding.iconFourth.setImageResource(R.drawable.ic_favorite_new_fill_icon) }
        activity.future?.let { it.favorite = true; activity.binding.iconFourth.setImageResource(R.drawable.ic_favorite_new_fill_icon) }
            }
            7 -> {
        val notice = raw as FavUnFav
        activity.spot?.let { it.favorite = false; activity.binding.iconFourth.setImageResource(R.drawable.ic_favorite_new_empty_icon) }
        activity.future?.let { it.favorite = false; activity.binding.iconFourth.setImageResource(R.drawable.ic_favorite_new_empty_icon) }
            }
            8 -> {
        val items = raw as List<Spot>
        activity.alerts.clear()
        activity.alerts.addAll(items)
        Timber.tag("favSpotList")
        activity.alerts.toString()
        logFavoritesEvent()
        activity.binding.iconFourth.setImageResource(
            if (activity.spot?.favorite == true) R.drawable.ic_favorite_new_fill_icon
            else R.drawable.ic_favorite_new_empty_icon
        )
            }
            9 -> {
        val text = raw as String
        // The raw text is stored before recalculating, because recalculate reads inputValue.
        activity.viewModel.inputValue = text
        activity.viewModel.recalculate()
            }
            else -> {
        activity.localization = raw as VeldevioLocalization
        with(activity.binding) {
            val t = activity.localization
            // The label, caption and hint depend on the chosen condition.
            when (activity.viewModel.alertCondition) {
                PriceAlertCondition.PriceAbove -> {
                    textFifth.text = t.priceRiseAbove
                    textFourteenth.text = t.triggerPrice
                    inputField.hint = t.price
                }

                PriceAlertCondition.PriceBelow -> {
                    textFifth.text = t.priceFallBelow
                    textFourteenth.text = t.triggerPrice
                    inputField.hint = t.price
                }

                PriceAlertCondition.ChangeUp -> {
                    textFifth.text = t.change24hUp
                    textFourteenth.text = t.change24HPercent
                    inputField.hint = t.valuePercent
                }

                PriceAlertCondition.ChangeDown -> {
                    textFifth.text = t.change24hDown
                    textFourteenth.text = t.change24HPercent
                    inputField.hint = t.valuePercent
                }
            }
            textThird.text = t.createAlert
            // This replaces the condition-specific hint set above, so the input shows enterValue.
            inputField.hint = t.enterValue
            textSeventh.text = t.createAlert
            // Reuses the count from the last list update, so a language change keeps it.
            textFifteenth.text = "${t.activeAlerts} (${activity.selectedIndex})"
            textFirst.text = t.alertType
            textSecond.text = t.newAlert
            textTwelfth.text = t.marketPrice
            textFourth.text = t.change24Hour
            textFifth.hint = t.selectHint
            noRecordFound.noRecordText.text = t.youDontHaveAlerts
            // The adapter gets the same localization so its rows match the screen.
            activity.adapter?.localization = activity.localization
        }
            }
        }
    }
}
