/*
 * Shows the user's history as a horizontal pager of five fragments, with a horizontal strip of
 * tabs above it kept in step. A swipe fires onPageSelected, which calls selectTab to mark and
 * center the matching tab. A tab click sets the pager's current item, which leads back into the
 * same path. The session view model's loading state blocks swiping, and onCreate ends by sending a
 * screen-view analytics bundle.
 */
package app.veldevio.exchange.ui.transaction_history

import logging.Logger2
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityTransactionHistoryBinding
import app.veldevio.exchange.models.Tab
import app.veldevio.exchange.models.VeldevioLocalization
import dagger.hilt.android.AndroidEntryPoint
import app.quiz.state.SessionViewModel
import analytics.AnalyticsTracker
import adapters.BuyCryptoOrderHistoryFragment
import deposit.DepositHistoryFragment
import zensaren.ZensaRenHistoryFragment
import app.history.TransactionHistoryFragment
import transactionhistory.WithdrawHistoryFragment
import app.support.UiUtils
import app.support.ViewStyler
import adapters2.MarketTabAdapter
import adapters2.TabFragmentAdapter
import app.referral.ObserverDispatcher
import callbacks.ObserverAdapter
import base.BaseActivity
import ui.ScreenTitle

@AndroidEntryPoint
class TransactionHistoryActivity :
    BaseActivity<ActivityTransactionHistoryBinding>(ActivityTransactionHistoryBinding::inflate) {

    private lateinit var pagerAdapter: TabFragmentAdapter
    @JvmField var tabAdapter: MarketTabAdapter? = null

    private val sessionViewModel: SessionViewModel by viewModels()

    @JvmField var localization = VeldevioLocalization()

    /**
     * Must stay below localization because property initializers run top to bottom; the first tab
     * starts selected.
     */
    @JvmField var tabs: ArrayList<Tab> = arrayListOf(
        Tab(localization.deposit, true),
        Tab(localization.withdraw),
        Tab(localization.transfer),
        Tab(localization.buyCryptotxt)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            setContentView(rootView)

            // Each page's position follows the order the fragments are added here.
            pagerAdapter = TabFragmentAdapter(supportFragmentManager, lifecycle)
            pagerAdapter.addFragment(DepositHistoryFragment())
            pagerAdapter.addFragment(WithdrawHistoryFragment())
            pagerAdapter.addFragment(TransactionHistoryFragment())
            pagerAdapter.addFragment(ZensaRenHistoryFragment())
            pagerAdapter.addFragment(BuyCryptoOrderHistoryFragment())

            viewPager2.apply {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                adapter = pagerAdapter
                // Every page stays alive off screen: createFragment hands back the same fragment
                // object, which a dropped page could not be again (its view model is cleared).
                offscreenPageLimit = pagerAdapter.itemCount
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        selectTab(position)
                    }
                })
            }
            // Posted so it runs after the strip is laid out and tab widths are known, then selects
            // the tab for the pager's starting page.
            rvRecord.post {
                selectTab(viewPager2.currentItem)
            }

            ViewStyler.setOnClickAction({ finish() }, exchangeIC)

            rvRecord.layoutManager =
                LinearLayoutManager(this@TransactionHistoryActivity, LinearLayoutManager.HORIZONTAL, false)
            // The callback's first argument is the clicked position; setting currentItem fires
            // onPageSelected, so selection and centering still go through selectTab.
            tabAdapter = MarketTabAdapter({ position: Any, _: Any ->
                viewPager2.currentItem = position as Int
            }, 2)
            rvRecord.adapter = tabAdapter
            tabAdapter?.submitCopy(tabs)

            // Subscription failures are reported instead of crashing the screen
            try {
                // While the session is loading, swiping between pages is disabled.
                sessionViewModel.session.loadingLive.observe(this@TransactionHistoryActivity) { isLoading ->
                    viewPager2.isUserInputEnabled = !isLoading
                }
                // The texts: the title and the five tabs, one a page.
                sessionViewModel.session.localization.observe(this@TransactionHistoryActivity, ObserverAdapter(0, ObserverDispatcher(this@TransactionHistoryActivity, 24)))
            } catch (e: IllegalStateException) {
                // An IllegalStateException is only counted; any other failure is also recorded and
                // tagged in the log before being counted.
                AnalyticsTracker.trackError()
            } catch (e: Throwable) {
                UiUtils.recordException(e)
                Logger2.tag("withTry")
                AnalyticsTracker.trackError()
            }

            val bundle = bundleOf(
                "name" to ScreenTitle.MY_TRANSACTION.value, "platform" to "Android"
            )
            // userId is added only when there is a current user with a non-null id.
            VeldevioApp.currentUser?.id?.let { bundle.putString("userId", it.toString()) }
            VeldevioApp.analytics.a(bundle, "Screen")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectTab(pos: Int) {

        // Marks exactly the tab at pos as selected and clears every other one.
        tabAdapter?.currentList?.forEachIndexed { index, tab ->
            (tab as Tab).isSelected = index == pos
        }

        val item = binding.rvRecord.layoutManager?.findViewByPosition(pos)

        // Offset that centers the tab: with a 1080 px strip and a 200 px tab, 540 - 100 = 440, so
        // the tab spans 440 to 640. If the tab has no view yet, its width counts as 0 and its left
        // edge lands at the middle.
        val scrollX = (binding.rvRecord.width / 2) - ((item?.width ?: 0) / 2)
        (binding.rvRecord.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pos, scrollX)

        // Redraws every row, since both the old and the new tab changed state.
        tabAdapter?.notifyDataSetChanged()

    }
}
