/*
 * Feeds observed values into a MarketFuturesFragment, with one instance per kind acting as the
 * observer for localization text, the futures list or the category tab symbols. The list branch
 * rebuilds marketItems in place, labels favorites, submits the items, registers dataObserver once
 * and switches the empty-state views. The tab branch builds tabs only while the category adapter
 * is empty, then posts DispatchRunnable kind 0. The other branches read labels from
 * fragment.localization, which only kind 0 assigns.
 */
package app.market.favorites

import analytics.AnalyticsTracker
import android.os.Handler
import android.os.Looper
import app.support.hide
import app.support.UiUtils
import app.support.show
import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.Tab
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.main.market.MarketFuturesFragment
import logging.Logger2

/**
 * kind picks the payload type: 0 is a VeldevioLocalization, 1 a nullable list of Future, any other
 * value a nullable list of tab symbols; any other payload type fails the cast.
 */
internal class MarketFuturesCallback(
    private val fragment: MarketFuturesFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val localization = value as VeldevioLocalization
                // Stored on the fragment because the list and tab branches read
                // localization.favorites and localization.all from it.
                fragment.localization = localization
                fragment.binding.apply {
                    noRecordFound.noRecordText.text = localization.noRecord
                    tabEth.text = localization.tradingPair
                    tabUsdt.text = localization.price
                    tabBtc.text = localization.oneDay
                }
            }
            1 -> {
                val list = value as List<Future>?
                fragment.viewModel.favorites.refresh()
                // Boolean.and evaluates both sides. If either flag is false, the emission changes
                // nothing beyond the refresh above.
                if (fragment.showPriceColumn.and(fragment.showChangeColumn)) {
                    // Blocks re-entry while the list is being rebuilt.
                    fragment.showChangeColumn = false
                    val items = fragment.marketItems
                    // marketItems is refilled in place, so a null list leaves it empty and the
                    // no-record view is shown below.
                    items.clear()
                    if (list != null) {
                        items.addAll(list)
                    }
                    items.forEach { market ->
                        if (market.favorite) {
                            // Only items flagged favorite get the localized favorites label added
                            // to their category with plus, and the result is assigned back.
                            market.category = market.category.plus(fragment.localization.favorites)
                        }
                    }
                    fragment.marketAdapter?.submitCopy(items)

                    // The flag is set only after registration code finishes without throwing, so a
                    // failed attempt is retried on the next emission. A null dataObserver still
                    // sets the flag without registering anything.
                    if (!fragment.observerRegistered) {
                        try {
                            fragment.dataObserver?.let { observer ->
                                fragment.marketAdapter?.registerAdapterDataObserver(observer)
                            }
                            fragment.observerRegistered = true
                        } catch (e: IllegalStateException) {
                            AnalyticsTracker.reportError()
                        } catch (e: Throwable) {
                            UiUtils.wrapHttpException(e)
                            Logger2.tag("withTry")
                            AnalyticsTracker.reportError()
                        }
                    }

                    fragment.binding.noRecordFound.apply {
                        // An empty list shows the no-record view and hides the container and
                        // divider. A non-empty list does the reverse.
                        if (items.isEmpty()) {
                            rootView.show()
                            fragment.binding.container.hide()
                            fragment.binding.divider.hide()
                        } else {
                            rootView.hide()
                            fragment.binding.container.show()
                            fragment.binding.divider.show()
                        }
                    }
                    // Reopens the gate closed at the start of the rebuild.
                    fragment.showChangeColumn = true
                }
            }
            else -> {
                val list = value as List<String>?
                fragment.categoryAdapter?.let { tabAdapter ->
                    if (tabAdapter.currentList?.isEmpty() == true) {
                        val tabFavorite = Tab(fragment.localization.favorites, false)
                        val tabAll = Tab(fragment.localization.all, true)

                        fragment.tabs.apply {
                            clear()
                            // A null symbol list adds no symbol tabs.
                            addAll(list?.map { symbol ->
                                Tab(symbol, false)
                            }.orEmpty())
                            // Favorites and All are inserted after the symbols. Example:
                            // ["BTC","ETH"] becomes [Favorites, All, BTC, ETH], with All the only
                            // selected tab.
                            add(0, tabFavorite)
                            add(1, tabAll)

                            fragment.categoryAdapter?.submitCopy(fragment.tabs)

                            // Posted on the main looper with a 200 ms delay, so the scroll to
                            // position 0 runs after the new tabs were submitted.
                            Handler(Looper.getMainLooper()).postDelayed(
                                DispatchRunnable(fragment, 0),
                                200
                            )
                        }
                    }
                }
            }
        }
    }
}
