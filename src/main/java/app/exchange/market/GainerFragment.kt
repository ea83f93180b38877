/*
 * Shows the ten spot entries from the shared MarketViewModel's spotByGain list with the highest
 * percentageChange, and keeps their rows current from the repository's live update stream.
 * onViewCreated creates the adapter, wires it and a linear layout into the RecyclerView, then
 * registers two observers on the view lifecycle: one replaces the row data and one patches single
 * rows by symbol. The adapter exists only between onViewCreated and onDestroyView, and every use
 * goes through a safe call. Each observer registration is wrapped in withTry.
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

class GainerFragment : BaseHiltFragment(0) {
    val binding: FragmentGainerBinding by viewBinding(CreateMethod.BIND)

    @JvmField var adapter: MarketListAdapter? = null
    @JvmField var ready = true

    /**
     * activityViewModels scopes the view model to the host activity, so these fragments share one
     * instance and its LiveData.
     */
    val viewModel: MarketViewModel by activityViewModels()

    /** Opens the passcode screen before a tapped row's trade screen (ActionHandler kind 15). */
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
            context = requireContext(), actionHandler = ActionHandler(this, 15)
        )
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = this@GainerFragment.adapter
            isNestedScrollingEnabled = false
            ViewStyler.disableChangeAnimations(this)
            setItemViewCacheSize(10)
            setHasFixedSize(true)
            // Keeps up to ten pooled views of view type 0, matching the ten rows this list can
            // show.
            recycledViewPool.setMaxRecycledViews(0, 10)
        }

        withTry {
            viewModel.spotByGain.observe(viewLifecycleOwner) { list ->
                val sorted = list.orEmpty()
                    .asSequence()
                    .sortedByDescending { it.percentageChange }
                    .take(10)
                    .toList()
                adapter?.submitData(sorted)
            }
        }

        withTry {
            // Live price updates are applied only to symbols shown in this list
            viewModel.marketRepository.updates.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is MarketUpdateEvent.PriceUpdate -> {
                        // Keeps the text before the first underscore, for example "BTC_USDT" gives
                        // "BTC"; a symbol with no underscore is used whole.
                        val id = event.symbol.split("_").first()
                        val current = viewModel.spotByGain.value.orEmpty()
                        // The check runs against the whole spotByGain value, not the ten rows
                        // submitted, so an id that is in the list but outside the top ten still
                        // reaches the adapter.
                        if (current.none { it.currency1 == id }) return@observe
                        adapter?.updatePrice(symbolId = id, newPrice = event.priceStr, highlightGreen = event.isUp)
                    }
                    is MarketUpdateEvent.DayChangeUpdate -> {
                        val id = event.symbol.split("_").first()
                        val current = viewModel.spotByGain.value.orEmpty()
                        if (current.none { it.currency1 == id }) return@observe
                        adapter?.updateDayChange(symbolId = id, newDayChange = event.dayChange, highlightGreen = event.isUp)
                    }
                }
            }
        }
    }
}
