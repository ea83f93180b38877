/*
 * Shows up to four hot futures pairs on the home screen, picked from the view model's
 * futuresPairs: entries with isHot equal to 1, ordered by baseVolume parsed as a number, largest
 * first. For example, hot pairs with volumes 300, 1200, 50, 900 and 700 produce rows for 1200,
 * 900, 700 and 300. A second observer patches rows from the repository's live price and day-change
 * events, passing isUp straight through as the green highlight. It extends BaseFragment, not
 * BaseHiltFragment, and runs applyAutoSizeRecursive on the root before building the list.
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
import app.veldevio.exchange.models.VeldevioLocalization
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import orders.BaseFragment

class HomeSpotHotFragment : BaseFragment() {
    val binding: FragmentHomeSpotHotBinding by viewBinding(CreateMethod.BIND)

    val viewModel: MarketViewModel by activityViewModels()

    /** Opens the passcode screen before a tapped row's trade screen (ActionHandler kind 16). */
    @JvmField val activityLauncher = androidx.viewbinding.internal.ActivityLauncher.register(this, androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult())

    private val localization = VeldevioLocalization()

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
        ViewStyler.applyAutoSizeRecursive(binding.root)
        val layoutManager = LinearLayoutManager(requireContext())
        adapter = MarketListAdapter(
            false,
            requireContext(),
            ActionHandler(this, 16), 0 // futures rows: the list is the hot futures pairs
        )

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = this@HomeSpotHotFragment.adapter
            isNestedScrollingEnabled = false
            ViewStyler.disableChangeAnimations(this)
            setItemViewCacheSize(10)
            setHasFixedSize(true)
            // Up to ten views of type 0 stay pooled, more than the four rows this list shows.
            recycledViewPool.setMaxRecycledViews(0, 10)
        }

        withTry {
            // The filter, sort and four-item cap rerun on every futuresPairs emission, and the
            // whole result is resubmitted.
            viewModel.futuresPairs.observe(viewLifecycleOwner) { list ->
                val top = list.asSequence()
                    .filter { it.isHot == 1 }
                    .sortedByDescending { it.baseVolume.toSafeDouble() }
                    .take(4)
                    .toList()
                adapter?.submitData(top)
            }
        }

        withTry {
            // Live price updates are applied only to symbols shown in this list
            viewModel.marketRepository.updates.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is MarketUpdateEvent.PriceUpdate -> {
                        // Keeps the part before the first underscore, for example "BTC_USDT"
                        // becomes "BTC".
                        val id = event.symbol.split("_").first()
                        val current = viewModel.futuresPairs.value.orEmpty()
                        // The check covers every futures pair, hot or not and beyond the top four,
                        // so updates for pairs that are not shown still go to the adapter.
                        if (current.none { it.currency1 == id }) return@observe
                        adapter?.updatePrice(symbolId = id, newPrice = event.priceStr, highlightGreen = event.isUp)
                    }
                    is MarketUpdateEvent.DayChangeUpdate -> {
                        val id = event.symbol.split("_").first()
                        val current = viewModel.futuresPairs.value.orEmpty()
                        if (current.none { it.currency1 == id }) return@observe
                        adapter?.updateDayChange(symbolId = id, newDayChange = event.dayChange, highlightGreen = event.isUp)
                    }
                }
            }
        }
    }

    companion object : shared.Companion()
}
