/*
 * Drives the spot trading screen: a three-tab strip that switches a navigation host between pages,
 * plus back, favourite and pair-name controls. On view creation it pads the root below the status
 * bar, finds the nav controller, refreshes coin details for the ViewModel's current spot, restores
 * or applies the starting tab, wires the clicks and registers LiveData observers. The ViewModel
 * holds the state the pieces share: the spot, the tab index and the results. Each selectTab path
 * restyles the tabs, navigates only when needed and stores the index back in the ViewModel, so
 * navController must be set before any tab is selected.
 */
package app.veldevio.exchange.ui.main.spot

import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.CreateMethod

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.exchange.market.BaseHiltFragment
import app.exchange.requests.CoinDetailsRequest
import app.exchange.requests.SpotFragmentAction
import app.exchange.requests.SpotFragmentActions
import app.exchange.requests.SpotFragmentNewDataObserver
import app.exchange.requests.SpotTradingViewModel
import app.orders.tabs.TabChangeHandler
import app.support.NavViewFinder
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.FragmentSpotNewBinding
import app.veldevio.exchange.models.Spot
import app.veldevio.exchange.models.VeldevioLocalization
import derivatives.ClickHandler
import derivatives.ClickRouter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import logging.Logger2

class SpotFragmentNew : BaseHiltFragment(8) {

    /** Opens the market search for a result. */
    @JvmField
    val launcher = androidx.viewbinding.internal.ActivityLauncher.register(this, androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult())

    /**
     * Bound with CreateMethod.BIND to the view onCreateView returns, so it is usable only while
     * that view exists.
     */
    val binding: FragmentSpotNewBinding by viewBinding(FragmentSpotNewBinding::class.java, CreateMethod.BIND)
    /**
     * Set in onViewCreated before the first selectTab call there; every selectTab path reads it,
     * so selecting a tab before then throws.
     */
    lateinit var navController: NavController
    /**
     * A snapshot of the ViewModel's current spot taken at view creation; null when the ViewModel
     * holds none.
     */
    var spot: Spot? = null
    var localization = VeldevioLocalization()
    /**
     * Scoped to the parent fragment, so sibling fragments share this ViewModel. The fragment must
     * be nested; requireParentFragment throws otherwise. This fragment's Hilt factory makes it: the
     * parent, the tabs' navigation host, has none.
     */
    val viewModel by viewModels<SpotTradingViewModel>(ownerProducer = { requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })
    private val list = ArrayList<Any>()
    /** The symbols of the user's favourite spot pairs, as last loaded. */
    val items = ArrayList<String>()

    /**
     * Inflates without attaching to the container; the binding delegate later binds to this
     * returned view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_spot_new, container, false)
    }

    /**
     * Reapplied on every resume, so the status-bar icons follow VeldevioApp.isDarkMode each time
     * the screen comes back: dark mode picks the dark icon style, otherwise the light one.
     */
    override fun onResume() {
        super.onResume()
        when (VeldevioApp.isDarkMode) {
            true -> UiUtils.setDarkStatusBarIcons(requireActivity())
            false -> UiUtils.setLightStatusBarIcons(requireActivity())
        }
    }

    /**
     * The order matters: the nav controller is found before any tab is selected or the destination
     * listener is added, and observers are registered last. The view lifecycle is not yet started
     * here, so LiveData delivers pending values only later, once it starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ---------------------------------------------------------------------------
        // Set status bar padding dynamically
        // ---------------------------------------------------------------------------
        val binding = this.binding
        // Only the top padding changes and the others are kept; with a 24 px status bar the top
        // padding becomes 24, replacing whatever the layout had.
        val statusBarHeight = UiUtils.getStatusBarHeight(requireActivity())
        binding.root.setPadding(
            binding.root.paddingLeft,
            statusBarHeight,
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
        // ---------------------------------------------------------------------------

        navController = NavViewFinder.findNavController(requireActivity(), R.id.fragment)


        // current() reads the stored spot once; later changes arrive through the spotData observer
        // instead.
        this.spot = viewModel.getSpotData().current()
        // The refresh runs only when a spot exists and the pair label does not already show its
        // first currency; a label of "ETH" with currency1 "BTC" triggers it.
        if (this.spot != null && binding.pairName.text != this.spot?.currency1) {
            val vm = viewModel
            val spotData = this.spot
            spotData?.let {
                // Store the new spot and start the fetch for its currency
                vm.getSpotData().updateSpotDataValue(it)
                // A null first currency falls back to "BTC".
                val currencySymbol1 = it.currency1 ?: "BTC"
                // Launched in viewModelScope rather than the view's scope, so the request keeps
                // running if this view is destroyed first.
                vm.viewModelScope.launch { CoinDetailsRequest(vm, currencySymbol1)() }
            }
        }


        val fm = requireActivity().supportFragmentManager

        for (i in 0 until fm.backStackEntryCount) {
            val backStackEntry = fm.getBackStackEntryAt(i)
        }

        // Get initial tab index from arguments
        val initialTab = Ref.IntRef()
        // Held in an IntRef because the same object is given to TabChangeHandler below, so the
        // handler and this method share one mutable cell; a missing bundle or key gives 0.
        initialTab.element = arguments?.getInt("spotTab", 0) ?: 0

        // Set up fragment result listener
        parentFragmentManager.setFragmentResultListener("requestKey", this, TabChangeHandler(10, initialTab, this))


        // Index 0 counts as "no requested tab": the branch keeps whatever index the ViewModel
        // already has and selects no tab itself.
        if (initialTab.element == 0) {
            // Keep the tab index the ViewModel already holds, if any
            val defaultTab = viewModel.tabIndex.value?.toInt()
            if (defaultTab != null) {
                viewModel.setTabIndex(defaultTab)
            }
        } else {
            // For 1 and 2, selectTab already restyles, navigates and stores the index.
            selectTab(initialTab.element)
            // Stores the index even when selectTab ignored it: an argument of 5 is kept although
            // no tab is styled, and for 1 or 2 it repeats the store.
            viewModel.setTabIndex(initialTab.element)
        }



        // Every destination change in the host goes to a new ClickRouter of kind 3 together with
        // the new destination.
        navController.addOnDestinationChangedListener { _, destination, _ -> ClickRouter(this, 3).onTabSelected(destination) }

        // Gives the tab strip a white rounded background with a corner value of 16.
        ViewStyler.setRoundedBackground(
            binding.tabsBackground,
            R.color.white,
            R.color.white,
            16
        )

        val binding2 = this.binding
        val spotTabSwitcher = binding2.tabSwitcher
        // The taps run SpotFragmentActions (SpotFragmentAction's kinds are the observers' results):
        // the tabs select their pages, the pair name opens the pair search.
        ViewStyler.setOnClickAction(SpotFragmentActions(this, 0), spotTabSwitcher)
        // The numbers are action kinds, not tab indices: selectTab styles tabSellBuy for index 0
        // and tabSwitcher for index 1, while kind 0 is wired to tabSwitcher and kind 1 to
        // tabSellBuy.
        ViewStyler.setOnClickAction(SpotFragmentActions(this, 1), binding2.tabSellBuy)
        ViewStyler.setOnClickAction(SpotFragmentActions(this, 2), binding2.tabTrades)

        // The back button and the favourite star share the ClickHandler class, which tells them
        // apart by kind 12 or 14.
        binding2.backButton.setOnClickListener(
            ClickHandler(this, 12)
        )
        binding2.ivFavorite.setOnClickListener(ClickHandler(this, 14))

        ViewStyler.setOnClickAction(SpotFragmentActions(this, 3), binding2.pairName)

        // If registering this observer fails, the failure is logged and reported and setup
        // continues, so the later observers are still registered.
        try {
            viewModel.getSpotData().spotData.observe(
                viewLifecycleOwner,
                SpotFragmentNewDataObserver(this, 3)
            )
        } catch (th: IllegalStateException) {
            Logger2.INSTANCE.javaClass
            AnalyticsTracker.logError()
        } catch (th: Throwable) {
            UiUtils.wrapHttpException(th)
            Logger2.INSTANCE.log("withTry")
            AnalyticsTracker.logError()
        }

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again on the next onViewCreated; favourite and unfavourite results go to kinds 0
        // and 4.
        viewModel.favoriteResult.observe(
            viewLifecycleOwner,
            SpotFragmentNewDataObserver(this, 0)
        )

        viewModel.unfavoriteResult.observe(
            viewLifecycleOwner,
            SpotFragmentNewDataObserver(this, 4)
        )

        // Balance updates go to observer kind 2; unlike the spot and error observers, this
        // registration is not guarded.
        viewModel.getSpotData().balanceData.observe(
            viewLifecycleOwner,
            SpotFragmentNewDataObserver(this, 2)
        )

        // Guarded like the spot-data observer, so an error here cannot abort the end of setup.
        try {
            viewModel.getSpotData().errorData.observe(
                viewLifecycleOwner,
                SpotFragmentNewDataObserver(this, 1)
            )
        } catch (th2: IllegalStateException) {
            Logger2.INSTANCE.javaClass
            AnalyticsTracker.logError()
        } catch (th2: Throwable) {
            UiUtils.wrapHttpException(th2)
            Logger2.INSTANCE.log("withTry")
            AnalyticsTracker.logError()
        }
    }

    /**
     * Indices outside 0..2 fall through and change nothing, including the stored index.
     */
    fun selectTab(tabIndex: Int) {
        when (tabIndex) {
            0 -> selectTabZero()
            1 -> selectTabOne()
            2 -> selectTabTwo()
        }
    }


    /**
     * Each selection first resets all three tabs, so only the chosen tab stays highlighted.
     */
    fun selectTabZero() {
        resetTabStyles()
        val b = binding

        ViewStyler.setTextColorRes(b.tabSellBuy, R.color.bvisiion)

        b.tabSellBuy.let {
            ViewStyler.setRoundedBackground(
                it,
                R.color.all_background_color,
                R.color.all_background_color,
                16
            )
        }

        val navCon = navController
        val currentDestination = navCon.currentDestination
        // A null destination also navigates; the check only skips navigating to the page already
        // shown, which would otherwise push a duplicate entry.
        if(currentDestination == null || currentDestination.id != R.id.spotSellBuy){

            navController.navigate(R.id.spotSellBuy, null)
        }

        // coerceAtMost(2) caps the index at 2; 0 stays 0.
        viewModel.setTabIndex(0.coerceAtMost(2))
    }

    /**
     * Index 1 highlights tabSwitcher and shows the spotTabSwitcher page.
     */
    fun selectTabOne() {
        resetTabStyles()
        val b = binding


        ViewStyler.setTextColorRes(b.tabSwitcher, R.color.bvisiion)

        b.tabSwitcher.let {
            ViewStyler.setRoundedBackground(
                it,
                R.color.all_background_color,
                R.color.all_background_color,
                16
            )
        }

        // Only this navigation is guarded: if navigate throws, for example when the destination
        // cannot be reached from the current graph, the error is logged and reported and the index
        // is still stored below.
        try {
            val navCon = navController
            val currentDestination = navCon.currentDestination
            if(currentDestination == null || currentDestination.id != R.id.spotTabSwitcher){

                navController.navigate(R.id.spotTabSwitcher, null)
            }
        } catch (ex: Exception) {
            Logger2.INSTANCE.log("exception")
            ex.stackTrace.toString()
            AnalyticsTracker.logException()
        }

        // 1 stays 1 under the cap of 2.
        viewModel.setTabIndex(1.coerceAtMost(2))
    }

    /**
     * Index 2 highlights tabTrades and shows the spotTradTabs page.
     */
    fun selectTabTwo() {
        resetTabStyles()
        val b = binding


        ViewStyler.setTextColorRes(b.tabTrades, R.color.bvisiion)

        b.tabTrades.let {
            ViewStyler.setRoundedBackground(
                it,
                R.color.all_background_color,
                R.color.all_background_color,
                16
            )
        }

        val navCon = navController
        val currentDestination = navCon.currentDestination
        if(currentDestination == null || currentDestination.id != R.id.spotTradTabs){

            navController.navigate(R.id.spotTradTabs, null)
        }

        // 2 is the cap itself, so the stored index is 2.
        viewModel.setTabIndex(2.coerceAtMost(2))
    }

    /**
     * Returns all three tabs to the not_selected colour with no background; callers then highlight
     * one tab.
     */
    fun resetTabStyles() {
        val b = binding

        ViewStyler.setTextColorRes(b.tabSwitcher, R.color.not_selected) // inactive
        // Clearing the background removes the rounded fill that a selection applied.
        b.tabSwitcher.background = null // remove border
        
        
        val b2 = binding

        ViewStyler.setTextColorRes(b2.tabSellBuy, R.color.not_selected) // inactive
        b2.tabSellBuy.background = null // remove border
        
        val b3 = binding

        ViewStyler.setTextColorRes(b3.tabTrades, R.color.not_selected) // inactive
        b3.tabTrades.background = null // remove border
    }

    



    companion object {
        /** The delegated-property table the spot helpers read (r8's $$delegatedProperties); reads are no-ops. */
        @JvmField
        val delegatedProperties = arrayOf<kotlin.reflect.KProperty<*>>()

        /** The same table under r8's name, as the tab router reads it. */
        @JvmField
        val `$$delegatedProperties` = arrayOf<ea.i<*>>()
    }
}
