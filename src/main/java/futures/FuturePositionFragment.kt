package futures

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.support.BindingFactories
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.databinding.FragmentFuturePositionBinding
import app.veldevio.exchange.models.VeldevioLocalization
import by.kirich1409.viewbindingdelegate.CreateMethod as BindingMethod
import com.google.android.material.textview.MaterialTextView
import app.support.ErrorReporter
import logging.LogTree
import signup.ObserverFunctionAdapter
import orders.BaseFragment
import app.socket.MultiTypeAdapter

/**
 * Balances use a fragment-scoped view model, while FutureFeesViewModel is shared with the
 * activity.
 */
class FuturePositionFragment : BaseFragment(12) {
    var adapter: MultiTypeAdapter? = null
    val viewModel: FutureBalanceViewModel by viewModels()
    var localization: VeldevioLocalization = VeldevioLocalization()
    val binding: FragmentFuturePositionBinding by BindingFactories.viewBinding(
        this,
        FragmentFuturePositionBinding::class.java,
        BindingMethod.BIND
    )
    val progressVisibility by lazy(ProgressVisibilityAction(this, 0))
    val futureFeesViewModel: FutureFeesViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addOnLoadListener(ProgressVisibilityAction(this, 1))
        binding
        val positionBinding = binding
        ViewStyler.styleView(positionBinding.textThird, 2131100748, 0, 0, 62)
        val textSecond: MaterialTextView = positionBinding.textSecond
        ViewStyler.setTextColorRes(textSecond, 2131100556)
        ViewStyler.styleTextColors(textSecond, 2131100747, 2131100556, 10)
        // Only the localization observer is guarded. IllegalStateException is reported without
        // logging, other throwables are logged under the "withTry" tag first, and the later
        // observers are registered either way.
        try {
            viewModel.balanceSource.localizationData.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(13, FuturesCallbackHandler(this, 1))
            )
        } catch (e: IllegalStateException) {
            ErrorReporter.onError()
        } catch (e: Throwable) {
            UiUtils.logError(e)
            LogTree.root.tag("withTry")
            ErrorReporter.onError()
        }
        // All observers use viewLifecycleOwner, so updates stop when the view is destroyed and a
        // recreated view does not receive duplicate callbacks.
        viewModel.balanceSource.statusData.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(13, FuturesCallbackHandler(this, 2))
        )
        viewModel.marginLevelSource.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(13, FuturesCallbackHandler(this, 0))
        )
        viewModel.totalAmountSource.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(13, FuturesCallbackHandler(this, 4))
        )
        viewModel.balanceSource.eventData.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(13, FuturesCallbackHandler(this, 3))
        )
    }

    companion object
}
