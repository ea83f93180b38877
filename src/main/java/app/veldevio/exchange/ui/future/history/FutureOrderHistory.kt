/*
 * Runs a futures history screen that pairs a ViewPager2 of pages with a horizontal RecyclerView
 * tab strip. onCreate sets up the view model observers, starts the socket setup coroutine on the
 * IO dispatcher and fills the pager. It then links pager and strip: a page-change callback for
 * swipes and a click handler for the strip adapter. updateTabSelection turns a position into the
 * selected flag on tabViews, scrolls the strip to that tab and hands the adapter a copy of the
 * list. tabViews starts empty, and while it is empty a selection only scrolls the strip.
 */
package app.veldevio.exchange.ui.future.history

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.veldevio.exchange.databinding.ActivityFutureOrderHistoryBinding
import app.veldevio.exchange.models.FutureTab
import app.veldevio.exchange.models.VeldevioLocalization
import actions.ClickAction
import base.BaseActivity
import adapters2.MarketTabAdapter
import adapters2.TabFragmentAdapter
import signup.ObserverFunctionAdapter
import com.garsavex.sdk.internal.U_2
import dagger.hilt.android.AndroidEntryPoint
import futures.FutureFeesViewModel
import futures.FutureOpenOrderFragment
import futures.FutureOrderHistoryFragment
import futures.FutureOrderHistoryObserver
import futures.FuturePositionFragment
import futures.FutureTradeHistoryFragment
import futures.FutureTransactionFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import socket.SocketSetupCoroutine
import app.orders.tabs.PageChangeDispatcher
import app.orders.tabs.TabChangeHandler
import app.support.UiUtils
import app.support.ViewStyler
import java.util.ArrayList

/**
 * Shows five futures history pages in a ViewPager2 with a horizontal tab strip. The data source
 * connects in onResume and disconnects in onPause.
 */
@AndroidEntryPoint
class FutureOrderHistory : BaseActivity<ActivityFutureOrderHistoryBinding>(ActivityFutureOrderHistoryBinding::inflate) {

    /**
     * Scoped to this activity by viewModels(). The setup coroutine, onPause and onResume all work
     * on the same dataSource.
     */
    val orderHistoryViewModel: FutureFeesViewModel by viewModels()

    /** Set once Hilt's injection has run for this screen (countrylist.ActivityInjectorListener). */
    @JvmField var injectionDone = false
    @JvmField var localization:VeldevioLocalization=VeldevioLocalization()

    /**
     * Assigned in onCreate before the pager is given it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabAdapter:TabFragmentAdapter

    /**
     * Stays null until onCreate, so updateTabSelection uses a safe call and submits nothing before
     * then.
     */
    @JvmField var pagerAdapter:MarketTabAdapter?=null

    /**
     * An entry's index here is its strip position, and each selection rewrites every entry's
     * isSelected flag.
     */
    @JvmField var tabViews:ArrayList<FutureTab> =ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The guard keeps a failure to register this observer from stopping the rest of onCreate.
        // Only non-IllegalStateException throwables are recorded.
        try {
            orderHistoryViewModel.tradeState.localization.observe(this, ObserverFunctionAdapter(11, FutureOrderHistoryObserver(this, 0)))
        } catch (illegalState: IllegalStateException) {
            e4.b_2.z()
        } catch (throwable: Throwable) {
            UiUtils.recordException(throwable)
            Logger.tag("withTry")
            e4.b_2.z()
        }

        val dataSource = orderHistoryViewModel.dataSource
        // This scope is not tied to the activity lifecycle, so the launched work is not cancelled
        // when the screen is destroyed.
        CoroutineScope(Dispatchers.IO).launch(block = SocketSetupCoroutine(dataSource, null))

        // Setup Adapter
        tabAdapter = TabFragmentAdapter(supportFragmentManager, lifecycle)
        // The order of these calls fixes the page indices from 0 (open orders) to 4
        // (transactions). initialTab 0 therefore means the open orders page.
        tabAdapter.addFragment(FutureOpenOrderFragment())
        tabAdapter.addFragment(FuturePositionFragment())
        tabAdapter.addFragment(FutureOrderHistoryFragment())
        tabAdapter.addFragment(FutureTradeHistoryFragment())
        tabAdapter.addFragment(FutureTransactionFragment())

        val viewPager: ViewPager2 = binding.viewPager
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewPager.setAdapter(tabAdapter)
        // Keeps up to two pages on each side of the current one created. From the middle page
        // (index 2), all five stay alive.
        viewPager.offscreenPageLimit = 2
        viewPager.isNestedScrollingEnabled = true

        // React to page changes
        viewPager.registerOnPageChangeCallback(PageChangeDispatcher(this, 4))

        // post runs the task after onCreate returns, once the strip has been queued for layout.
        binding.recyclerView.post(U_2(6, binding, this))

        // Setup RecyclerView
        binding.recyclerView.layoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.HORIZONTAL, false)

        val TabItemClickAction = TabChangeHandler(6, this, binding)
        pagerAdapter = MarketTabAdapter(TabItemClickAction, 0)
        binding.recyclerView.adapter = pagerAdapter

        ViewStyler.setOnClick(ClickAction(this, 16), binding.imageView)

        // Both observers are tied to this activity's lifecycle and stop on destroy.
        orderHistoryViewModel.loading.observe(this, ObserverFunctionAdapter(11, FutureOrderHistoryObserver(this, 1)))

        orderHistoryViewModel.error.observe(
            this,
            ObserverFunctionAdapter(11, FutureOrderHistoryObserver(this, 2)))
    }

    /** Selects the tab at [position] in the strip (the pager is moved by the caller). */
    fun selectTab(position: Int) = updateTabSelection(position)

    fun updateTabSelection(position: Int){
        // Update tabViews list
        var index = 0
        // A position inside the list marks exactly one tab. A position out of range clears every
        // tab's selection.
        for (tab in tabViews) {
            val isSelected = index == position
            tab.isSelected = isSelected
            index++
        }

        // Scroll so the selected tab is centered
        val recyclerViewObj: RecyclerView = binding.recyclerView
        val layoutManager: RecyclerView.LayoutManager? = recyclerViewObj.getLayoutManager()

        // Get the view for the selected position
        var selectedView: View? = null
        if (layoutManager != null) {
            selectedView = layoutManager.findViewByPosition(position)
        }

        // Worked example: a 1080 px strip with a 300 px tab gives offset 540 - 150 = 390, which
        // centers the tab. If the tab view is not laid out, findViewByPosition returns null and
        // itemWidth is 0. The offset is then 540, so the tab's left edge sits at the strip's
        // center.
        val recyclerViewWidth: Int = binding.recyclerView.width
        val itemWidth: Int = if (selectedView != null) selectedView.width else 0

        // Calculate offset to center the item
        val offset: Int = (recyclerViewWidth / 2) - (itemWidth / 2)

        // Scroll to center the selected tab with proper offset
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, offset)

        // Update adapter
        pagerAdapter?.submitCopy(tabViews)
    }

    override fun onPause() {
        super.onPause()

        // Pairs with the call in onResume, so the socket is open only while this screen is in the
        // foreground.
        orderHistoryViewModel.dataSource.futureSocket.socket.disconnect()
    }

    override fun onResume() {
        super.onResume()

        // Connects each time the activity returns to the foreground.
        orderHistoryViewModel.dataSource.futureSocket.L()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    companion object{
        /**
         * Index of the first page added in onCreate.
         */
        const val initialTab: Int = 0
    }
}
