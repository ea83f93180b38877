/*
 * Lists the view model's hotSpots in a RecyclerView and keeps the rows current from the
 * repository's live price and day-change events. hotSpots is observed as a value that may not be a
 * List. List values go to the adapter as they are, and anything else is ignored, leaving earlier
 * rows shown. Every update event first checks that hotSpots currently holds a List; otherwise the
 * event is dropped, not held for later. After that check it reaches the adapter for any symbol,
 * with no check that the row exists.
 */
package app.exchange.market

import app.support.withTry
import adapters2.MarketListAdapter
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.referral.ActionHandler
import app.support.ViewStyler
import app.veldevio.exchange.databinding.FragmentHomeSpotHotBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

class HomeSpotHotListFragment : BaseHiltFragment(1) {

    val binding: FragmentHomeSpotHotBinding by viewBinding(CreateMethod.BIND)

    val viewModel: MarketViewModel by activityViewModels()

    /** Opens the passcode screen before a tapped row's trade screen (ActionHandler kind 22). */
    @JvmField val activityLauncher = androidx.viewbinding.internal.ActivityLauncher.register(this, androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult())

    @JvmField var adapter: MarketListAdapter? = null
    @JvmField var ready = true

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
            actionHandler = ActionHandler(this, 22),
        )

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = this@HomeSpotHotListFragment.adapter
            isNestedScrollingEnabled = false
            ViewStyler.disableChangeAnimations(this)
            setItemViewCacheSize(10)
            setHasFixedSize(true)
            // Ten off-screen views stay cached and up to ten views of type 0 stay pooled, so short
            // scrolls can rebind without inflating new rows.
            recycledViewPool.setMaxRecycledViews(0, 10)
        }

        withTry {
            viewModel.hotSpots.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is List<*> -> adapter?.submitData(state)
                    else -> Unit
                }
            }
        }

        withTry {
            // Live updates are applied only once the hot list has loaded
            viewModel.marketRepository.updates.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is MarketUpdateEvent.PriceUpdate -> {
                        if (viewModel.hotSpots.value !is List<*>) return@observe
                        // Keeps the part before the first underscore, for example "XRP_USDT"
                        // becomes "XRP".
                        val id = event.symbol.split("_").first()
                        // Price flashes use green for isUp and red otherwise, while the day-change
                        // branch below sets only highlightGreen.
                        if (event.isUp) {
                            adapter?.updatePrice(symbolId = id, newPrice = event.priceStr, highlightGreen = true)
                        } else {
                            adapter?.updatePrice(symbolId = id, newPrice = event.priceStr, highlightRed = true)
                        }
                    }
                    is MarketUpdateEvent.DayChangeUpdate -> {
                        if (viewModel.hotSpots.value !is List<*>) return@observe
                        val id = event.symbol.split("_").first()
                        adapter?.updateDayChange(symbolId = id, newDayChange = event.dayChange, highlightGreen = event.isUp)
                    }
                }
            }
        }
    }
}
