/*
 * Hosts the wallet screen as a tab pager with overview, spot and derivatives pages, plus an earn
 * page when PermissionUtils.isBusUser is false. onViewCreated builds the pages and trims the tab
 * titles to match them. It then wires the tab mediator and a page callback that expands the app
 * bar and passes the page to controlHideBottomNav. Last, it observes the view model's rest
 * service. The result observer fills generalData and localization, and onResume sends the user
 * back to the splash screen while generalData is still null.
 */
package app.veldevio.exchange.ui.main.wallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import adapters2.TabFragmentAdapter as PagerStateAdapter
import app.veldevio.exchange.databinding.FragmentWalletBinding
import app.veldevio.exchange.models.GeneralData
import app.veldevio.exchange.models.Tab
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.splash.SplashActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import delegates.AutoClearedValue
import app.exchange.market.BaseHiltFragment
import logging.Logger
import app.support.PermissionUtils
import app.support.UiUtils
import app.support.ViewStyler
import app.wallet.EarnWalletFragment
import app.wallet.SpotWalletFragment
import app.wallet.WalletFuturesFragment
import app.wallet.WalletOverviewFragment
import app.wallet.WalletViewModel
import kotlin.reflect.KProperty

class WalletFragment : BaseHiltFragment(12) {
    companion object {
        /** The fragment's delegated properties, in declaration order. */
        @JvmField val properties: Array<KProperty<*>> = arrayOf(WalletFragment::walletViewModel, WalletFragment::binding)
        /** The same table as the Java helpers index it (r8's $$delegatedProperties): the binding first. */
        @JvmField val delegatedProperties = arrayOf<ea.i<*>>(app.wallet.delegatedProperty(WalletFragment::binding), app.wallet.delegatedProperty(WalletFragment::walletViewModel))
    }
    /** The view model's lazy (QuizPageListener reads the view model through it). */
    @JvmField val viewModel = viewModels<WalletViewModel>()
    private val walletViewModel: WalletViewModel by viewModel
    /** The binding's delegate, which the Java helpers read the binding through. */
    @JvmField val bindingDelegate = viewBinding<WalletFragment, FragmentWalletBinding>()
    private val binding: FragmentWalletBinding by bindingDelegate
    /**
     * Assigned in onViewCreated before the pager gets it; the page callback and the posted run
     * below both read it.
     */
    var pagerAdapter: PagerStateAdapter by AutoClearedValue(this)
    /** The pager adapter under the name the Java helpers call. */
    val pagerAdapter2: PagerStateAdapter get() = pagerAdapter
    var pageChangeCallback: ViewPager2.OnPageChangeCallback by AutoClearedValue(this)
    /**
     * Stays null until the result observer receives a GeneralData; onResume treats null as the
     * signal to restart from the splash screen.
     */
    @JvmField var generalData: GeneralData? = null
    @JvmField var localization = VeldevioLocalization()
    /**
     * Order must match the pages added to pagerAdapter, because the tab mediator titles page N
     * with tabs[N]. Titles come from the default VeldevioLocalization at construction, so a later
     * localization assignment does not retitle them.
     */
    @JvmField var tabs: MutableList<Tab> = arrayListOf(
        Tab(localization.overview),
        Tab(localization.spot),
        Tab(localization.derivatives),
        Tab(localization.earn)
    )

    override fun onResume() {
        super.onResume()
        Logger.tag("onResume").d(generalData.toString())
        UiUtils.setDarkStatusBarIcons(requireActivity())
        if (generalData == null) {
            val activity = requireActivity()
            // A negative request code means no result comes back, so this acts as a plain start.
            // finishAffinity then closes this activity and the ones below it in the task that
            // share its affinity.
            activity.startActivityForResult(Intent(activity, SplashActivity::class.java), -1, null)
            activity.finishAffinity()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val statusBarHeight = UiUtils.getStatusBarHeight(requireActivity())
            root.setPadding(root.paddingLeft, statusBarHeight, root.paddingRight, root.paddingBottom)
            ViewStyler.applyAutoSizeRecursive(root)
        }
        // The first three pages are added for every user, and the fourth depends on the branch
        // below; the page order has to stay in step with tabs.
        pagerAdapter = PagerStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        pagerAdapter.addFragment(WalletOverviewFragment.newInstance())
        pagerAdapter.addFragment(SpotWalletFragment.newInstance())
        pagerAdapter.addFragment(WalletFuturesFragment.newInstance())

        binding.apply {
            if (PermissionUtils.isBusUser()) {
                // tabs is a field that outlives the view, so on a second onViewCreated it already
                // holds three entries; the size check keeps removeAt(3) from throwing then.
                // Example: 4 tabs drop to 3, matching the 3 pages.
                if (tabs.size > 3) tabs.removeAt(3)
                pagerAdapter
                tabLayout.paddingStart
            } else {
                pagerAdapter.addFragment(EarnWalletFragment.newInstance())
            }
            viewPager.adapter = pagerAdapter
            // Keeps every other page alive beside the current one: 4 with the earn page, 3
            // without. It reads tabs after trimming, so it must stay below the branch.
            viewPager.offscreenPageLimit = tabs.size
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = tabs[position].name
            }.attach()
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    appBarLayout.setExpanded(true, true)
                    // Hands controlHideBottomNav the binding and whatever the adapter's
                    // createFragment returns for the newly selected position.
                    val fragment = pagerAdapter.createFragment(position)
                    scrollView2.controlHideBottomNav(this@apply, fragment)
                }
            })
            // Posted so it runs after the current setup finishes, applying the same bottom-nav
            // step to the first page shown, whose index is currentItem.
            viewPager.post {
                val fragment = pagerAdapter.createFragment(viewPager.currentItem)
                scrollView2.controlHideBottomNav(this@apply, fragment)
            }
        }

        try {
            walletViewModel.restService.result.observe(viewLifecycleOwner) { data ->
                if (data is GeneralData) {
                    // Emissions that are not GeneralData are ignored; localization keeps its old
                    // value when localeState holds null.
                    generalData = data
                    localization = walletViewModel.restService.localeState.value ?: localization
                }
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from registering is only logged; any other Throwable is
            // also recorded through UiUtils.recordException.
            Logger.e(e)
        } catch (e: Throwable) {
            UiUtils.recordException(e)
            Logger.tag("withTry").e(e)
        }
        try {
            walletViewModel.restService.error.observe(viewLifecycleOwner) { error ->
                UiUtils.showToast(requireContext(), error.toString())
            }
        } catch (e: IllegalStateException) {
            Logger.e(e)
        } catch (e: Throwable) {
            UiUtils.recordException(e)
            Logger.tag("withTry").e(e)
        }
    }
}
