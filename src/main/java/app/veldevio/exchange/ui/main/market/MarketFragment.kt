/*
 * Hosts a two-tab market screen that swaps the futures and spot lists inside a nested navigation
 * host and keeps the shared view model's unit selection and category in step with the chosen tab.
 * Tab 1 is the left title tab and leads to the futures list. Tab 0 is the right value tab and
 * leads to the spot list. The starting tab comes from the fragment arguments or from a bundle
 * posted under "requestKey". The nav controller must be looked up in onViewCreated before any
 * select method runs.
 */
package app.veldevio.exchange.ui.main.market

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.fragment.app.viewModels
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.FragmentMarketBinding
import app.veldevio.exchange.models.VeldevioLocalization
import app.exchange.market.BaseHiltFragment
import derivatives.ClickRouter
import app.history.UiActionConsumer
import kotlin.jvm.internal.Ref
import logging.Logger
import app.market.favorites.MarketViewModel
import androidx.navigation.NavController
import callbacks.ObserverAdapter
import app.support.BindingFactories
import app.support.NavViewFinder
import app.support.UiUtils
import app.support.ViewStyler
import by.kirich1409.viewbindingdelegate.CreateMethod

class MarketFragment : BaseHiltFragment(4) {
    
    val binding by viewBinding(FragmentMarketBinding::class.java, CreateMethod.BIND)
    
    val viewModel by viewModels<MarketViewModel>()

    var localization = VeldevioLocalization()

    /**
     * Assigned in onViewCreated; because it is lateinit, calling a select method before that
     * assignment throws.
     */
    private lateinit var tabNavigator: NavController
    /**
     * Greys the left label, hides its divider and clears its background; it changes neither
     * navigation nor the view model.
     */
    fun resetLeftTab() {
        with(binding) {
            ViewStyler.setTextColorResource(binding.titleText, R.color.grey_third)

           ViewStyler.hide(divider1)
            binding.titleText.background = null
        }
    }

    fun resetRightTab() {
        with(binding) {
            ViewStyler.setTextColorResource(binding.valueText, R.color.grey_third)
            ViewStyler.hide(divider2)
            binding.valueText.background = null
        }
    }

    /**
     * Styles the left tab as active and shows the futures list. It then stores unit selection 1
     * and resets the category filter to "All".
     */
    fun selectLeftTab() {
        resetRightTab()

        with(binding) {
            ViewStyler.setTextColorResource(titleText, R.color.white)
            ViewStyler.show(divider1)
        }
        val navController = tabNavigator
        val currentDestination = navController.currentDestination
        // Navigating only when the destination differs means repeated taps do not push another
        // copy of the futures screen.
        if (currentDestination?.id!=R.id.fragment_market_futures) {
            navController.navigate(R.id.fragment_market_futures, null)
        }
        viewModel.setUnitSelection(1)
        viewModel.selectedCategory.value = "All"
    }

    /**
     * Mirror of selectLeftTab for the spot list with unit selection 0. A failed navigation is
     * caught and logged, so the styling and view model updates still run.
     */
    fun selectRightTab() {
        resetLeftTab()

        with(binding) {
            ViewStyler.setTextColorResource(valueText, R.color.white)
            ViewStyler.show(divider2)
        }
        try {
            val navController = tabNavigator
            val currentDestination = navController.currentDestination
            if (currentDestination?.id!=R.id.fragment_market_spot) {
                navController.navigate(R.id.fragment_market_spot, null)
            }
        } catch (e: Exception) {
            Logger.log("exception")
            e.stackTrace.toString()
            AnalyticsTracker.logEvent()
        }
        viewModel.setUnitSelection(0)
        viewModel.selectedCategory.value = "All"
    }

    /**
     * Example: 1 runs selectLeftTab and shows futures. Any value other than 0 or 1 leaves styling,
     * navigation and the view model unchanged.
     */
    fun selectTab(marketTab: Int) {
        when (marketTab) {
            0 -> {
                selectRightTab()
                resetLeftTab()
            }

            1 -> {
                selectLeftTab()
                resetRightTab()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        UiUtils.setDarkStatusBarIcons(requireActivity())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Only the top padding changes, set to the status bar height so content starts below
            // it.
            root.setPadding(
                root.paddingLeft,
                UiUtils.getStatusBarHeight(requireActivity()),
                root.paddingRight,
                root.paddingBottom,
            )
        }


        // Must precede the selectTab calls below, which read tabNavigator.
        tabNavigator = NavViewFinder.findNavController(requireActivity(), R.id.fragment_market)
        val navHostManager = requireActivity().supportFragmentManager
        val backStackCount = navHostManager.backStackEntryCount
        for (i in 0 until backStackCount) {
            navHostManager.getBackStackEntryAt(i)
        }

        val marketTab = Ref.IntRef()
        // A missing arguments bundle or missing key both give 0, the spot tab.
        marketTab.element = arguments?.getInt("marketTab")?:0



// Receive result from request key
        parentFragmentManager.setFragmentResultListener("requestKey", this) { key, bundle ->
         marketTab.element=  bundle.getInt("tabInt")
            // A bundle without "tabInt" yields 0, so it selects spot.
            selectTab(marketTab.element)
            viewModel.setUnitSelection(marketTab.element)

        }

        // The listener selects and stores a posted tab itself. A nonzero
        // argument selects and stores that tab. For 0, the view model keeps its existing
        // selection, re-set when present, and no tab styling is applied here.
        if(marketTab.element!=0){
            selectTab(marketTab.element)
            viewModel.setUnitSelection(marketTab.element)
        }else{
            // The value is null when no selection was ever stored, and then nothing is written
            // back.
            val defaultTabId = viewModel.unitSelection.value as Int?

            if(defaultTabId!=null){
                viewModel.setUnitSelection(defaultTabId)
            }
        }

        // Every destination change is forwarded to ClickRouter, including those made by the select
        // methods.
        tabNavigator.addOnDestinationChangedListener { _, destination, _ -> ClickRouter(this, 2).onTabSelected(destination) }


        // Tapping the value label switches to spot, and tapping the title label switches to
        // futures.
        ViewStyler.setOnClickAction({

                selectRightTab()
            resetLeftTab()


        }, binding.valueText)
        ViewStyler.setOnClickAction({
            selectLeftTab()
            resetRightTab()
            }, binding.titleText)

       // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed. An
       // IllegalStateException is only reported, while other throwables also pass through
       // UiUtils.wrapHttpException and the log.
       try{viewModel.marketState.localeState.observe(viewLifecycleOwner, ObserverAdapter(13, UiActionConsumer(this, 5)))
       }catch (throwable: IllegalStateException) {
           AnalyticsTracker.logFailure()
       } catch (throwable: Throwable) {
           UiUtils.wrapHttpException(throwable)
           Logger.log("withTry")
           AnalyticsTracker.logFailure()
       }
        }

    companion object {
        /** The delegated-property table the tab router reads (r8's name); reads are no-ops. */
        @JvmField
        val `$$delegatedProperties` = arrayOf<ea.i<*>>()
    }
}
