/*
 * Shows a vertical market list fed by the activity-scoped MarketViewModel, so its data is shared
 * with other fragments of the same activity. onViewCreated builds the adapter and attaches it to
 * the RecyclerView. It then observes favoritesData for loadData and the repository's futuresData
 * for updateList, both tied to the view lifecycle. Tapping a row passes the pair name to
 * updateWatch.
 */
package app.exchange.market

import app.support.withTry
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.support.BindingFactories
import app.support.disableChangeAnimations
import app.veldevio.exchange.databinding.FragmentHomeFavoritesBinding
import adapters2.MarketListAdapter
import orders.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod

class HomeFavoritesFragment : BaseFragment() {

    private val marketVm: MarketViewModel by activityViewModels()

    /** The shared market view model, as the Java list callbacks fetch it. */
    fun getViewModel(): MarketViewModel = marketVm

    /**
     * Null from onDestroyView until the next onViewCreated; observers reach it through ?. so they
     * do nothing while it is null.
     */
    @JvmField var adapter: MarketListAdapter? = null

    @JvmField var initialized = true

    val binding by BindingFactories.createBinder(
        this,
        FragmentHomeFavoritesBinding::class.java,
        CreateMethod.BIND
    )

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

        val llm = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Built fresh for each view, since onDestroyView drops the previous instance.
        adapter = MarketListAdapter(
            favoritesEnabled = false,
            context = requireContext(),
            onItemClick = { _, pairName ->
                marketVm.updateWatch(pairName)
            },
            viewType = 1
        )
        binding.recyclerView.apply {
            layoutManager = llm
            // The qualified this is required because inside apply a bare adapter would refer to
            // the RecyclerView's own property.
            adapter = this@HomeFavoritesFragment.adapter
            isNestedScrollingEnabled = false
            disableChangeAnimations()
            setItemViewCacheSize(10)
            setHasFixedSize(true)
            recycledViewPool.setMaxRecycledViews(0, 10)
        }

        withTry {
            marketVm.favoritesData.observe(viewLifecycleOwner) {
                adapter?.loadData(it)
            }
        }

        withTry {
            marketVm.marketRepository.futuresData.observe(viewLifecycleOwner) { favorites ->
                adapter?.updateList(favorites)
            }
        }
    }
}
