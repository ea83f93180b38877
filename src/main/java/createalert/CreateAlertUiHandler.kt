/*
 * Applies values pushed to the create-alert screen, with kind choosing how raw is cast and what it
 * updates on CreateAlertActivity and its binding. The branches cover the alert list and its count,
 * toasts, the spot header, input validity, a futures mid price, favourites, typed input and
 * localized labels. The count that kind 0 stores in selectedIndex is reused when the localization
 * branch redraws labels. raw must match the type that kind expects, or the cast throws
 * ClassCastException.
 */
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
import analytics.AnalyticsTracker
import timber.log.Timber
import app.support.coinIconUrl
import app.support.formatDecimal
import app.support.formatSignedPercent
import app.support.hide
import app.support.setTextColorResource
import app.support.show
import app.support.showToast
import app.support.compareStatusColor
internal class CreateAlertUiHandler(
    private val activity: CreateAlertActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(raw: Any?) {
        when (kind) {
            0 -> {
        val list = raw as List<Alert>
        with(activity.binding) {
            activity.frameLayoutLazy.value.hide()
            // The adapter gets copied Alert instances rather than the list's own objects; k's root
            // visibility is set again once the diff is committed.
            activity.adapter?.submitList(list.map { it.copy() }) {
                k.rootView.apply {
                    if (list.isEmpty()) show() else hide()
                }
            }
            // Visibility is also set right away, without waiting for the adapter callback: shown
            // for an empty list, hidden otherwise.
            k.rootView.apply {
                if (list.isEmpty()) show() else hide()
            }
            // Holds the alert count, not an index; e.g. three alerts make the label the
            // activeAlerts text followed by " (3)".
            activity.selectedIndex = list.size
            y.text = "${activity.localization.activeAlerts} (${activity.selectedIndex})"
            b.setText("")
        }
            }
            1 -> {
        val msg = raw as ToastMsg
        activity.binding.a.showToast(
            msg.message,
            type = msg.type
        )
            }
            2 -> {
        val pairs = raw as Pairs
        with(activity.binding) {
            // Only a single exact symbol match is kept; zero or several matches set spot to null
            // and leave the header as it was.
            val spot = pairs.spot.filter { it.symbol == activity.spot?.symbol }
                .let { if (it.size == 1) it[0] else null }
            activity.spot = spot
            if (spot != null) {
                e.load(spot.currency1.coinIconUrl()) {
                    placeholder(2131231710)
                    error(2131231710)
                }
                r.text = spot.currency1
                s.text = "/${spot.currency2}"
                // Only a change strictly above 0.0 counts as up; e.g. 0.0 shows the red color and
                // the down icon.
                val color = if (spot.change > 0.0) R.color.greenColor else R.color.redColor
                p.setTextColorResource(color)
                d.setImageResource(if (spot.change > 0.0) R.drawable.ic_small_up else R.drawable.ic_small_down)
                u.visibility = View.VISIBLE
                t.visibility = View.INVISIBLE
                u.text = formatDecimal(spot.groupPrecision, spot.last)
                // The first keyword's text is shown, or an empty string when there are none.
                w.text = spot.keywords?.firstOrNull()?.toString() ?: ""
                p.text = spot.change.formatSignedPercent()
                p.visibility = View.VISIBLE
                f.setImageResource(if (spot.favorite) R.drawable.ic_favorite_new_fill_icon else R.drawable.ic_favorite_new_empty_icon)
            }
        }
            }
            3 -> {
        val enabled = raw as Boolean
        activity.isValueValid = enabled
        // The flag is stored on the activity, and q is dimmed to half alpha while the value is
        // invalid.
        activity.binding.q.alpha = if (enabled) 1.0f else 0.5f
            }
            4 -> {
        val pairs = raw as PairsFutures
        activity.future?.let { future ->
            val symbol = future.symbol
            // Returns from invoke when no future is set, the live futures list is null or no pair
            // matches the symbol.
            val pair = activity.viewModel.homeViewModel.futuresPairsLive.value?.futures
                ?.firstOrNull { it.symbol == symbol } ?: return
            with(activity.binding) {
                // Mid price is (bid + ask) / 2; e.g. bid 100.1 and ask 100.3 give 100.2. Dividing
                // by 2 always terminates, so divide with no scale does not throw.
                val mid = pair.bid.add(pair.ask).divide(BigDecimal(2))
                val formatted = formatDecimal(pair.groupPrecision, mid)
                t.text = "$formatted ${pair.currency2}"
                // compareStatusColor gets the previous formatted value from the tag and the new
                // one; a color is applied only when it returns a resource.
                compareStatusColor(t.tag, formatted)
                    ?.let { t.setTextColorResource(it) }
                // Storing the new value in the tag lets the next update compare against this one.
                t.tag = formatted
            }
        }
            }
            5 -> {
        val items = raw as List<Spot>
        // The contents are replaced in place, so any holder of favoriteSpots sees the new items;
        // the icon then follows the current spot's flag, empty when spot is null.
        activity.favoriteSpots.clear()
        activity.favoriteSpots.addAll(items)
        Timber.tag("favSpotList")
        activity.favoriteSpots.toString()
        AnalyticsTracker.logEvent()
        activity.binding.f.setImageResource(
            if (activity.spot?.favorite == true) R.drawable.ic_favorite_new_fill_icon
            else R.drawable.ic_favorite_new_empty_icon
        )
            }
            6 -> {
        val notice = raw as FavUnFav
        // If both spot and future are set, both are flagged and the icon is set twice to the same
        // image.
        activity.spot?.let { it.favorite = true; activity.binding.f.setImageResource(R.drawable.ic_favorite_new_fill_icon) }
        activity.future?.let { it.favorite = true; activity.binding.f.setImageResource(R.drawable.ic_favorite_new_fill_icon) }
            }
            7 -> {
        val notice = raw as FavUnFav
        activity.spot?.let { it.favorite = false; activity.binding.f.setImageResource(R.drawable.ic_favorite_new_empty_icon) }
        activity.future?.let { it.favorite = false; activity.binding.f.setImageResource(R.drawable.ic_favorite_new_empty_icon) }
            }
            8 -> {
        val items = raw as List<Spot>
        activity.favoriteSpots.clear()
        activity.favoriteSpots.addAll(items)
        Timber.tag("favSpotList")
        activity.favoriteSpots.toString()
        AnalyticsTracker.logEvent()
        activity.binding.f.setImageResource(
            if (activity.spot?.favorite == true) R.drawable.ic_favorite_new_fill_icon
            else R.drawable.ic_favorite_new_empty_icon
        )
            }
            9 -> {
        val text = raw as String
        // The text is stored before recalculate() runs.
        activity.viewModel.inputValue = text
        activity.viewModel.recalculate()
            }
            else -> {
        // The stored localization is also used by kind 0's count label and passed to the adapter
        // below.
        activity.localization = raw as VeldevioLocalization
        with(activity.binding) {
            val t = activity.localization
            when (activity.viewModel.alertCondition) {
                PriceAlertCondition.PriceAbove -> {
                    o.text = t.priceRiseAbove
                    x.text = t.triggerPrice
                    b.hint = t.price
                }

                PriceAlertCondition.PriceBelow -> {
                    o.text = t.priceFallBelow
                    x.text = t.triggerPrice
                    b.hint = t.price
                }

                PriceAlertCondition.ChangeUp -> {
                    o.text = t.change24hUp
                    x.text = t.change24HPercent
                    b.hint = t.valuePercent
                }

                PriceAlertCondition.ChangeDown -> {
                    o.text = t.change24hDown
                    x.text = t.change24HPercent
                    b.hint = t.valuePercent
                }
            }
            i.text = t.createAlert
            b.hint = t.enterValue
            q.text = t.createAlert
            // Uses the count from the most recent alert list, 0 before any list has arrived.
            y.text = "${t.activeAlerts} (${activity.selectedIndex})"
            g.text = t.alertType
            h.text = t.newAlert
            v.text = t.marketPrice
            n.text = t.change24Hour
            o.hint = t.selectHint
            k.noRecordText.text = t.youDontHaveAlerts
            activity.adapter?.localization = activity.localization
        }
            }
        }
    }
}
