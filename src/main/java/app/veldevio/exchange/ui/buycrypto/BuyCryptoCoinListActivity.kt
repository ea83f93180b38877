/*
 * Lets the user pick a currency pair from a searchable list. onCreate copies two values from the
 * launching intent into the view model: whether to filter to crypto, and the currently selected
 * pair id. It then observes the view model's localization, its parent's localization and the
 * filtered pairs. Each change in the search field is passed, with the binding, to a handler, and
 * the watcher is kept so onDestroy can detach that same instance. The search field also gets a
 * rounded background and a touch handler built from the binding.
 */
package app.veldevio.exchange.ui.buycrypto

import app.referral.ActivityInjectionListener
import app.ui.convert.FunctionObserver
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStore
import buycrypto.ClearTextCallback
import buycrypto.ActivityConvertCoinListInflater
import buycrypto.BuyCryptoCoinListAction
import buycrypto.BuyCryptoCoinListCallback
import buycrypto.BuyCryptoCoinListViewModelLambda
import buycrypto.CurrencyPairViewModel
import zaltarix.ConfirmOrderDialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.veldevio.exchange.databinding.ActivityConvertCoinListBinding
import app.veldevio.exchange.models.VeldevioLocalization
import d9.ActivityComponentManager
import analytics.AnalyticsTracker
import adapters.ExchangeListAdapter
import dagger.hilt.internal.GeneratedComponentManager
import app.kyc.KycTextWatcher
import app.support.HiltViewModelFactories
import app.support.UiUtils
import app.support.ViewStyler
import base.BaseActivity
import logging.Logger2

class BuyCryptoCoinListActivity : BaseActivity<ActivityConvertCoinListBinding>(ActivityConvertCoinListInflater), GeneratedComponentManager<Any> {
    var hiltDelegate: AnalyticsTracker? = null
    /**
     * Volatile, so the manager created under the lock is seen by the unlocked first check.
     */
    @Volatile
    var componentManagerInstance: ActivityComponentManager? = null
    /**
     * Holds the watcher that onCreate adds, so onDestroy can remove that exact instance.
     */
    var searchTextWatcher: KycTextWatcher? = null
    var coinListAdapter: ExchangeListAdapter? = null
    val componentContext = Any()
    @JvmField var injected = false

    init {
        // Added during construction so injection happens inside the framework onCreate that
        // initInjection calls.
        addOnContextAvailableListener(ActivityInjectionListener(this, 13))
    }

    val viewModelLazy = lazy(BuyCryptoCoinListAction(this, 0))
    /**
     * Each producer casts the result of a BuyCryptoCoinListViewModelLambda with a given index to
     * the store, factory or extras type that its slot expects.
     */
    val viewModel: CurrencyPairViewModel by ViewModelLazy(
        CurrencyPairViewModel::class,
        { BuyCryptoCoinListViewModelLambda(this, 1)() as ViewModelStore },
        { BuyCryptoCoinListViewModelLambda(this, 0)() as ViewModelProvider.Factory },
        { BuyCryptoCoinListViewModelLambda(this, 2)() as CreationExtras }
    )
    var localization: VeldevioLocalization = VeldevioLocalization()

    // Lazily creates the component manager with double-checked locking
    fun getComponentManager(): ActivityComponentManager {
        if (componentManagerInstance == null) {
            synchronized(componentContext) {
                if (componentManagerInstance == null) {
                    // The repeated null check inside the lock keeps a second thread from creating
                    // another manager.
                    componentManagerInstance = ActivityComponentManager(this)
                }
            }
        }
        return componentManagerInstance!!
    }

    fun initInjection(savedInstanceState: Bundle?) {
        // Runs the framework onCreate, so it must come before the binding or viewModel are used.
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = getComponentManager().savedStateHolder()
            hiltDelegate = holder
            if (holder.isInvalid()) {
                holder.extras = defaultViewModelCreationExtras
            }
        }
    }

    /**
     * Runs the framework onDestroy and then clears the holder extras. onDestroy calls it before
     * detaching the search watcher.
     */
    fun releaseInjection() {
        super.onDestroy()
        hiltDelegate?.extras = null
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getActivityFactory(
            this, super.defaultViewModelProviderFactory
        )

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    override fun onDestroy() {
        releaseInjection()
        // Runs after the framework onDestroy. The binding is still reachable here, so the same
        // watcher instance can be removed.
        binding.inputSearch.removeTextChangedListener(searchTextWatcher)
    }

    override fun onCreate(bundle: Bundle?) {
        initInjection(bundle)
        val coinListBinding = binding
        setContentView(coinListBinding.root)
        // Each value the watcher reports is passed to a new ConfirmOrderDialog built with index 2,
        // this activity and the binding.
        searchTextWatcher = UiUtils.addTextWatcher(coinListBinding.inputSearch) {
            ConfirmOrderDialog(2, this, coinListBinding).invoke(it)
        }
        // If the extra is missing, the filter defaults to false.
        viewModel.filterSelectedCurrencies.value = intent.getBooleanExtra("isCrypto", false)
        // If the extra is missing, getStringExtra returns null, and toString stores the text
        // "null" instead of throwing.
        viewModel.currentSelectedPairId = intent.getStringExtra("selectedPairId").toString()
        viewModel.localizationHolder.observe(
            this,
            FunctionObserver(14, BuyCryptoCoinListCallback(this, 0))
        )
        // If observing the parent's localization throws, the error is logged and the filteredPairs
        // subscription still runs.
        try {
            viewModel.parentViewModel.localization.observe(
                this,
                FunctionObserver(
                    14, BuyCryptoCoinListCallback(this, 1)
                )
            )
        } catch (e: IllegalStateException) {
            AnalyticsTracker.logError()
        } catch (th: Throwable) {
            UiUtils.unwrapHttpException(th)
            Logger2.LogTree.tag("withTry")
            AnalyticsTracker.logError()
        }
        viewModel.filteredPairs.observe(
            this,
            FunctionObserver(14, BuyCryptoCoinListCallback(this, 2))
        )
        val listBinding = binding
        ViewStyler.setOnClickAction(BuyCryptoCoinListAction(this, 1), listBinding.imageSearchIcon)
        val searchInput = listBinding.inputSearch
        ViewStyler.setRoundedBackground(searchInput, 2131099690, 2131100556, 20)
        // The touch handler's ClearTextCallback receives the whole list binding, not just the
        // search field.
        UiUtils.setTouchHandler(searchInput, ClearTextCallback(listBinding, 0))
    }

    companion object {
        /** The flag value the screen's handlers read (as the buy screen's DEFAULT_FLAG). */
        const val DEFAULT_FLAG = 0
    }
}
