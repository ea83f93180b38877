/*
 * Shows a futures transaction screen. On view creation it tints the value label. It then
 * subscribes to the activity-scoped trade model's balance, locale, position size, orders and error
 * streams, and to the mapped data of this fragment's own list model. Locale, mapped-data and
 * position-size updates go to FutureTransactionObserver instances numbered 1, 2 and 0, each
 * wrapped in the same adapter with 14. A successful orders result shows a toast, and a non-empty
 * error shows an error snackbar. All subscriptions use the view lifecycle, so they end when the
 * view is destroyed.
 */
package futures

import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.CreateMethod

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import orders.BaseFragment
import app.support.UiHelpers as UiUtils
import app.support.printStackTraceCustom
import app.support.printStackTraceInDebug
import app.support.setTintedBackground
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.FragmentFutureTransactionBinding
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.models.VeldevioLocalization

/**
 * Holds the screen's adapter, localization and two view models, and wires them up in
 * onViewCreated.
 */
class FutureTransactionFragment : BaseFragment() {
    /** The transactions list's adapter, made again on each localization update. */
    var adapter: adapters2.HistoryAdapter? = null


    /**
     * Bound to the fragment's existing view instead of inflating a new one.
     */
    val binding by viewBinding(FragmentFutureTransactionBinding::class.java, CreateMethod.BIND)
    /** The progress overlay, added over the list on first use. */
    val progressView = lazy { app.veldevio.exchange.databinding.VeldevioProgressBinding.inflate(layoutInflater, binding.root).progressContainer }
    /**
     * Exposes the same binding through a function.
     */
    fun viewBinding() = binding

    var localization: VeldevioLocalization=VeldevioLocalization()
    /**
     * Scoped to the host activity, so it is shared with that activity's other fragments and
     * survives this fragment's view.
     */
    private val viewModel2 by viewModels<FutureTransactionViewModel>(ownerProducer = { requireActivity() })

    /** The transactions' paged list view model (its filters in liveData), for the Java helpers. */
    @JvmField
    val viewModelLazy: Lazy<PositionsViewModel> = viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tint is set before any data arrives, so the label is styled even when the lists are
        // empty.
        binding.valueText.setTintedBackground(R.color.color_64806a_FF2EBD85)

        // Only the balance subscription is guarded. A failure while registering it is logged, and
        // the subscriptions below still run. An IllegalStateException goes to
        // printStackTraceInDebug, and any other throwable goes to printStackTraceCustom.
        try {
            this@FutureTransactionFragment.viewModel2.tradeState.balanceLive.observe(viewLifecycleOwner) { result ->
                UiUtils.handleWrappedResult(
                    result,
                    tag = "DF",
                    onSuccess = { balanceData ->
                    },
                    onSocketFailure = {
                    },
                    onServerError = { },
                    onAuthError = { },
                    onExceptionByGPT = {
                    },
                    onFailureByGPT = {

                    },
                    onNeutral = {
                    }
                )
            }
        } catch (e: IllegalStateException) {
            e.printStackTraceInDebug("withTry")
        } catch (t: Throwable) {
            t.printStackTraceCustom("withTry")
        }
        with(binding){
        }
        // Each observer wraps the fragment with a branch number, so updates can reach the
        // fragment's adapter and localization fields.
        viewModel2.tradeState.localeState.observe(viewLifecycleOwner, signup.ObserverFunctionAdapter(14, FutureTransactionObserver(this, 1)))
        // This subscription uses the fragment-scoped list model, not the shared trade model.
        viewModelLazy.value.mappedLiveData.observe(viewLifecycleOwner, signup.ObserverFunctionAdapter(14, FutureTransactionObserver(this, 2)))
        viewModel2.tradeState.positionSizeLive.observe(viewLifecycleOwner, signup.ObserverFunctionAdapter(14, FutureTransactionObserver(this, 0)))
        this@FutureTransactionFragment.viewModel2.orders.observe(viewLifecycleOwner) { result ->
            UiUtils.handleWrappedResult(
                result,
                tag = "DN",
                onSuccess = { ordersData ->
                    UiUtils.showToast(requireActivity(), "We got orders")
                },
                onSocketFailure = {
                },
                onServerError = {
                },
                onAuthError = {
                },
                onExceptionByGPT = {
                },
                onFailureByGPT = {
                },
                onNeutral = {
                }
            )
        }
        // A null error, or one whose text is empty, shows nothing. Otherwise the text appears in
        // an error snackbar. The false in the empty case is discarded.
        this@FutureTransactionFragment.viewModel2.tradeState.errorLive.observe(viewLifecycleOwner) { error -> val errorText = error?.toString()

            // toString on a null error gives null here, not the text null, so it counts as empty.
            if (errorText.isNullOrEmpty()) false
            else {
                UiUtils.showSnackbar(
                    root = binding.root,
                    message = errorText,
                    type = ToastType.Error
                )
            }
        }
    }

    /**
     * Adds the base transaction companion's members to this fragment's static side.
     */
    companion object : history.TransactionCompanion() {
        /** The companion under the name the Java helpers read it by. */
        @JvmField
        val companion = this
    }
}
