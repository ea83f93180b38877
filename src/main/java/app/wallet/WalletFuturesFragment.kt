/*
 * Runs the derivatives wallet screen: it wires the bound views to click, touch and pull-to-refresh
 * handlers, then observes LiveData from WalletFuturesViewModel, its repository and the shared
 * WalletViewModel, wrapping each FuturesObserver or UiCallback in an ObserverFunctionAdapter.
 * Every observe call binds to viewLifecycleOwner, so the observers go away with the view and are
 * added again in the next onViewCreated. Futures price updates follow the resume cycle: onPause
 * unsubscribes them through the poller, and onResume passes a handler to runAction and
 * re-registers the futures-pairs observer. A screen event goes to analytics each time the view is
 * created.
 */
package app.wallet

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.FragmentWalletFuturesBinding
import app.veldevio.exchange.models.VeldevioLocalization
import app.exchange.market.BaseHiltFragment
import ui.ScreenTitle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import signup.ObserverFunctionAdapter
import signup.UiCallback
import app.support.UiUtils
import app.support.ViewStyler

class WalletFuturesFragment : BaseHiltFragment(13) {

    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment, not the
     * view.
     */
    val walletViewModel: WalletFuturesViewModel by viewModels()

    @JvmField var localization: VeldevioLocalization = VeldevioLocalization()

    @JvmField var refreshPending = false

    /**
     * CreateMethod.BIND binds to the fragment's existing view rather than inflating one, so the
     * binding can be read only while a view exists, between onViewCreated and onDestroyView.
     */
    val binding: FragmentWalletFuturesBinding by viewBinding(
        FragmentWalletFuturesBinding::class.java,
        CreateMethod.BIND
    )

    @JvmField val retryHandler = lazy(

        FuturesClickHandler(this, 2)
    )

    /** The wallet view model's lazy, as the Java helpers read it. */
    @JvmField val sharedViewModel = viewModels<WalletViewModel>()
    /**
     * Delegates to the sharedViewModel lazy, so wallet and sharedViewModel resolve to the same
     * WalletViewModel instance.
     */
    private val wallet: WalletViewModel by sharedViewModel

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the refresh lambda set in onViewCreated, which holds this fragment, before the
        // view is released.
        binding.swipeRefresh.setOnRefreshListener(null)
    }

    override fun onPause() {
        super.onPause()

        // Pairs with onResume: price updates stop while the screen is not in the foreground.
        walletViewModel.poller
            .unsubscribePricesFutures()
    }

    override fun onResume() {
        super.onResume()

        runAction(FuturesClickHandler(this, 3))

        // Removes every observer this view lifecycle has on futuresPairsLive, so resuming the same
        // view several times leaves exactly one observer, not a growing stack.
        walletViewModel.repository.futuresPairsLive.removeObservers(viewLifecycleOwner)
        walletViewModel.repository.futuresPairsLive
            .observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(
                    15,
                    FuturesObserver(this, 6)
                )
            )
    }

    override fun onViewCreated(

        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)

        ViewStyler.applyAutoSizeRecursive(binding.root)

        // A fresh FuturesClickHandler is created and invoked for each pull-to-refresh.
        binding.swipeRefresh.setOnRefreshListener {
            FuturesClickHandler(this, 0).invoke()
        }

        binding.scrollView.isNestedScrollingEnabled = true

        ViewStyler.setRoundedBackground(
            binding.headerLayout,
            2131099678,
            2131099678,
            16
        )

        UiUtils.setTouchHandler(
            binding.amountValue,
            FuturesObserver(this, 8)
        )

        ViewStyler.setOnClickAction(
            FuturesClickHandler(this, 1),
            binding.rowLayout
        )

        walletViewModel.repository
            .positionPnlTotal
            .observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(
                    15,
                    FuturesObserver(this, 5)
                )
            )

        walletViewModel.resultLiveData
            .observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(
                    15,
                    UiCallback(6, this, binding)
                )
            )

        wallet.hideBalanceInDerivatives
            .observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(
                    15,
                    FuturesObserver(this, 0)
                )
            )

        walletViewModel

            .summary
            .observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(
                    15,
                    FuturesObserver(this, 3)
                )
            )

        walletViewModel

            .inputs
            .observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(
                    15,
                    FuturesObserver(this, 1)
                )
            )

        // An IllegalStateException from registering this observer is only recorded as a non-fatal;
        // any other Throwable is also unwrapped and logged before recording, and setup continues
        // with the observers below either way.
        try {

            walletViewModel.repository
                .localeState
                .observe(
                    viewLifecycleOwner,
                    ObserverFunctionAdapter(
                        15,
                        FuturesObserver(this, 7)
                    )
                )

        } catch (exception: IllegalStateException) {

            AnalyticsTracker.recordNonFatal()

        } catch (error: Throwable) {

            UiUtils.unwrapHttpException(error)

            Logger.log("withTry")

            AnalyticsTracker.recordNonFatal()
        }

        walletViewModel.repository
            .openPositions
            .observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(
                    15,
                    FuturesObserver(this, 2)
                )
            )

        // The bundle carries the screen title, platform and user id under the "Screen" event name;
        // with no current user, toString() on the null id sends the text "null".
        VeldevioApp.analytics

            .a(

                Bundle().apply {

                    putString(
                        "name",
                        (ScreenTitle
                            .DerivativesWallet
                            .getValue())
                    )

                    putString(
                        "platform",
                        "Android"
                    )

                    putString(
                        "userId",
                        (VeldevioApp.currentUser?.id)
                            .toString()
                    )
                },
                "Screen"
            )

        // Collection runs in the view's lifecycleScope, so it is cancelled when the view is
        // destroyed; collectLatest cancels the collector's work on an older value as soon as a
        // newer combined value arrives.
        viewLifecycleOwner.lifecycleScope.launch {

            walletViewModel.combinedState
                .collectLatest(
                    WalletFuturesFragmentCollector(

                        this@WalletFuturesFragment,
                        null
                    )
                )
        }

        walletViewModel.repository
            .walletBalance
            .observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(
                    15,
                    FuturesObserver(this, 4)
                )
            )
    }

    companion object : io.sentry.hints.i() {
        /** The companion under the name the Java helpers read it by. */
        @JvmField val stateLock: io.sentry.hints.i = this

        /**
         * Returns a fragment with no arguments Bundle.
         */
        fun newInstance() = WalletFuturesFragment()
    }
}
