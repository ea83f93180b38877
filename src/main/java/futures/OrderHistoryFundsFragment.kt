/*
 * Shows futures fee details using the derivatives view model, scoped to the host activity. Each
 * onResume first removes this fragment's earlier observers on six trade streams and then registers
 * fresh ones, so returning to the screen does not stack duplicates. Five of those streams are tied
 * to the view lifecycle, and general data is tied to the fragment itself. Every handler passes
 * results through the shared handler with empty callbacks. onResume also writes three fee labels
 * from the future returned by findBtcFuture. onViewCreated adds one guarded balance observer.
 */
package futures

import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.CreateMethod

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import orders.BaseFragment
import app.support.UiHelpers as UiUtils
import app.support.printStackTraceCustom
import app.support.printStackTraceInDebug
import app.veldevio.exchange.databinding.FragmentOrderHistoryFundsBinding
import app.veldevio.exchange.models.VeldevioLocalization
import derivatives.DerivativesViewModel

/**
 * Shows fee labels and keeps its trade-stream observers registered once per resume.
 */
class OrderHistoryFundsFragment : BaseFragment()
{


    /**
     * Bound to the fragment's existing view instead of inflating a new one.
     */
    val binding by viewBinding(FragmentOrderHistoryFundsBinding::class.java, CreateMethod.BIND)
    /**
     * Exposed as a plain field for Java callers. It starts as a default instance.
     */
    @JvmField var localization: VeldevioLocalization = VeldevioLocalization()
    /**
     * Shared with the host activity's other fragments, so every stream observed here is the same
     * instance they see.
     */
    val viewModel by activityViewModels<DerivativesViewModel>()

    /**
     * Runs on every return to the screen, so all registration work here repeats. That is why each
     * observe is preceded by a remove.
     */
    override fun onResume() {
        super.onResume()

        // Removes only observers registered with this view owner, so other fragments' observers on
        // the shared stream stay in place.
        viewModel.tradeState.tradeListLive.removeObservers(viewLifecycleOwner)
        viewModel.tradeState.tradeListLive.observe(viewLifecycleOwner) { result ->
            UiUtils.handleWrappedResult(
                result,
                tag = "HS",
                onSuccess = {},

                onSocketFailure = {},
                onServerError = {},
                onAuthError = {},
                onExceptionByGPT = {},
                onFailureByGPT = {},
                onNeutral = {}
            )
        }

        // Same remove-then-observe pattern, which keeps exactly one orders observer per view.
        viewModel.tradeState.ordersLive.removeObservers(viewLifecycleOwner)
        viewModel.tradeState.ordersLive.observe(viewLifecycleOwner) { result ->
            UiUtils.handleWrappedResult(
                result,
                tag = "OH",
                onSuccess = {},
                onSocketFailure = {},
                onServerError = {},
                onAuthError = {},
                onExceptionByGPT = {},
                onFailureByGPT = {},
                onNeutral = {}
            )
        }

        // Same pattern for open positions.
        viewModel.tradeState.openPositions.removeObservers(viewLifecycleOwner)
        viewModel.tradeState.openPositions.observe(viewLifecycleOwner) { result ->
            UiUtils.handleWrappedResult(
                result,
                tag = "PS",
                onSuccess = {},
                onSocketFailure = {},
                onServerError = {},
                onAuthError = {},
                onExceptionByGPT = {},
                onFailureByGPT = {},
                onNeutral = {}
            )
        }

        // Same pattern for open orders.
        viewModel.tradeState.openOrdersLive.removeObservers(viewLifecycleOwner)
        viewModel.tradeState.openOrdersLive.observe(viewLifecycleOwner) { result ->
            UiUtils.handleWrappedResult(
                result,
                tag = "OS",
                onSuccess = {},
                onSocketFailure = {},
                onServerError = {},
                onAuthError = {},
                onExceptionByGPT = {},
                onFailureByGPT = {},
                onNeutral = {}
            )
        }

        // Same pattern for funding.
        viewModel.tradeState.fundingLive.removeObservers(viewLifecycleOwner)
        viewModel.tradeState.fundingLive.observe(viewLifecycleOwner) { result ->
            UiUtils.handleWrappedResult(
                result,
                tag = "TF",
                onSuccess = {},

                onSocketFailure = {},
                onServerError = {},
                onAuthError = {},
                onExceptionByGPT = {},
                onFailureByGPT = {},
                onNeutral = {}
            )
        }

        val fundsBinding = binding
        // The fees are read once per resume, not observed, so they update only when the screen
        // resumes.
        val future = viewModel.tradeState.findBtcFuture()
        // When no future is found, the three labels keep whatever they showed before.
        if (future != null) {

            // Each fee's text form gets a percent sign, so a commission whose text is 0.04 shows
            // as 0.04%.
            fundsBinding.fundsText14.text =
                future.commission.toString() + "%"
            fundsBinding.fundsText16.text=
                future.liquidationFee.toString() + "%"
            fundsBinding.fundsText18.text =
                future.fundingFee.toString() + "%"
        }

        // This observer is tied to the fragment rather than its view, so it lasts until the
        // fragment is destroyed. removeObservers(this) clears only observers with that same owner
        // before the new one is added.
        viewModel.tradeState.generalData.removeObservers(this)
        viewModel.tradeState.generalData.observe(this) { result ->
            UiUtils.handleWrappedResult(
                result,
                tag = "DA",
                onSuccess = {},
                onSocketFailure = {},
                onServerError = {},
                onAuthError = {},
                onExceptionByGPT = {},
                onFailureByGPT = {},
                onNeutral = {}
            )
        }
    }

    /**
     * Runs once per view, unlike onResume. Its balance observer is therefore not re-registered on
     * resume and is removed when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A failure while registering the observer is logged, and the view stays usable. An
        // IllegalStateException goes to printStackTraceInDebug, and any other throwable goes to
        // printStackTraceCustom.
        try {
            viewModel.tradeState.balanceLive.observe(viewLifecycleOwner) { result ->
                UiUtils.handleWrappedResult(
                    result,
                    tag = "OH",
                    onSuccess = {},
                    onSocketFailure = {  },
                    onServerError = {  },
                    onAuthError = {  },
                    onExceptionByGPT = {  },
                    onFailureByGPT = {  },
                    onNeutral = {  }
                )

            }
        } catch (e: IllegalStateException) {
            e.printStackTraceInDebug("withTry")
        } catch (t: Throwable) {
            t.printStackTraceCustom("withTry")
        }
    }

    /**
     * Adds the funds companion's members to this fragment's static side.
     */
    companion object : funds.FundsCompanion() {
        /** The companion under the name the Java helpers read it by. */
        @JvmField
        val companion = this
    }
}
