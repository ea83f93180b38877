/*
 * Applies one of several results to a SpotFragmentNew screen, chosen by kind: it marks or unmarks
 * the current spot as a favorite, shows localized tab labels, refreshes the favorites list, or
 * replaces the current spot from a Pairs response. Each branch writes to the fragment's spot,
 * items, localization or binding and returns Unit. Kind 3 reads the favorites that kind 2 stored
 * in items, so its star reflects whatever list was last delivered.
 */
package app.exchange.requests

import app.veldevio.exchange.R
import app.veldevio.exchange.models.Pairs
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.main.spot.SpotFragmentNew
import app.veldevio.exchange.databinding.FragmentSpotNewBinding
import analytics.AnalyticsTracker as DebugTrace
import java.util.Date
import logging.Logger

// One callback class for several results of SpotFragmentNew; kind selects which one.
class SpotFragmentAction(val fragment: SpotFragmentNew, val kind: Int) : Function1<Any?, Any> {
	override fun invoke(result: Any?): Any {
		when (kind) {
			0 -> {
				fragment.spot?.favorite = true
				fragment.binding.ivFavorite.setImageResource(R.drawable.ic_star)
				return Unit
			}

			1 -> {
				// The localization is stored on the fragment first, and the labels below are read
				// back from the stored value.
				fragment.localization = result as VeldevioLocalization
				val binding = fragment.binding
				val localization = fragment.localization
				binding.tvChart.text = localization.chart
				binding.tvTrade.text = localization.trade
				binding.tvPairInfo.text = localization.pairInfo
				return Unit
			}

			2 -> {
				val favSpotListResponse = result as List<String>
				fragment.items.clear()
				fragment.items.addAll(favSpotListResponse)

				Logger.instance.tag("favSpotList")
				fragment.items.toString()
				DebugTrace.mark()

				// Under variant 2 the favorite flag is kept as is. Otherwise it becomes whether
				// the spot's symbol is in the refreshed list. Either way, the icon follows the
				// flag.
				if (fragment.viewModel.spotExperiment.isVariant2.not()) {
					fragment.spot?.let { spot ->
						spot.favorite = fragment.items.contains(spot.symbol)
					}
				}
				fragment.binding.ivFavorite.setImageResource(if (fragment.spot?.favorite == true) R.drawable.ic_star else R.drawable.ic_unstar)

				return Unit
			}

			3 -> {
				val pairs = result as Pairs
				val listedAt = fragment.spot?.listedAt
				// listedAt is taken as epoch milliseconds. A missing value compares as 0, so no
				// replacement happens.
				val listedDate = if (listedAt != null) Date(listedAt.toLong()) else null
				val now = Date()
				// A spot listed in the future is replaced by the one the view model keeps
				if ((listedDate?.compareTo(now) ?: 0) > 0) {
					fragment.spot = fragment.viewModel.spotState.findBtcSpotFallback()
				}
				Logger.instance.tag("SpotResponseses")
				fragment.spot?.currency1
				DebugTrace.mark()

				// Pick the pair with the current base currency, BTC when there is none
				fragment.spot = pairs.spot.firstOrNull { it.currency1 == (fragment.spot?.currency1 ?: "BTC") }
				val currencyText = fragment.binding.tvCurrency1.text
				currencyText == fragment.spot?.currency1

				// If no pair matched, spot is now null and the labels and icon keep their previous
				// values.
				fragment.spot?.let { spot ->
					fragment.binding.tvCurrency1.text = spot.currency1
					// The second currency gets a leading slash, so "BTC" and "USDT" read as
					// BTC/USDT.
					fragment.binding.tvCurrency2.text = "/" + spot.currency2
					if (fragment.viewModel.spotExperiment.isVariant2.not()) {
						spot.favorite = fragment.items.contains(spot.symbol)
					}
					fragment.binding.ivFavorite.setImageResource(if (spot.favorite) R.drawable.ic_star else R.drawable.ic_unstar)
				}
				return Unit
			}

			else -> {
				// Any kind other than 0 to 3 ends here and unmarks the favorite.
				fragment.spot?.favorite = false
				fragment.binding.ivFavorite.setImageResource(R.drawable.ic_unstar)
				return Unit
			}
		}
	}
}

// The spot screen's tab labels and pair name under the names this action uses.
private val FragmentSpotNewBinding.tvTrade get() = tabSellBuy
private val FragmentSpotNewBinding.tvChart get() = tabSwitcher
private val FragmentSpotNewBinding.tvPairInfo get() = tabTrades
private val FragmentSpotNewBinding.tvCurrency1 get() = pairName
