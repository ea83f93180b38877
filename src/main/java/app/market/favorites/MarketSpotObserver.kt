/*
 * Feeds observed values into a MarketSpotFragment, keyed by kind: spot pairs, localization text or
 * tab symbols. The pairs branch runs only while derivativesVisible and sortAscending are both
 * true. It refills derivativePairs, labels favorites and submits them, posts DispatchRunnable kind
 * 1 until spotVisible turns true, switches the empty-state views and hides the progress view. The
 * tab branch builds its tabs in a local list and hands them only to horizontalAdapter.
 */
package app.market.favorites

import analytics.AnalyticsTracker
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.support.hide
import app.support.show
import app.veldevio.exchange.models.Spot
import app.veldevio.exchange.models.Tab
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.main.market.MarketSpotFragment
import logging.Logger2

/**
 * kind 0 expects a list of Spot, 1 a VeldevioLocalization, and any other value a nullable list of
 * tab symbols.
 */
internal class MarketSpotObserver(
    private val fragment: MarketSpotFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val list = value as List<Spot>
                // Logs the whole list at error level on every emission, before the gate is
                // checked.
                Log.e("MarketSpotFragment", "Observer on pairsFiltered: $list")
                Logger2.tag("pairsSpot")
                list.toString()
                AnalyticsTracker.logDebug()
                // Both flags are evaluated. If either is false, the emission only produces the
                // logging above.
                if (fragment.derivativesVisible.and(
                        fragment.sortAscending
                    )) {
                    // Blocks re-entry while the list is being rebuilt.
                    fragment.sortAscending = false
                    fragment.derivativePairs.clear()
                    // The value is cast to a non-null List, so a null emission throws here, unlike
                    // the tab branch.
                    fragment.derivativePairs.addAll(list)
                    fragment.derivativePairs.forEach {
                        if (it.favorite) {
                            // A favorite Spot whose categories is null stays unlabeled.
                            it.categories?.add(fragment.localization.favorites)
                        }
                    }
                    fragment.spotAdapter?.submitCopy(fragment.derivativePairs)
                    // Each emission arriving before kind 1 has run posts another runnable, 300 ms
                    // later. Once one has run, spotVisible is true and posting stops.
                    if (!fragment.spotVisible)
                        Handler(Looper.getMainLooper()).postDelayed(
                            DispatchRunnable(fragment, 1), 300
                        )

                    fragment.binding.noRecordFound.apply {
                        // With no pairs, the no-record view is shown and the filter layout and
                        // blank view are hidden. Otherwise the reverse.
                        if (fragment.derivativePairs.isEmpty()) {
                            rootView.show()
                            fragment.binding.filterLayout.hide()
                            fragment.binding.blankView.hide()
                        } else
                        {
                            rootView.hide()
                            fragment.binding.filterLayout.show()
                            fragment.binding.blankView.show()
                        }

                        // The progress view is hidden whether or not the list is empty.
                        fragment.progressContainerLazy.value.hide()
                        // The gate reopens only after the views have been switched.
                        fragment.sortAscending = true
                    }
                }
            }
            1 -> {
                val localization = value as VeldevioLocalization
                // Kept on the fragment for the favorites and All labels used by the other
                // branches.
                fragment.localization = localization
                fragment.binding.apply {
                    noRecordFound.noRecordText.text = localization.noRecord
                    secondTab.text = localization.tradingPair
                    thirdTab.text = localization.price
                    firstTab.text = localization.change24H
                    footerText.text = localization.search
                }
            }
            else -> {
                val list = value as List<String>?

                fragment.horizontalAdapter?.let { horizontalAdapter ->
                    if (horizontalAdapter.currentList?.isEmpty() == true) {

                        // The tabs are a list of their own: fragment.spotPairs holds the spot rows that a star's tap (ActionHandler) submits again.
                        val tabs = ArrayList<Any>()
                        // A null symbol list yields just the two fixed tabs, [Favorites, All].
                        tabs.addAll(list?.let { symbols ->
                            symbols.map { symbol ->
                                Tab(symbol, false)
                            }
                        }.orEmpty())

                        tabs.add(
                            0, Tab(
                                fragment.localization.favorites, false
                            )
                        )
                        tabs.add(
                            1, Tab(
                                fragment.localization.all, true
                            )
                        )

                        // Only the adapter receives these tabs; no fragment field is assigned
                        // here.
                        fragment.horizontalAdapter?.submitCopy(tabs)
                    }
                }
            }
        }
    }
}
