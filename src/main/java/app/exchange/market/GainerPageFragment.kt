/*
 * Builds a top-gainers page from the view model's sortedSpot list: entries whose percentageChange
 * parses above zero, ordered by that number largest first, capped at ten. For example, changes of
 * "12.0", "5.2", "0" and "-1" yield two rows, 12.0 then 5.2, since zero and negatives fail the
 * filter. A second observer on the repository's update stream forwards price and day-change events
 * to the adapter when the symbol's base currency appears in sortedSpot. It picks a green or red
 * price highlight from isUp. Both observers follow the view lifecycle and are wrapped in withTry.
 */
package app.exchange.market

import app.support.withTry
import adapters2.MarketListAdapter
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.referral.ActionHandler
import app.support.ViewStyler
import app.veldevio.exchange.databinding.FragmentGainerBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

class GainerPageFragment : BaseHiltFragment(3) {
    val binding: FragmentGainerBinding by viewBinding(CreateMethod.BIND)

    @JvmField var adapter: MarketListAdapter? = null
    @JvmField var ready = true

    val viewModel: MarketViewModel by activityViewModels()

    /** Opens the passcode screen before a tapped row's trade screen (ActionHandler kind 20). */
    @JvmField val activityLauncher = androidx.viewbinding.internal.ActivityLauncher.register(this, androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult())

    override fun onDestroyView() {
        super.onDestroyView()
        // With the adapter cleared, any call made before the next onViewCreated hits null and does
        // nothing.
        adapter = null
        binding.root.removeAllViews()
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        adapter = MarketListAdapter(
            context = requireContext(),
            actionHandler = ActionHandler(this, 20)
        )
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = this@GainerPageFragment.adapter
            isNestedScrollingEnabled = false
            ViewStyler.disableChangeAnimations(this)
            setItemViewCacheSize(10)
            setHasFixedSize(true)
            recycledViewPool.setMaxRecycledViews(0, 10)
        }

        withTry {
            // The filter, sort and cap are recomputed from the full list on every emission, and
            // the whole result is submitted.
            viewModel.sortedSpot.observe(viewLifecycleOwner) { list ->
                val sortedByGain = list
                    .asSequence()
                    .filter { it.percentageChange.toSafeDouble() > 0.0 }
                    .sortedByDescending { it.percentageChange.toSafeDouble() }
                    .take(10)
                    .toList()
                adapter?.submitData(sortedByGain)
            }
        }

        withTry {
            // Live price updates are applied only to symbols shown in this list
            viewModel.marketRepository.updates.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is MarketUpdateEvent.PriceUpdate -> {
                        // Keeps the part before the first underscore, for example "SOL_USDT"
                        // becomes "SOL".
                        val id = event.symbol.split("_").first()
                        val current = viewModel.sortedSpot.value.orEmpty()
                        // Membership is tested against all of sortedSpot, including entries with
                        // zero or negative change and those past the top ten, so the adapter can
                        // be asked to update ids it is not showing.
                        if (current.none { it.currency1 == id }) return@observe
                        // A true isUp flashes green and any false isUp flashes red. The day-change
                        // branch below sets only highlightGreen.
                        if (event.isUp) {
                            adapter?.updatePrice(symbolId = id, newPrice = event.priceStr, highlightGreen = true)
                        } else {
                            adapter?.updatePrice(symbolId = id, newPrice = event.priceStr, highlightRed = true)
                        }
                    }
                    is MarketUpdateEvent.DayChangeUpdate -> {
                        val id = event.symbol.split("_").first()
                        val current = viewModel.sortedSpot.value.orEmpty()
                        if (current.none { it.currency1 == id }) return@observe
                        adapter?.updateDayChange(
                            symbolId = id,
                            newDayChange = event.dayChange,
                            highlightGreen = event.isUp
                        )
                    }
                }
            }
        }
    }
}
