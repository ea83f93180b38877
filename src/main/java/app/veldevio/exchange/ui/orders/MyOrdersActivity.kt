/*
 * Shows the user's orders as a horizontal ViewPager2 of pages, with a horizontal RecyclerView tab
 * strip above it. The pager and the strip share one position index, and selectTab keeps them in
 * step. A swipe reaches selectTab through onPageSelected. A tab tap sets the pager's currentItem
 * and then calls selectTab. selectTab flags the chosen Tab in the tabs list, centres that tab in
 * the strip and submits the list again.
 */
package app.veldevio.exchange.ui.orders

import adapters2.MarketTabAdapter
import adapters2.TabFragmentAdapter
import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.referral.ObserverDispatcher
import app.veldevio.exchange.VeldevioApp
import callbacks.ObserverAdapter
import app.veldevio.exchange.databinding.ActivityMyOrdersBinding
import app.veldevio.exchange.models.Tab
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import orderhistory.OrderHistoryFragment
import orders.OpenOrderFragment
import app.orders.tabs.PairSelectViewModel
import app.selrorio.SelroRioFragment
import ui.ScreenTitle
import app.support.PermissionUtils
import app.support.UiUtils
import app.support.ViewStyler
import timber.log.Timber
import app.tradehistory.TradeHistoryFragment
import util.JsonUtils

@AndroidEntryPoint
class MyOrdersActivity : BaseActivity<ActivityMyOrdersBinding>(ActivityMyOrdersBinding::inflate) {

    private val viewModel: PairSelectViewModel by viewModels()
    private var pagerAdapter: TabFragmentAdapter?= null
    @JvmField var localization = VeldevioLocalization()
    /**
     * selectTab changes isSelected on these items in place. The strip shows the change only after
     * the list is submitted again.
     */
    @JvmField var tabs = arrayListOf<Tab>()
    @JvmField var tabAdapter: MarketTabAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        ViewStyler.applyAutoSizeRecursive(binding.root)

        // Pages are added in order, and each page's index is its pager position. Because selectTab
        // uses one position for both pager and strip, tab 2 must stand for TradeHistoryFragment.
        pagerAdapter = TabFragmentAdapter(supportFragmentManager, lifecycle)
        pagerAdapter?.apply {
            addFragment(OpenOrderFragment())
            addFragment(OrderHistoryFragment())
            addFragment(TradeHistoryFragment())
            // The page count is 4 when isBusUser() is true and 3 otherwise.
            if (PermissionUtils.isBusUser()) {
                addFragment(SelroRioFragment())
            }
        }

        binding.ordersPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = pagerAdapter
            isNestedScrollingEnabled = true
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    selectTab(position)
                }
            })
        }

        // The emitted pairs are not read here; each change only redraws the whole strip.
        viewModel.pairsData.observe(this) {
            binding.ordersList.adapter?.notifyDataSetChanged()
        }

        // post runs after onCreate returns and layout has measured the strip, so width is no
        // longer 0. By then the LinearLayoutManager set further down is in place for the cast.
        binding.ordersList.post {
            val firstItemView = binding.ordersList.layoutManager?.findViewByPosition(initialTab)
            // Centres the item. With a 1080-wide strip and a 200-wide tab, the offset is 540 - 100
            // = 440. If the tab view is not laid out, its width counts as 0.
            val widthOffset = binding.ordersList.width / 2 - (firstItemView?.width ?: 0) / 2
            (binding.ordersList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                initialTab,
                widthOffset
            )
        }

        ViewStyler.setOnClickAction({
            this@MyOrdersActivity.onSupportNavigateUp()
        }, binding.avatarImage)

        tabAdapter = MarketTabAdapter(
            object : MarketTabAdapter.MarketTabHandler {
                override fun onTabSelected(item: Tab, position: Int) {
                    // Setting currentItem also fires onPageSelected when the page changes, so
                    // selectTab can run twice with the same position. Both runs set the same
                    // state.
                    binding.ordersPager.currentItem = position
                    selectTab(position)
                }
            }
        )

        binding.ordersList.apply {
            layoutManager = LinearLayoutManager(
                applicationContext,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = tabAdapter
        }

        tabAdapter?.submitCopy(tabs)
        // The app's texts give the title and the tab labels.
        viewModel.sharedState.localeState.observe(this, ObserverAdapter(7, ObserverDispatcher(this, 7)))
        try{
            viewModel.sharedState.selectedPair.observe(this) { }
        } catch (e: IllegalStateException) {
            // An IllegalStateException is only reported. Any other Throwable is first passed to
            // wrapHttpException and then reported.
            AnalyticsTracker.reportCrash()
        } catch (e: Throwable) {
            UiUtils.wrapHttpException(e)
            Timber.tag("withTry")
            AnalyticsTracker.reportCrash()
        }

        VeldevioApp.analytics.logEvent("Screen", JsonUtils.createBundle(
            "name", ScreenTitle.AllOrders.value,
            "platform", "Android").apply{
                // When there is no current user, id.toString() on the null result gives the text
                // "null".
                putString("userId", VeldevioApp.currentUser?.id.toString())
            }
        )
    }

    /**
     * Keeps the strip in line with the pager. If the selected tab is off-screen,
     * findViewByPosition returns null and its width counts as 0. On a 1000-wide strip, the tab's
     * left edge then lands at 500.
     */
    fun selectTab(selectedPosition: Int) {
        tabs.forEachIndexed { index, item ->
            item.isSelected = index == selectedPosition
        }
        val firstItemView = binding.ordersList.layoutManager?.findViewByPosition(selectedPosition)
        val widthOffset = binding.ordersList.width / 2 - (firstItemView?.width ?: 0) / 2
        (binding.ordersList.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(
                selectedPosition,
                widthOffset
            )
        tabAdapter?.submitCopy(tabs)
    }

    companion object {
        /**
         * Only the first centring uses this; the pager is not given it and starts at page 0 on its
         * own.
         */
        const val initialTab = 0
    }
}
