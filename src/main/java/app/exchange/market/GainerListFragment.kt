/*
 * Shows the view model's futuresRanking in a RecyclerView of futures rows and patches those rows
 * from the repository's live price and day-change events. The ranking is observed as a value that
 * may or may not be a List. Only List values are handed to the adapter, unsorted and untrimmed,
 * and any other value leaves the current rows in place. The update observer reads the ranking's
 * current value on every event and drops the event until a List is there, then forwards it with no
 * check that the symbol has a row.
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
import app.veldevio.exchange.models.VeldevioLocalization
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

class GainerListFragment : BaseHiltFragment(2) {
    val binding: FragmentGainerBinding by viewBinding(CreateMethod.BIND)

    @JvmField var adapter: MarketListAdapter? = null
    @JvmField var ready = true

    val viewModel: MarketViewModel by activityViewModels()

    /** Opens the passcode screen before a tapped row's trade screen (ActionHandler kind 18). */
    @JvmField val activityLauncher = androidx.viewbinding.internal.ActivityLauncher.register(this, androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult())

    private val localization = VeldevioLocalization()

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
        ViewStyler.applyAutoSizeRecursive(binding.root)

        val layoutManager = LinearLayoutManager(requireContext())
        adapter = MarketListAdapter(
            false,
            requireContext(),
            ActionHandler(this, 18), 0 // futures rows: the list is the futures ranking
        )

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = this@GainerListFragment.adapter
            isNestedScrollingEnabled = false
            ViewStyler.disableChangeAnimations(this)
            setItemViewCacheSize(10)
            setHasFixedSize(true)
            recycledViewPool.setMaxRecycledViews(0, 10)
        }

        withTry {
            viewModel.futuresRanking.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is List<*> -> {
                        adapter?.submitData(state)
                    }
                    else -> {}
                }
            }
        }

        withTry {
            // Live updates are applied only once the ranking has loaded
            viewModel.marketRepository.updates.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is MarketUpdateEvent.PriceUpdate -> {
                        // Events that arrive before the ranking loads are discarded, not queued
                        // for later.
                        if (viewModel.futuresRanking.value !is List<*>) return@observe
                        // Keeps the part before the first underscore, for example "ETH_USDT"
                        // becomes "ETH".
                        val id = event.symbol.split("_").first()
                        // A true isUp flashes green and any false isUp flashes red.
                        if (event.isUp) {
                            adapter?.updatePrice(symbolId = id, newPrice = event.priceStr, highlightGreen = true)
                        } else {
                            adapter?.updatePrice(symbolId = id, newPrice = event.priceStr, highlightRed = true)
                        }
                    }
                    is MarketUpdateEvent.DayChangeUpdate -> {
                        if (viewModel.futuresRanking.value !is List<*>) return@observe
                        val id = event.symbol.split("_").first()
                        // Day changes pass only highlightGreen, so a change that is not up reaches
                        // the adapter with highlightGreen false and no red flag, unlike the price
                        // branch.
                        adapter?.updateDayChange(symbolId = id, newDayChange = event.dayChange, highlightGreen = event.isUp)
                    }
                }
            }
        }
    }

    companion object : fragments.FragmentCompanion()
}
