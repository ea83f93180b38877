/*
 * Shows the future positions screen. Once the view exists, it styles the summary texts and
 * subscribes a FuturesCallbackHandler to each of five LiveData streams, and the handler's kind
 * decides what each update does. Every subscription uses viewLifecycleOwner, so updates stop when
 * the view is destroyed and are registered again when the view is recreated.
 */
package futures

import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.CreateMethod

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.databinding.FragmentFuturePositionBinding
import app.veldevio.exchange.models.VeldevioLocalization
import com.google.android.material.textview.MaterialTextView
import app.support.ErrorReporter
import logging.Logger2.LogTree
import signup.ObserverFunctionAdapter
import orders.BaseFragment
import app.socket.MultiTypeAdapter

class FuturePositionFragment : BaseFragment(12) {
    var adapter: MultiTypeAdapter? = null
    /**
     * Scoped to this fragment, while futureFeesViewModel below comes from the activity and is
     * shared with the other fragments in it.
     */
    val viewModel: FutureBalanceViewModel by viewModels()
    var localization: VeldevioLocalization = VeldevioLocalization()
    /**
     * Binds to the view that is already inflated, so it is valid only from onViewCreated until the
     * view is destroyed.
     */
    val binding: FragmentFuturePositionBinding by viewBinding(FragmentFuturePositionBinding::class.java, CreateMethod.BIND)
    val progressVisibility by lazy(ProgressVisibilityAction(this, 0))
    val futureFeesViewModel: FutureFeesViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addOnLoadListener(ProgressVisibilityAction(this, 1))
        binding
        val positionBinding = binding
        ViewStyler.setTintedBackground(positionBinding.textThird, 2131100748, 0, 0, 62)
        val textSecond: MaterialTextView = positionBinding.textSecond
        ViewStyler.setTextColorRes(textSecond, 2131100556)
        ViewStyler.setRoundedBackground(textSecond, 2131100747, 2131100556, 10)
        // Only the locale subscription is guarded. An IllegalStateException is reported without
        // logging, anything else is logged and tagged first, and in both cases the remaining
        // observers are still attached.
        try {
            viewModel.balanceSource.localeState.observe(
                viewLifecycleOwner,
                ObserverFunctionAdapter(13, FuturesCallbackHandler(this, 1))
            )
        } catch (e: IllegalStateException) {
            ErrorReporter.onError()
        } catch (e: Throwable) {
            UiUtils.logError(e)
            LogTree.tracker.tag("withTry")
            ErrorReporter.onError()
        }
        viewModel.balanceSource.openPositions.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(13, FuturesCallbackHandler(this, 2))
        )
        // marginLevel and totalAmount come from the view model itself, while the other three
        // streams come from its balanceSource.
        viewModel.marginLevel.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(13, FuturesCallbackHandler(this, 0))
        )
        viewModel.totalAmount.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(13, FuturesCallbackHandler(this, 4))
        )
        viewModel.balanceSource.futuresPairsLive.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(13, FuturesCallbackHandler(this, 3))
        )
    }

    companion object {
        /** The logger the Java helpers read under the companion's name. */
        @JvmField
        val companion = logging.Logger2.LogTree
    }
}
