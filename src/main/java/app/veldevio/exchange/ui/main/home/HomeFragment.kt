package app.veldevio.exchange.ui.main.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.doOnLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.internal.ActivityLauncher
import adapters2.BannerAdapter
import adapters2.BannerAdapter2
import adapters2.TabFragmentAdapter
import analytics.AnalyticsTracker
import app.exchange.market.GainerFragment
import app.exchange.market.GainerFragment2
import app.exchange.market.GainerFragment3
import app.exchange.market.HomeClickHandler
import app.exchange.market.HomeEventHandler
import app.exchange.market.HomeFavoritesFragment
import app.exchange.market.HomeSpotHotFragment
import app.exchange.market.MarketViewModel
import app.orders.tabs.PageChangeDispatcher
import app.support.ErrorReporter
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.FragmentHomeNewBinding
import app.veldevio.exchange.models.GeneralData
import app.veldevio.exchange.models.VeldevioLocalization
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import futures.ActionDispatcher
import orders.BaseFragment

/**
 * The main screen's home tab: the quick actions, the profile entry, the banners and announcements
 * and the five market lists (favourites, hot, gainers, 24h volume, hot futures) in one pager. The
 * clicks are run by HomeClickHandler, selected by kind; the view model is the home MarketViewModel, shared with the
 * list pages through the activity.
 */
class HomeFragment : BaseFragment() {

    val binding by viewBinding(FragmentHomeNewBinding::class.java, CreateMethod.BIND)

    val viewModel: MarketViewModel by activityViewModels()

    @JvmField
    var localization = VeldevioLocalization()

    /** The launcher for screens whose result comes back to a HomeActivityResultListener. */
    @JvmField
    val launcher = ActivityLauncher.register(this, ActivityResultContracts.StartActivityForResult())

    /** The same launcher, under the name the action runners read. */
    @JvmField
    val activityLauncher: ActivityLauncher<android.content.Intent, ActivityResult> = launcher

    /** The general data last loaded; the web pages (launchpad, staking) read their links here. */
    fun getGeneralData(): GeneralData = generalData ?: GeneralData()

    /**
     * Runs one of the screen's actions; what it throws is recorded and the screen goes on (an
     * IllegalStateException, such as a view read after the screen is gone, is only counted).
     */
    fun runAction(action: () -> Any?) {
        try {
            action()
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackError()
        } catch (e: Throwable) {
            ErrorReporter.record(e)
            AnalyticsTracker.trackError()
        }
    }

    /** Shows or hides the loading dialog over the screen. */
    fun setLoading(loading: Boolean) {
        if (loading) ViewStyler.showLoadingDialog(childFragmentManager)
        else ViewStyler.dismissLoadingDialog(childFragmentManager)
    }

    /** The five tab titles, in pager order, each with its divider. */
    private fun tabs(): List<Pair<TextView, View>> = with(binding) {
        listOf(
            titleText to titleDivider,
            subtitleText to subtitleDivider,
            captionText to bannerDivider,
            labelText to labelDivider,
            pagerCaption to pagerDivider,
        )
    }

    /**
     * Marks tab [index] as selected (white text, divider shown) and the others as not. With
     * [movePager] the pager is moved there too; a page change that already happened passes false.
     */
    private fun selectTab(index: Int, movePager: Boolean) {
        tabs().forEachIndexed { i, (text, divider) ->
            if (i == index) {
                ViewStyler.setTextColorResource(text, R.color.white)
                ViewStyler.show(divider)
            } else {
                ViewStyler.setTextColorResource(text, R.color.grey_third)
                ViewStyler.hide(divider)
            }
        }
        if (movePager && binding.pager.currentItem != index) binding.pager.setCurrentItem(index)
    }

    fun showFirstTab(movePager: Boolean) = selectTab(0, movePager)

    fun showSecondTab(movePager: Boolean) = selectTab(1, movePager)

    fun showThirdTab(movePager: Boolean) = selectTab(2, movePager)

    fun showFourthTab(movePager: Boolean) = selectTab(3, movePager)

    fun showFifthTab(movePager: Boolean) = selectTab(4, movePager)

    /** Hot pairs are the pager's second page (after favourites). */
    fun showHotPairs(movePager: Boolean) = showSecondTab(movePager)

    fun showTopGainers(movePager: Boolean) = showThirdTab(movePager)

    fun showTopLosers(movePager: Boolean) = showFourthTab(movePager)

    fun showNewListings(movePager: Boolean) = showFifthTab(movePager)

    private fun applyLocalization(value: VeldevioLocalization) {
        localization = value
        with(binding) {
            titleText.text = value.favorites
            subtitleText.text = value.hot
            captionText.text = value.gainers
            labelText.text = value.volume
            pagerCaption.text = value.derivatives
            infoTextS.text = value.deposit
            infoTextY.text = value.withdraw
            statTextC.text = value.transfer
            statTextF.text = value.convert
            statTextK.text = value.buyCrypto
        }
    }

    override fun onResume() {
        super.onResume()
        UiUtils.setDarkStatusBarIcons(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Top padding equals the status bar height, so content starts below it.
            rootLayout.setPadding(
                rootLayout.paddingLeft,
                UiUtils.getStatusBarHeight(requireActivity()),
                rootLayout.paddingRight,
                rootLayout.paddingBottom,
            )

            // Page order: favourites, hot, gainers, 24h volume (GainerFragment2 lists spotByVolume), hot
            // futures (titled derivatives); the tab methods rely on it.
            pager.adapter = TabFragmentAdapter(childFragmentManager, viewLifecycleOwner.lifecycle).apply {
                addFragment(HomeFavoritesFragment())
                addFragment(HomeSpotHotFragment())
                addFragment(GainerFragment())
                addFragment(GainerFragment2())
                addFragment(GainerFragment3())
            }
            // ViewPager2 lays offscreen pages out from its width, known only after its first layout; pages kept from before a
            // tab round trip are placed in that layout and ask for no other. Set then, the limit lays all five out again, so
            // the pager takes the tallest page's height (else only the first page showed and the pager dropped the others).
            pager.doOnLayout { pager.offscreenPageLimit = 5 }
            pager.registerOnPageChangeCallback(PageChangeDispatcher(this@HomeFragment, 7))
            tabs().forEachIndexed { i, (text, _) -> text.setOnClickListener { selectTab(i, true) } }

            // The general data's banners and announcements; a tap opens its page (ActionDispatcher 12, 13).
            primaryList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            primaryList.adapter = BannerAdapter2(HomeEventHandler { ActionDispatcher(12, it, this@HomeFragment).invoke() })
            secondaryList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            secondaryList.adapter = BannerAdapter(HomeEventHandler { ActionDispatcher(13, it, this@HomeFragment).invoke() })

            // Quick actions, by HomeClickHandler kind.
            optionRowOne.setOnClickListener { HomeClickHandler(this@HomeFragment, 9).invoke() }
            optionRowFour.setOnClickListener { HomeClickHandler(this@HomeFragment, 11).invoke() }
            optionRowSeven.setOnClickListener { HomeClickHandler(this@HomeFragment, 8).invoke() }
            optionRowNine.setOnClickListener { HomeClickHandler(this@HomeFragment, 12).invoke() }
            optionRowTen.setOnClickListener { HomeClickHandler(this@HomeFragment, 17).invoke() }
            optionRowTwo.setOnClickListener { HomeClickHandler(this@HomeFragment, 24).invoke() }
            optionRowThree.setOnClickListener { HomeClickHandler(this@HomeFragment, 20).invoke() }
            optionRowSix.setOnClickListener { HomeClickHandler(this@HomeFragment, 16).invoke() }
            optionRowEleven.setOnClickListener { HomeClickHandler(this@HomeFragment, 28).invoke() }
            avatarImage.setOnClickListener { HomeClickHandler(this@HomeFragment, 25).invoke() }
            footerImage.setOnClickListener { HomeClickHandler(this@HomeFragment, 7).invoke() }
            toolbar.setOnClickListener { HomeClickHandler(this@HomeFragment, 26).invoke() }

            // Pull to refresh reloads the home data.
            refreshLayout.setOnRefreshListener {
                HomeClickHandler(this@HomeFragment, 0).invoke()
                refreshLayout.isRefreshing = false
            }
        }
        selectTab(0, false)

        viewModel.marketRepository.localization.observe(viewLifecycleOwner, Observer { applyLocalization(it) })
        viewModel.marketRepository.generalData.observe(viewLifecycleOwner, Observer { data ->
            generalData = data
            (binding.primaryList.adapter as BannerAdapter2).apply {
                banners.clear()
                banners.addAll(data.banners)
                notifyDataSetChanged()
            }
            (binding.secondaryList.adapter as BannerAdapter).submitList(data.announcement)
        })
        viewModel.loginRequired.observe(viewLifecycleOwner, Observer {
            if (it is p2.UnitValue) HomeClickHandler(this, 15).invoke()
        })

        // Follows the launch intent's "type" extra, then reconnects the sockets and reloads.
        runAction(HomeClickHandler(this, 14))
    }

    companion object : io.sentry.hints.i() {
        /** The general data last loaded by the home screen; other screens read their web links here. */
        @JvmField
        var generalData: GeneralData? = null

        /** The companion under the names the home helpers read it by. */
        @JvmField
        val logger = this

        @JvmField
        val log = this

        @JvmField
        val tabHint = this
    }
}
