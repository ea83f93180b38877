package app.veldevio.exchange.ui.main.market

import adapters.CategoryAdapter
import adapters.MarketAdapter
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.veldevio.exchange.databinding.FragmentMarketFuturesBinding
import app.veldevio.exchange.models.VeldevioLocalization
import bindings.BindingAction
import callbacks.ItemClickCallback
import androidx.fragment.app.Fragment
import compat.ContextResources
import dagger.hilt.android.AndroidEntryPoint
import derivatives.ViewClickListener
import livedata.LiveDataObserver
import logging.Logger
import market.CategoryClickAction
import market.FuturesClickAction
import market.MarketObserver
import market.MarketViewModel
import recycler.RecyclerCallback
import app.support.UiUtils
import app.support.ViewStyler
import views.TextDrawables

/**
 * The view model is scoped to the parent fragment, so this list shares unit selection and
 * categories with it.
 */
@AndroidEntryPoint
class MarketFuturesFragment : Fragment(2131558588) {

    var categoryAdapter: CategoryAdapter? = null
    var marketAdapter: MarketAdapter? = null
    /**
     * Column sort state: 1/2 pair, 9/10 price, 7/8 change. Any other value means no column sort.
     */
    var sortMode = 0
    var recyclerCallback: RecyclerCallback? = null
    var bindingAction: BindingAction? = null

    private var _binding: FragmentMarketFuturesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that span it throws.
     */
    val binding get() = _binding!!

    val viewModel by viewModels<MarketViewModel>(ownerProducer = { requireParentFragment() })

    var localization = VeldevioLocalization()
    val marketItems = ArrayList<Any>()
    val filteredItems = ArrayList<Any>()
    var pairSortAscending = true
    var priceSortAscending = true
    var changeSortAscending = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMarketFuturesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Observers are removed and references dropped before _binding is cleared, because these steps
     * still go through binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        recyclerCallback = null
        categoryAdapter = null
        marketAdapter = null
        bindingAction = null
        viewModel.marketState.index.removeObservers(viewLifecycleOwner)
        viewModel.futuresMarkets.removeObservers(viewLifecycleOwner)
        viewModel.categories.removeObservers(viewLifecycleOwner)
        binding.root.removeAllViews()
        binding.root.setOnClickListener(null)
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // The price stream runs only while resumed and restarts in onResume.
        viewModel.priceStream.pause()
        Logger.log("Future")
        AnalyticsTracker.logEvent()
    }

    override fun onResume() {
        super.onResume()
        viewModel.priceStream.resume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        ViewStyler.prepareRoot(binding.root)
        recyclerCallback = RecyclerCallback(this, 3)
        bindingAction = BindingAction(binding, 4)

        val marketsLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        marketAdapter = MarketAdapter(true, requireContext(), ItemClickCallback(this, 23), 0)
        val marketsList = binding.rvMarkets
        marketsList.layoutManager = marketsLayoutManager
        marketsList.adapter = marketAdapter
        ViewStyler.styleList(marketsList)
        // Order matters little here, but the callback is attached only after layout manager and
        // adapter are set.
        recyclerCallback?.let { marketsList.h(it) }
        // With no item animator, item updates redraw in place instead of animating.
        marketsList.itemAnimator = null
        marketsList.setItemViewCacheSize(10)
        // Adapter content changes will not re-measure the list's own size.
        marketsList.setHasFixedSize(true)
        // Keeps up to 10 recycled views of view type 0.
        marketsList.recycledViewPool.setMaxRecycledViews(0, 10)
        viewModel.futuresMarkets.observe(viewLifecycleOwner, LiveDataObserver(27, MarketObserver(this, 1)))

        ViewStyler.styleText(binding.headerText, 2131099680, 2131099878, 16)
        ViewStyler.styleText(binding.actionText, 2131099690, 2131099878, 20)

        val categoriesLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val categoriesList = binding.rvCategories
        categoriesList.layoutManager = categoriesLayoutManager
        // Category clicks get the horizontal layout manager.
        categoryAdapter = CategoryAdapter(CategoryClickAction(binding, categoriesLayoutManager, this, 0), 1)
        categoriesList.adapter = categoryAdapter
        viewModel.categories.observe(viewLifecycleOwner, LiveDataObserver(27, MarketObserver(this, 2)))

        try {
            // An IllegalStateException is only recorded. Other throwables are unwrapped and logged
            // first.
            viewModel.marketState.index.observe(viewLifecycleOwner, LiveDataObserver(27, MarketObserver(this, 0)))
        } catch (throwable: IllegalStateException) {
            AnalyticsTracker.logFailure()
        } catch (throwable: Throwable) {
            UiUtils.wrapHttpException(throwable)
            Logger.log("withTry")
            AnalyticsTracker.logFailure()
        }

        binding.actionText.setOnClickListener(ViewClickListener(this, 8))
        // Codes 1, 2 and 3 pick the pair, price and change columns.
        ViewStyler.setOnClickAction(FuturesClickAction(this, 1), binding.sortPair)
        ViewStyler.setOnClickAction(FuturesClickAction(this, 2), binding.sortPrice)
        ViewStyler.setOnClickAction(FuturesClickAction(this, 3), binding.sortChange)
    }

    // Sort modes per column: 1/2, 9/10 and 7/8; any other value shows the neutral icon.
    fun updateSortIcons() {
        // Only the column matching sortMode gets a directional icon, so at most one column shows a
        // direction. With no activity attached, each drawable is null.
        val pairIcon = when (sortMode) {
            1 -> activity?.let { ContextResources.getDrawable(it, 2131231171) }
            2 -> activity?.let { ContextResources.getDrawable(it, 2131231170) }
            else -> activity?.let { ContextResources.getDrawable(it, 2131231169) }
        }
        TextDrawables.setDrawable(binding.sortPair, pairIcon)

        val priceIcon = when (sortMode) {
            9 -> activity?.let { ContextResources.getDrawable(it, 2131231171) }
            10 -> activity?.let { ContextResources.getDrawable(it, 2131231170) }
            else -> activity?.let { ContextResources.getDrawable(it, 2131231169) }
        }
        TextDrawables.setDrawable(binding.sortPrice, priceIcon)

        val changeIcon = when (sortMode) {
            7 -> activity?.let { ContextResources.getDrawable(it, 2131231171) }
            8 -> activity?.let { ContextResources.getDrawable(it, 2131231170) }
            else -> activity?.let { ContextResources.getDrawable(it, 2131231169) }
        }
        TextDrawables.setDrawable(binding.sortChange, changeIcon)
    }
}
