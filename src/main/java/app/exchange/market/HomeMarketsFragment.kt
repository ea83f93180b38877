/*
 * Shows the market list using the same layout binding and list setup as the favorites screen,
 * driven by the activity-scoped MarketViewModel. onViewCreated auto-sizes the view tree, then
 * builds the adapter and wires it into the RecyclerView. It observes favoriteFutures, whose values
 * go to submitCopy, and the repository's futuresData, which goes to updateList. Row taps call
 * updateWatch with the pair name.
 */
package app.exchange.market

import app.support.withTry
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.support.BindingFactories
import app.support.applyAutoSizeRecursive
import app.support.disableChangeAnimations
import app.veldevio.exchange.databinding.FragmentHomeFavoritesBinding
import app.veldevio.exchange.models.VeldevioLocalization
import adapters2.MarketListAdapter
import orders.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod

class HomeMarketsFragment : BaseFragment() {
    val binding by BindingFactories.createBinder(
        this,
        FragmentHomeFavoritesBinding::class.java,
        CreateMethod.BIND
    )

    private val marketVm: MarketViewModel by activityViewModels()

    /** The shared market view model, as the Java list callbacks fetch it. */
    fun getViewModel(): MarketViewModel = marketVm

    private val localization = VeldevioLocalization()

    /**
     * Set in onViewCreated and cleared in onDestroyView; observer callbacks use ?. so updates
     * arriving while it is null are skipped.
     */
    @JvmField var adapter: MarketListAdapter? = null

    @JvmField var initialized = true

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        binding.root.removeAllViews()
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on the whole root before the list is configured.
        binding.root.applyAutoSizeRecursive()

        val llm = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Positional arguments: favorites disabled, context, row click callback, and view type 0,
        // the same type whose recycled pool is capped at 10 below.
        adapter = MarketListAdapter(
            false,
            requireContext(),
            { _, pairName ->
                marketVm.updateWatch(pairName)
            },
            0
        )
        binding.recyclerView.apply {
            layoutManager = llm
            // The qualified this is needed because a bare adapter inside apply resolves to the
            // RecyclerView's property.
            adapter = this@HomeMarketsFragment.adapter
            isNestedScrollingEnabled = false
            disableChangeAnimations()
            setItemViewCacheSize(10)
            setHasFixedSize(true)
            recycledViewPool.setMaxRecycledViews(0, 10)
        }

        withTry {
            marketVm.favoriteFutures.observe(viewLifecycleOwner) {
                adapter?.submitCopy(it)
            }
        }

        withTry {
            marketVm.marketRepository.futuresData.observe(viewLifecycleOwner) { updateList ->
                adapter?.updateList(updateList)
            }
        }
    }

    /**
     * The companion object is itself a CipherHelper, and the field below exposes that same
     * instance to Java code as a static field.
     */
    companion object : helpers.CipherHelper() {
        /** The companion under the name the Java helpers read it by. */
        @JvmField val companion: helpers.CipherHelper = this
    }
}
