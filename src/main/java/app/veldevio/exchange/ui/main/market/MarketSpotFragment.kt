/*
 * Runs the spot market screen: a vertical list of pairs, a horizontal category strip and three
 * two-state tabs that set the view model's filter. onCreateView inflates the binding, and
 * onViewCreated builds both lists and attaches the view model's LiveData observers. The data
 * observer copies Spot items into spotPairs and hands the adapter a copy, while the loading and
 * error observers show or hide a progress container owned by the host activity. onDestroyView
 * drops adapters, listeners and observers and clears the binding, so binding may be read only
 * between those two callbacks.
 */
package app.veldevio.exchange.ui.main.market

import adapters2.MarketListAdapter
import adapters2.MarketTabAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.FragmentMarketSpotBinding
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.main.market.search.MarketSearchActivity
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import drawables.DrawableUtils
import app.market.favorites.MarketViewModel
import app.referral.ActionHandler
import app.veldevio.exchange.models.Spot
import androidx.lifecycle.Observer
import search.ui.AdapterChangeObserver
import search.ui.ScrollStateListener
import app.support.applyAutoSizeRecursive
import app.support.disableChangeAnimations
import app.support.hide
import app.support.setOnClickAction
import app.support.setRoundedBackground
import app.support.show
import app.support.withTry
//Spot fragment
@AndroidEntryPoint
class MarketSpotFragment : orders.BaseFragment() {

    var localization: VeldevioLocalization = VeldevioLocalization()
    val viewModel: MarketViewModel by viewModels()
    private var _binding: FragmentMarketSpotBinding? = null
    /**
     * Throws NullPointerException before onCreateView or after onDestroyView, because _binding is
     * null then.
     */
    val binding get() = _binding!!
    @JvmField var spotAdapter: MarketListAdapter? = null
    var horizontalAdapter: MarketTabAdapter? = null
    private var itemDecoration: ScrollStateListener? = null
    @JvmField var layoutListener: AdapterChangeObserver? = null
    /**
     * Looked up once in the activity's views on first use and cached for the fragment's whole
     * life. The !! throws if the fragment is detached or the activity has no such view at that
     * moment.
     */
    val progressContainerLazy: Lazy<FrameLayout> = lazy {
        activity?.findViewById<FrameLayout>(R.id.progressContainer)!!
    }
    /**
     * 0 means no tab is chosen. Each tab owns a pair of values (1/2, 5/6, 7/8), and the same
     * number is written to viewModel.filterId.
     */
    @JvmField var selectedTab: Int = 0
    val derivativePairs = ArrayList<Spot>()
    /**
     * Holds only Spot items and is refilled from scratch on each spotItems emission.
     */
    val spotPairs = ArrayList<Any>()
    /** Opens the passcode screen before a trade screen; each launch names its result handler. */
    @JvmField val activityLauncher = androidx.viewbinding.internal.ActivityLauncher.register(this, androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult())
    @JvmField var derivativesVisible = true
    @JvmField var spotVisible = true
    var sortAscending = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached to container here; the fragment manager adds binding.root
        // itself.
        _binding = FragmentMarketSpotBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Release the listeners and adapters that hold the view
        itemDecoration = null
        horizontalAdapter = null
        spotAdapter = null
        layoutListener = null
        // Remove view observers
        viewModel.apply {
            spotItems.removeObservers(viewLifecycleOwner)
            marketState.errorLive.removeObservers(viewLifecycleOwner)
            marketState.loadingSpot.removeObservers(viewLifecycleOwner)
            marketState.localeState.removeObservers(viewLifecycleOwner)
            marketState.pairsLive.removeObservers(viewLifecycleOwner)
        }
        // Clear view
        binding.apply {
            // Must run before _binding is nulled, since binding throws afterwards.
            root.removeAllViews()
            root.setOnClickListener(null)
        }
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays visible until the first data emission, an error, or a loading value that is not
        // true.
        progressContainerLazy.value.show()
        binding.root.applyAutoSizeRecursive()
        // Created before the list setup because it is added to marketList as a scroll listener
        // below.
        itemDecoration = ScrollStateListener(this, 4)
        layoutListener = AdapterChangeObserver(binding, this, 2)

        val verticalManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // A row tap hands the tapped view's id and the pair to the market rows' handler.
        spotAdapter = MarketListAdapter(true, requireContext(), { viewId, item ->
            ActionHandler(this, 24).invoke(viewId, item)
        }, 1)
        // The list keeps 10 off-screen views and pools up to 10 views of view type 0. Change
        // animations are off, so updated rows redraw in place.
        binding.marketList.apply {
            layoutManager = verticalManager
            adapter = spotAdapter
            disableChangeAnimations()
            itemDecoration?.let { addOnScrollListener(it) }
            setItemViewCacheSize(10)
            setHasFixedSize(true)
            recycledViewPool.setMaxRecycledViews(0, 10)
        }
        binding.apply {
            titleText.setRoundedBackground(R.color.txt_tab, R.color.transparent_color, 16)
            footerText.setRoundedBackground(R.color.colorWhite, R.color.transparent_color, 20)
        }

        val horizontalManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.pairList.apply {
            layoutManager = horizontalManager
            // The tapped tab scrolls to the strip's start (offset 0) and the pair list returns to
            // the top. The cast throws ClassCastException if position is not an Int.
            horizontalAdapter = MarketTabAdapter({ _, position ->
                horizontalManager.scrollToPositionWithOffset(position as Int, 0)
                binding.marketList.scrollToPosition(0)
            }, 1)
            adapter = horizontalAdapter
        }

        // Fills the pair list from each emission; the observer below reads the same emissions.
        viewModel.spotItems.observe(viewLifecycleOwner, Observer(usdtMarketPairsDataObserver()))
        // The filtered pairs' favourites, and the no-record view only for an empty list (MarketSpotObserver 0).
        viewModel.spotItems.observe(viewLifecycleOwner, Observer(app.market.favorites.MarketSpotObserver(this, 0)))
        // withTry wraps only the registration, not the later calls to the observer.
        withTry { viewModel.marketState.errorLive.observe(viewLifecycleOwner, Observer(eventMarketObserver())) }
        viewModel.marketState.loadingSpot.observe(viewLifecycleOwner, Observer(eventLoadStateObserver()))
        // The texts (sort headers, Search) before the category tabs, whose Favorites and All they name.
        viewModel.marketState.localeState.observe(viewLifecycleOwner, Observer(app.market.favorites.MarketSpotObserver(this, 1)))
        // A null pairs value passes null categories on to the observer.
        viewModel.marketState.pairsLive.observe(viewLifecycleOwner, Observer { pairs -> app.market.favorites.MarketSpotObserver(this, 2)(pairs?.categories) })
        binding.apply {
            firstTab.setOnClickAction {
                // Taps alternate between this tab's two states. From 0 the first tap gives 1, then
                // 2, then 1 again. From another tab's state, such as 6, a tap here starts at 1.
                selectedTab = if (selectedTab == 1) 2 else 1
                viewModel.filterId.value = selectedTab
                updateTabIcons()
            }
            secondTab.setOnClickAction {
                selectedTab = if (selectedTab == 5) 6 else 5
                viewModel.filterId.value = selectedTab
                updateTabIcons()
            }
            thirdTab.setOnClickAction {
                selectedTab = if (selectedTab == 7) 8 else 7
                viewModel.filterId.value = selectedTab
                updateTabIcons()
            }
            // No extras are sent, so the search screen falls back to its spot-tab default.
            footerText.setOnClickListener {
                startActivity(Intent(requireContext(), MarketSearchActivity::class.java))
            }
        }
    }

    /**
     * Any emission that is not a non-empty list leaves spotPairs empty, so the adapter gets an
     * empty list. Non-Spot elements are dropped. The adapter receives a new ArrayList, so clearing
     * spotPairs on the next emission leaves that list unchanged.
     */
    private fun usdtMarketPairsDataObserver(): (Any?) -> Unit {
        return { pairs ->
            progressContainerLazy.value.hide()
            spotPairs.clear()
            if (pairs is List<*> && pairs.isNotEmpty()) {
                spotPairs.addAll(pairs.filterIsInstance<Spot>())
            }
            spotAdapter?.submitCopy(ArrayList(spotPairs))
        }
    }

    // Each tab shows one of two selected icons by its state, else the idle icon
    fun updateTabIcons() {
        // Each tab is drawn from selectedTab alone. For example, 6 gives secondTab the hot icon,
        // and firstTab and thirdTab the idle icon. If the fragment is detached, activity is null
        // and null is passed as the drawable.
        binding.apply {
            secondTab.apply {
                when (selectedTab) {
                    5 -> DrawableUtils.setDrawable(this, activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_favorite_enable) })
                    6 -> DrawableUtils.setDrawable(this, activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_hot_enable) })
                    else -> DrawableUtils.setDrawable(this, activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_favorite_disable) })
                }
            }

            firstTab.apply {
                when (selectedTab) {
                    1 -> DrawableUtils.setDrawable(this, activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_favorite_enable) })
                    2 -> DrawableUtils.setDrawable(this, activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_hot_enable) })
                    else -> DrawableUtils.setDrawable(this, activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_favorite_disable) })
                }
            }
            thirdTab.apply {
                when (selectedTab) {
                    7 -> DrawableUtils.setDrawable(this, activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_favorite_enable) })
                    8 -> DrawableUtils.setDrawable(this, activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_hot_enable) })
                    else -> DrawableUtils.setDrawable(this, activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_favorite_disable) })
                }
            }
        }
    }

    /**
     * The error value itself is ignored; only the progress container is hidden.
     */
    private fun eventMarketObserver(): (Any?) -> Unit {
        return { _ ->
            progressContainerLazy.value.hide()
        }
    }

    /**
     * Both null and false hide the container.
     */
    private fun eventLoadStateObserver() = { isLoading: Boolean? ->
        if (isLoading == true) progressContainerLazy.value.show() else progressContainerLazy.value.hide()
    }

}
