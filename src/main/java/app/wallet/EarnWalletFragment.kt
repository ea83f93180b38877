/*
 * Shows the earn (staking) wallet screen. A WalletViewModel is resolved from the lazy owner built
 * in init. onViewCreated builds a StakingAdapter into a vertical RecyclerView and subscribes
 * observers to the view model's LiveData, tied to the view lifecycle. refreshBalanceText shows the
 * balance and earned texts, or masks them, depending on balanceVisible. onViewCreated must run
 * before getStakingAdapter is used, and onDestroyView detaches the listener and adapter from the
 * views. Each view creation logs a "Screen" analytics event.
 */
package app.wallet

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import adapters2.StakingAdapter
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.exchange.market.BaseHiltFragment
import app.exchange.requests.LazyViewModelFactory
import app.session.SessionHelper
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.FragmentWalletEarnBinding
import app.veldevio.exchange.models.GeneralData
import app.veldevio.exchange.models.VeldevioLocalization
import util.JsonUtils as BundleFactory
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import deposit.OwnerStoreProvider
import logging.Logger2
import ui.ScreenTitle
import signup.ObserverFunctionAdapter
import signup.UiCallback

class EarnWalletFragment : BaseHiltFragment(11) {
    /**
     * Built in init but resolves nothing until viewModel is first read; then the store, factory
     * and extras producers run and the instance is cached for later reads.
     */
    val viewModelDelegate: ViewModelLazy<WalletViewModel>

    init {
        // This one lazy owner is shared by the store, factory and extras providers, so all three
        // resolve the same owner. NONE mode does no locking, so first access must stay on one
        // thread.
        // The owner is the parent fragment (EarnClickHandler kind 0), as viewModels(ownerProducer) makes it.
        val owner = lazy(LazyThreadSafetyMode.NONE) { EarnClickHandler(this, 0).invoke() }
        viewModelDelegate = ViewModelLazy(
            WalletViewModel::class,
            { OwnerStoreProvider(owner, 29)() as ViewModelStore },
            { LazyViewModelFactory(3, this, owner)() as ViewModelProvider.Factory },
            { StoreOrExtrasProvider(owner, 0)() as CreationExtras }
        )
    }

    /**
     * BIND binds to the fragment's existing view instead of inflating one, so binding is usable
     * only while a view exists.
     */
    val binding: FragmentWalletEarnBinding by viewBinding(FragmentWalletEarnBinding::class.java, CreateMethod.BIND)
    /**
     * onViewCreated stores a new StakingAdapter here through secondary, and getStakingAdapter
     * reads it back.
     */
    val adapterHolder = SessionHelper(this)
    @JvmField var generalData: GeneralData? = null
    @JvmField var balanceVisible = false
    @JvmField var localization = VeldevioLocalization()
    /**
     * Stays "0.0" until assigned; refreshBalanceText shows these texts only while balanceVisible
     * is true.
     */
    var balanceText = "0.0"
    var earnedText = "0.0"
    @JvmField val progressContainer = lazy(EarnClickHandler(this, 5))

    val viewModel: WalletViewModel
        get() = viewModelDelegate.value as WalletViewModel

    /**
     * Valid only after onViewCreated has stored the adapter in adapterHolder; the result is cast
     * to StakingAdapter.
     */
    fun getStakingAdapter(): StakingAdapter {
        return adapterHolder.getValueOrThrow() as StakingAdapter
    }

    /**
     * While hidden, both views get the fixed text "****" and a different tinted drawable, so the
     * real figures never reach them.
     */
    fun refreshBalanceText() {
        val currentBinding = binding
        if (balanceVisible) {
            ViewStyler.setTintedDrawable(currentBinding.rateText, 2131231709, 0)
            currentBinding.rateText.setText(balanceText)
            currentBinding.feeText.setText(earnedText)
        } else {
            ViewStyler.setTintedDrawable(currentBinding.rateText, 2131231708, 0)
            currentBinding.rateText.setText("****")
            currentBinding.feeText.setText("****")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view in adapterHolder, so clearing the listener and the
        // recycler's adapter drops the links between the old views and this fragment.
        generalData = null
        binding.swipeRefresh.setOnRefreshListener(null)
        binding.recyclerView.adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        runAction(EarnClickHandler(this, 6))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val mainBinding = binding
        ViewStyler.show(progressContainer.value as FrameLayout)
        mainBinding.swipeRefresh.setOnRefreshListener { EarnClickHandler(this, 7).invoke() }
        mainBinding.scrollView.setNestedScrollingEnabled(true)
        ViewStyler.setRoundedBackground(binding.changeText, 2131099679, 2131100733, 100)
        val binding2 = binding
        UiUtils.setTouchHandler(binding2.priceText, EarnFragmentObserver(this, 5))
        ViewStyler.setOnClickAction(EarnClickHandler(this, 8), binding2.changeText)
        ViewStyler.setOnClickAction(EarnClickHandler(this, 9), binding2.avatarImage)
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val binding3 = binding
        // Read synchronously, so hideBalance must already hold a Boolean here or the cast fails.
        val hideBalance = viewModel.hideBalance.value as Boolean
        // A fresh adapter with an empty list and default localization is made on each view
        // creation and replaces the previous one in adapterHolder.
        val adapter = StakingAdapter()
        adapter.stakings = ArrayList()
        adapter.localization = VeldevioLocalization()
        adapter.showDetails = hideBalance
        adapterHolder.secondary = adapter
        val recycler: RecyclerView = binding3.recyclerView
        recycler.layoutManager = linearLayoutManager
        // Read back from the holder, so the recycler gets the same instance that was just stored.
        recycler.adapter = getStakingAdapter()
        ViewStyler.disableChangeAnimations(recycler)
        val verticalSpacing = UiUtils.toPixelSize(requireContext(), 2131166092)
        recycler.addItemDecoration(SpacingItemDecoration(Spacing(0, verticalSpacing)))
        // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so
        // recreating the view does not stack duplicates.
        viewModel.walletData.stakingListLive.observe(viewLifecycleOwner, ObserverFunctionAdapter(12, EarnFragmentObserver(this, 6)))
        // A failure here is caught so the remaining observers still register:
        // IllegalStateException is only tracked, while any other throwable is also reported and
        // tagged "withTry".
        try {
            viewModel.walletData.generalData.observe(viewLifecycleOwner, ObserverFunctionAdapter(12, EarnFragmentObserver(this, 0)))
        } catch (e: IllegalStateException) {
            AnalyticsTracker.track()
        } catch (e: Throwable) {
            UiUtils.reportThrowable(e)
            Logger2.tree.tag("withTry")
            AnalyticsTracker.track()
        }
        val binding4 = binding
        viewModel.stakingOverview.observe(viewLifecycleOwner, ObserverFunctionAdapter(12, UiCallback(5, this, binding4)))
        viewModel.hideBalance.observe(viewLifecycleOwner, ObserverFunctionAdapter(12, EarnFragmentObserver(this, 3)))
        viewModel.unitEventView.observe(viewLifecycleOwner, ObserverFunctionAdapter(12, EarnFragmentObserver(this, 1)))
        viewModel.toastMessageView.observe(viewLifecycleOwner, ObserverFunctionAdapter(12, EarnFragmentObserver(this, 4)))
        // Guarded the same way as the general-data observer above.
        try {
            viewModel.walletData.localeState.observe(viewLifecycleOwner, ObserverFunctionAdapter(12, EarnFragmentObserver(this, 2)))
        } catch (e: IllegalStateException) {
            AnalyticsTracker.track()
        } catch (e: Throwable) {
            UiUtils.reportThrowable(e)
            Logger2.tree.tag("withTry")
            AnalyticsTracker.track()
        }
        val screenBundle = BundleFactory.create("name", ScreenTitle.EARN.value, "platform", "Android")
        val user = VeldevioApp.currentUser
        // With no current user, (user?.id).toString() yields the string "null", so userId is
        // always present.
        screenBundle.putString("userId", (user?.id).toString())
        // Throws NullPointerException if VeldevioApp.analytics is unset when the view is created.
        VeldevioApp.analytics!!.a(screenBundle, "Screen")
    }

    companion object : helpers.CipherHelper() {
        /** The companion under the name the Java helpers read it by. */
        @JvmField val companion: helpers.CipherHelper = this

        fun newInstance() = EarnWalletFragment()
    }
}
