/*
 * Runs the buy-crypto screen. onCreate performs injection and inflates the layout. Only when the
 * network monitor reports a connection does it launch the initial load on the lifecycle coroutine
 * scope, watch the quote amount and start the shimmer. It then limits the amount field to two
 * decimals and subscribes numbered handlers to the view model's streams: localization, unit price,
 * amount, default selection and pair, payment methods, minimum amount, providers, messages, and
 * the submitting and initializing states. It also binds click actions to the back, coin, submit,
 * fiat, quick-amount and refresh controls. Typed amounts go to a DebouncedTextWatcher,
 * refreshPayout reloads the pairs on demand, and showSkeletonLoading and hideSkeletonLoading
 * switch between the placeholder card and the real sections.
 */
package app.veldevio.exchange.ui.buycrypto

import A2.ActivityBindingAction
import app.referral.ActivityInjectionListener
import app.ui.convert.FunctionObserver
import signup.ObserverFunctionAdapter
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStore
import E2.SharedObserverCallback
import buycrypto.ActivityBuyCryptoInflater
import buycrypto.DebouncedTextWatcher
import buycrypto.BuyCryptoActivityAction
import buycrypto.BuyCryptoActivityHandler
import buycrypto.BuyCryptoLoadCoroutine
import buycrypto.BuyCryptoViewModel
import buycrypto.BuyCryptoViewModelLambda
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.veldevio.exchange.databinding.ActivityBuyCryptoBinding
import app.veldevio.exchange.models.VeldevioLocalization
import d9.ActivityComponentManager
import analytics.AnalyticsTracker
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch
import app.support.HiltViewModelFactories
import app.support.ViewStyler
import adapters2.BuyCryptoPaymentMethodsAdapter
import adapters2.PaymentProviderAdapter
import base.BaseActivity
import logging.Logger2
import ui.DecimalInputFilter

@Suppress("DEPRECATION")
class BuyCryptoActivity : BaseActivity<ActivityBuyCryptoBinding>(ActivityBuyCryptoInflater),
    GeneratedComponentManager<Any> {
    /**
     * Set in initInjection only when the application is a GeneratedComponentManager. onDestroy
     * clears its extras through a safe call.
     */
    var hiltDelegate: AnalyticsTracker? = null
    /**
     * Volatile, so the instance written inside the synchronized block is visible to the
     * unsynchronized first check.
     */
    @Volatile
    var componentManagerInstance: ActivityComponentManager? = null
    @JvmField var paymentMethodAdapter: BuyCryptoPaymentMethodsAdapter? = null
    @JvmField var paymentMethodsList: PaymentProviderAdapter? = null
    val componentContext = Any()
    @JvmField var injected = false

    init {
        // Added during construction so the listener fires during the framework onCreate that
        // initInjection calls.
        addOnContextAvailableListener(ActivityInjectionListener(this, 12))
    }

    @JvmField val viewModelLazy = lazy(BuyCryptoActivityAction(this, 0))
    /**
     * The three producers fill the store, factory and extras slots. Each one casts the result of a
     * BuyCryptoViewModelLambda chosen by index, so a mismatched index would fail the cast the
     * first time viewModel is read.
     */
    val viewModel: BuyCryptoViewModel by ViewModelLazy(
        BuyCryptoViewModel::class,
        { BuyCryptoViewModelLambda(this, 1)() as ViewModelStore },
        { BuyCryptoViewModelLambda(this, 0)() as ViewModelProvider.Factory },
        { BuyCryptoViewModelLambda(this, 2)() as CreationExtras }
    )
    @JvmField var localization: VeldevioLocalization = VeldevioLocalization()

    // Lazily creates the component manager with double-checked locking
    fun getComponentManager(): ActivityComponentManager {
        if (componentManagerInstance == null) {
            synchronized(componentContext) {
                if (componentManagerInstance == null) {
                    // Reached only when the field is still null after the lock is taken, so at
                    // most one manager is created.
                    componentManagerInstance = ActivityComponentManager(this)
                }
            }
        }
        return componentManagerInstance!!
    }

    fun initInjection(savedInstanceState: Bundle?) {
        // Runs the framework onCreate, which must come before the binding and viewModel are used
        // below.
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = getComponentManager().savedStateHolder()
            hiltDelegate = holder
            // An invalid holder is given this activity's default creation extras. A valid one is
            // left unchanged.
            if (holder.isInvalid()) {
                holder.extras = defaultViewModelCreationExtras
            }
        }
    }

    /**
     * Each read wraps the framework's default factory in the activity factory from
     * HiltViewModelFactories.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getActivityFactory(
            this, super.defaultViewModelProviderFactory
        )

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the extras once the framework has finished destroying the activity.
        hiltDelegate?.extras = null
    }

    override fun onCreate(bundle: Bundle?) {
        initInjection(bundle)
        val buyCryptoBinding = binding
        setContentView(buyCryptoBinding.root)
        // When offline, no load is started, quoteAmount is not observed and the shimmer is not
        // started here. All the subscriptions and click actions below are still set up.
        if (viewModel.networkMonitor.isConnected()) {
            // The lifecycle coroutine scope is cancelled when the activity is destroyed, so the
            // load stops with the screen.
            lifecycle.coroutineScope.launch { BuyCryptoLoadCoroutine(this@BuyCryptoActivity).load() }
            viewModel.quoteAmount.observe(
                this,
                ObserverFunctionAdapter(13, BuyCryptoActivityHandler(this, 11))
            )
            buyCryptoBinding.shimmerLayout.startShimmer()
        }
        Logger2.LogTree.tag("response")
        AnalyticsTracker.logDebug()
        val dollarValue = binding.amountInput
        val decimalInputFilter = DecimalInputFilter()
        // Allows at most two decimal places, as in 10.25. Assigning filters replaces any filters
        // the field had before, including any set by the layout.
        decimalInputFilter.maxDecimals = 2
        dollarValue.filters = arrayOf<InputFilter>(decimalInputFilter)
        viewModel.pairsSource.localization.observe(
            this,
            ObserverFunctionAdapter(13, BuyCryptoActivityHandler(this, 8))
        )
        viewModel.unitPriceEvent.observe(
            this,
            ObserverFunctionAdapter(13, BuyCryptoActivityHandler(this, 2))
        )
        viewModel.amountEvent.observe(
            this,
            ObserverFunctionAdapter(13, BuyCryptoActivityHandler(this, 5))
        )
        viewModel.defaultSelection.observe(
            this,
            ObserverFunctionAdapter(13, BuyCryptoActivityHandler(this, 7))
        )
        viewModel.defaultPair.observe(
            this,
            ObserverFunctionAdapter(13, BuyCryptoActivityHandler(this, 1))
        )
        viewModel.paymentMethods.observe(
            this,
            ObserverFunctionAdapter(13, BuyCryptoActivityHandler(this, 0))
        )
        val clickBinding = binding
        ViewStyler.setOnClickAction(BuyCryptoActivityAction(this, 2), clickBinding.backButton)
        ViewStyler.setOnClickAction(BuyCryptoActivityAction(this, 3), clickBinding.coinSelector)
        ViewStyler.setOnClickAction(BuyCryptoActivityAction(this, 4), clickBinding.submitButton)
        ViewStyler.setOnClickAction(BuyCryptoActivityAction(this, 5), clickBinding.fiatSelector)
        ViewStyler.setOnClickAction(BuyCryptoActivityAction(this, 6), clickBinding.quickAmountButton)
        // The refresh action receives the binding captured just above, not just the activity.
        ViewStyler.setOnClickAction(ActivityBindingAction(6, this, clickBinding), clickBinding.refreshButton)
        viewModel.minAmount.observe(
            this,
            ObserverFunctionAdapter(13, BuyCryptoActivityHandler(this, 4))
        )
        viewModel.providerTypeList.observe(
            this,
            ObserverFunctionAdapter(13, BuyCryptoActivityHandler(this, 3))
        )
        // Error and info messages use the same callback type with the same index, so both are
        // handled in the same way.
        viewModel.errorMessage.observe(
            this,
            FunctionObserver(13, SharedObserverCallback(2))
        )
        viewModel.infoMessage.observe(
            this,
            FunctionObserver(13, SharedObserverCallback(2))
        )
        // The watcher receives this activity and is added after all the observers above have been
        // registered.
        binding.amountInput.addTextChangedListener(DebouncedTextWatcher(this))
        viewModel.isSubmitting.observe(
            this,
            ObserverFunctionAdapter(13, BuyCryptoActivityHandler(this, 10))
        )
        viewModel.isInitializing.observe(
            this,
            ObserverFunctionAdapter(13, BuyCryptoActivityHandler(this, 6))
        )
    }

    /** Asks again for the providers' quotes, and so the payout, for the chosen payment method. */
    fun refreshPayout() = BuyCryptoViewModel.loadPairs(viewModel)

    /**
     * Shows the shimmer container and starts its animation, hides the title and subtitle
     * placeholders, and shows the other six placeholders. The summary, methods, providers and
     * submit views use INVISIBLE rather than GONE, so they keep their space and the layout does
     * not shift when they come back.
     */
    fun showSkeletonLoading() {
        val inShimmerPurchaseCard = binding.shimmerEffect
        binding.shimmerLayout.let {
            ViewStyler.show(it)
            it.startShimmer()
        }
        inShimmerPurchaseCard.subtitlePlaceholder.visibility = View.INVISIBLE
        inShimmerPurchaseCard.titlePlaceholder.visibility = View.INVISIBLE
        ViewStyler.show(inShimmerPurchaseCard.coinPlaceholder)
        ViewStyler.show(inShimmerPurchaseCard.amountPlaceholder)
        ViewStyler.show(inShimmerPurchaseCard.methodPlaceholder)
        ViewStyler.show(inShimmerPurchaseCard.providerPlaceholder)
        ViewStyler.show(inShimmerPurchaseCard.feePlaceholder)
        ViewStyler.show(inShimmerPurchaseCard.footerPlaceholder)
        binding.summaryCard.visibility = View.INVISIBLE
        binding.methodsSection.visibility = View.INVISIBLE
        binding.providersSection.visibility = View.INVISIBLE
        binding.submitButton.visibility = View.INVISIBLE
    }

    /**
     * Stops the animation and removes the shimmer container with GONE so it no longer takes space.
     * The coin and amount placeholders are hidden, and the summary, sections and submit button
     * become visible again.
     */
    fun hideSkeletonLoading() {
        val inShimmerPurchaseCard = binding.shimmerEffect
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
        inShimmerPurchaseCard.subtitlePlaceholder.visibility = View.INVISIBLE
        inShimmerPurchaseCard.titlePlaceholder.visibility = View.INVISIBLE
        inShimmerPurchaseCard.coinPlaceholder.visibility = View.INVISIBLE
        inShimmerPurchaseCard.amountPlaceholder.visibility = View.INVISIBLE
        ViewStyler.show(inShimmerPurchaseCard.methodPlaceholder)
        ViewStyler.show(inShimmerPurchaseCard.providerPlaceholder)
        ViewStyler.show(inShimmerPurchaseCard.feePlaceholder)
        ViewStyler.show(inShimmerPurchaseCard.footerPlaceholder)
        binding.submitButton.visibility = View.VISIBLE
        binding.summaryCard.visibility = View.VISIBLE
        binding.methodsSection.visibility = View.VISIBLE
        binding.providersSection.visibility = View.VISIBLE
    }

    companion object {
        /** The flag value the screen's handlers read (as the other screens' DEFAULT_FLAG). */
        const val DEFAULT_FLAG = 0
    }
}
