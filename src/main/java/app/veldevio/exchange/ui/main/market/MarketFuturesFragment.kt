package app.veldevio.exchange.ui.main.market

import adapters2.MarketTabAdapter as CategoryAdapter
import adapters2.MarketListAdapter as MarketAdapter
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.veldevio.exchange.databinding.FragmentMarketFuturesBinding
import app.veldevio.exchange.models.VeldevioLocalization
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.referral.ActionHandler
import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.Tab
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import app.market.favorites.MarketFuturesCallback as MarketObserver
import app.market.favorites.MarketFuturesFilterAction as FuturesClickAction
import app.market.favorites.MarketViewModel
import app.market.favorites.TabSelectFunction
import search.ui.ScrollStateListener as RecyclerCallback
import app.support.UiUtils
import app.support.ViewStyler
import drawables.DrawableUtils as TextDrawables

/**
 * The view model is scoped to MarketFragment (the parent of the tab's NavHostFragment), so this
 * list shares unit selection and categories with it.
 */
@AndroidEntryPoint
class MarketFuturesFragment : orders.BaseFragment() {

    var categoryAdapter: CategoryAdapter? = null
    var marketAdapter: MarketAdapter? = null
    /**
     * Column sort state: 1/2 pair, 9/10 price, 7/8 change. Any other value means no column sort.
     */
    @JvmField var tabMode = 0
    var recyclerCallback: RecyclerCallback? = null
    /** Cleared while a delivered futures list is being rebuilt, so another list is dropped. */
    @JvmField var showPriceColumn = true
    @JvmField var showChangeColumn = true
    @JvmField var showVolumeColumn = true
    /** Set once dataObserver is registered on the market adapter. */
    var observerRegistered = false
    var dataObserver: RecyclerView.AdapterDataObserver? = null
    /** The category tabs: Favorites, All, then the categories of the futures pairs. */
    val tabs = ArrayList<Tab>()

    private var _binding: FragmentMarketFuturesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that span it throws.
     */
    val binding get() = _binding!!

    val viewModel by viewModels<MarketViewModel>(ownerProducer = { requireParentFragment().requireParentFragment() })

    var localization = VeldevioLocalization()
    val marketItems = ArrayList<Future>()
    /** The futures rows and their adapter, under the names the row taps (ActionHandler 23) read. */
    val futurePairs: ArrayList<Future> get() = marketItems
    val adapter: MarketAdapter? get() = marketAdapter
    /** Opens the passcode screen before a trade screen; each launch names its result handler. */
    @JvmField val activityLauncher = androidx.viewbinding.internal.ActivityLauncher.register(this, androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult())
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
        viewModel.marketState.localeState.removeObservers(viewLifecycleOwner)
        viewModel.futuresItems.removeObservers(viewLifecycleOwner)
        viewModel.marketState.futuresPairsLive.removeObservers(viewLifecycleOwner)
        binding.rootView.removeAllViews()
        binding.rootView.setOnClickListener(null)
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // The price stream runs only while resumed and restarts in onResume.
        viewModel.socketManager.unsubscribePricesFutures()
        Logger.log("Future")
        AnalyticsTracker.logEvent()
    }

    override fun onResume() {
        super.onResume()
        viewModel.socketManager.subscribePrices()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        ViewStyler.applyAutoSizeRecursive(binding.root)
        recyclerCallback = RecyclerCallback(this, 3)

        val marketsLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // A row tap hands the tapped view's id and the pair to the futures rows' handler.
        marketAdapter = MarketAdapter(true, requireContext(), { viewId, item -> ActionHandler(this, 23).invoke(viewId, item) }, 0)
        val marketsList = binding.recyclerView
        marketsList.layoutManager = marketsLayoutManager
        marketsList.adapter = marketAdapter
        ViewStyler.disableChangeAnimations(marketsList)
        // Order matters little here, but the callback is attached only after layout manager and
        // adapter are set.
        recyclerCallback?.let { marketsList.addOnScrollListener(it) }
        // With no item animator, item updates redraw in place instead of animating.
        marketsList.itemAnimator = null
        marketsList.setItemViewCacheSize(10)
        // Adapter content changes will not re-measure the list's own size.
        marketsList.setHasFixedSize(true)
        // Keeps up to 10 recycled views of view type 0.
        marketsList.recycledViewPool.setMaxRecycledViews(0, 10)
        viewModel.futuresItems.observe(viewLifecycleOwner, Observer(MarketObserver(this, 1)))

        ViewStyler.setRoundedBackground(binding.titleText, 2131099680, 2131099878, 16)
        ViewStyler.setRoundedBackground(binding.textView25, 2131099690, 2131099878, 20)

        val categoriesLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        val categoriesList = binding.recyclerView2
        categoriesList.layoutManager = categoriesLayoutManager
        // Category clicks get the horizontal layout manager.
        categoryAdapter = CategoryAdapter({ tab, position ->
            TabSelectFunction(binding, categoriesLayoutManager, this, 0).invoke(position as Int, tab as Tab)
        }, 1)
        categoriesList.adapter = categoryAdapter

        try {
            // An IllegalStateException is only recorded. Other throwables are unwrapped and logged
            // first.
            viewModel.marketState.localeState.observe(viewLifecycleOwner, Observer(MarketObserver(this, 0)))
        } catch (throwable: IllegalStateException) {
            AnalyticsTracker.logFailure()
        } catch (throwable: Throwable) {
            UiUtils.wrapHttpException(throwable)
            Logger.log("withTry")
            AnalyticsTracker.logFailure()
        }
        // The server's categories, after the texts (kind 0) whose Favorites word the tab must carry: the word the
        // starred pairs' category text gains, so the Favorites tab lists them.
        viewModel.marketState.futuresPairsLive.observe(viewLifecycleOwner, Observer { pairs -> MarketObserver(this, 2)(pairs?.categories) })

        binding.textView25.setOnClickListener { startActivity(android.content.Intent(requireContext(), app.veldevio.exchange.ui.main.market.search.MarketSearchActivity::class.java).putExtra("is_spot", false)) }
        // Codes 1, 2 and 3 pick the pair, price and change columns.
        ViewStyler.setOnClickAction(FuturesClickAction(this, 1), binding.tabEth)
        ViewStyler.setOnClickAction(FuturesClickAction(this, 2), binding.tabUsdt)
        ViewStyler.setOnClickAction(FuturesClickAction(this, 3), binding.tabBtc)
    }

    // Sort modes per column: 1/2, 9/10 and 7/8; any other value shows the neutral icon.
    fun updateTabIcons() {
        // Only the column matching tabMode gets a directional icon, so at most one column shows a
        // direction. With no activity attached, each drawable is null.
        val pairIcon = when (tabMode) {
            1 -> activity?.let { ContextCompat.getDrawable(it, 2131231171) }
            2 -> activity?.let { ContextCompat.getDrawable(it, 2131231170) }
            else -> activity?.let { ContextCompat.getDrawable(it, 2131231169) }
        }
        TextDrawables.setDrawable(binding.tabEth, pairIcon)

        val priceIcon = when (tabMode) {
            9 -> activity?.let { ContextCompat.getDrawable(it, 2131231171) }
            10 -> activity?.let { ContextCompat.getDrawable(it, 2131231170) }
            else -> activity?.let { ContextCompat.getDrawable(it, 2131231169) }
        }
        TextDrawables.setDrawable(binding.tabUsdt, priceIcon)

        val changeIcon = when (tabMode) {
            7 -> activity?.let { ContextCompat.getDrawable(it, 2131231171) }
            8 -> activity?.let { ContextCompat.getDrawable(it, 2131231170) }
            else -> activity?.let { ContextCompat.getDrawable(it, 2131231169) }
        }
        TextDrawables.setDrawable(binding.tabBtc, changeIcon)
    }
}
