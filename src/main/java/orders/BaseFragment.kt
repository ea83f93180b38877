package orders

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.support.FragmentContextHelper
import app.support.HiltViewModelFactories
import app.veldevio.exchange.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of the app's fragments that have no fields to inject (the build merged their
 * generated bases into this one class, told apart by kind). The kind picks the content layout;
 * the fragments built without one are told apart by their class. The context and the inflater
 * are wrapped so that views reach the fragment's component, the component is looked up once on
 * attach, and view models come from Hilt's factory.
 */
abstract class BaseFragment(kind: Int) : Fragment(kindLayouts[kind] ?: 0), GeneratedComponentManager<Any> {

    constructor() : this(-1)

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var contextWrapper: Context? = null
    private var contextFixDisabled = false
    private var injected = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = classLayouts[javaClass.simpleName]
            ?: return super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(layout, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            generatedComponent()
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFixDisabled) return null
        initContextWrapper()
        return contextWrapper
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    private fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = FragmentContextHelper.isCompatible(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        val manager = componentManager ?: synchronized(this) {
            componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.create(this, super.defaultViewModelProviderFactory)

    /** Back presses run [action] instead of the usual back while this fragment's view is up. */
    fun onBackPressedAction(action: () -> Any?) {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                action()
            }
        })
    }

    /** Runs [action] while this fragment has its view; without one nothing runs. */
    /**
     * Runs [action] when the device is online; offline, the hosting screen opens the no-internet
     * screen and runs [action] once the connection is back (BaseActivity.checkPermission).
     */
    fun subscribe(action: () -> Any?) {
        val host = activity
        if (host is base.BaseActivity<*>) host.checkPermission { action() } else action()
    }

    /** Starts the screen's load [action], as [subscribe] does: now when online, after the connection is back otherwise. */
    fun addOnLoadListener(action: () -> Any?) = subscribe(action)

    /** Runs [action] (the list's reload) each time this fragment's view comes back to the front. */
    fun setOnRefreshAction(action: () -> Any?) {
        viewLifecycleOwner.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) action()
        })
    }

    fun withBinding(action: () -> Any?) {
        if (view != null) action()
    }

    /**
     * Runs the screen's first load [action] as [subscribe] does (its one caller, the order history,
     * hands it the load with no filters: nothing else starts that list).
     */
    fun registerBackAction(action: () -> Any?) = subscribe(action)

    companion object {
        val kindLayouts = mapOf(
            0 to R.layout.fragment_open_order,
            1 to R.layout.fragment_order_history,
            2 to R.layout.fragment_repate_report,
            3 to R.layout.fragment_trade_history,
            4 to R.layout.fragment_search_future,
            5 to R.layout.fragment_search_spot,
            6 to R.layout.fragment_derivatives_chart,
            7 to R.layout.fragment_derivatives,
            8 to R.layout.fragment_derivatives_trade,
            9 to R.layout.fragment_derivative_quiz_form,
            10 to R.layout.fragment_future_open_order,
            12 to R.layout.fragment_future_position,
            13 to R.layout.fragment_future_trade_history,
            16 to R.layout.fragment_future_open_order_quick_trade,
            17 to R.layout.fragment_future_position_quick_trade,
            18 to R.layout.fragment_buy_crypto_order_history,
            20 to R.layout.fragment_trading_bonus_history,
            21 to R.layout.fragment_transaction_history,
            23 to R.layout.fragment_form,
            24 to R.layout.fragment_gainer,
            28 to R.layout.fragment_gainer,
        )

        val classLayouts = mapOf(
            "FutureOrderHistoryFragment" to R.layout.fragment_future_order_history,
            "FutureTransactionFragment" to R.layout.fragment_future_transaction,
            "HomeFavoritesFragment" to R.layout.fragment_home_favorites,
            "HomeFragment" to R.layout.fragment_home_new,
            "HomeMarketsFragment" to R.layout.fragment_home_favorites,
            "HomeSpotHotFragment" to R.layout.fragment_home_spot_hot,
            "OrderHistoryFundsFragment" to R.layout.fragment_order_history_funds,
        )
    }
}
