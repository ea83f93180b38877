/*
 * One bottom-sheet fragment serves two layouts, picked by constructor. An ActionCallback builds
 * the position-mode picker (kind 0), and a String builds a tooltip titled with it (kind 1). The
 * fields state and holder swap roles between kinds. For the picker, holder is the activity-scoped
 * DerivativesViewModel lazy and state is the inflated binding. For the tooltip, holder is the
 * binding and state is the message text. onCreateView must run before onViewCreated, which reads
 * the binding back from whichever field holds it.
 */
package derivatives

import callbacks.UiActionRunner
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import signup.ObserverFunctionAdapter
import app.support.ViewStyler
import app.veldevio.exchange.databinding.BottomSheetPositionModeBinding
import app.veldevio.exchange.databinding.TooltipBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PositionModeSheet : BottomSheetDialogFragment {

    /**
     * An ActionCallback for the picker, otherwise the tooltip title String.
     */
    val payload: Any

    // 0: position mode sheet, 1: tooltip
    val kind: Int
    /**
     * Picker: BottomSheetPositionModeBinding; tooltip: the message text, starting empty.
     */
    @JvmField var state: Any? = null
    /**
     * Picker: ViewModelLazy for DerivativesViewModel; tooltip: TooltipBinding after onCreateView,
     * null before.
     */
    var holder: Any? = null

    constructor(payload: ActionCallback) : super() {
        this.payload = payload
        this.kind = 0
        // Shares the activity's DerivativesViewModel by taking its store, factory and extras
        // through ActivityViewModelSupplier indices 0, 2 and 1.
        holder = ViewModelLazy(
            DerivativesViewModel::class,
            ActivityViewModelSupplier(this, 0) as () -> ViewModelStore,
            ActivityViewModelSupplier(this, 2) as () -> ViewModelProvider.Factory,
            ActivityViewModelSupplier(this, 1) as () -> CreationExtras
        )
    }

    constructor(payload: String) : super() {
        this.payload = payload
        this.kind = 1
        state = ""
    }

    /**
     * Usable only for the picker; for a tooltip, holder is not a ViewModelLazy and the cast fails.
     */
    val viewModel: DerivativesViewModel
        get() = (holder as ViewModelLazy<DerivativesViewModel>).value

    override fun getTheme(): Int {
        return when (kind) {
            // The same id is passed to the BottomSheetDialog in onCreateDialog.
            0 -> 2132082989
            else -> super.getTheme()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return when (kind) {
            0 -> {
                val dialog = BottomSheetDialog(
                    requireContext(),
                    2132082989
                )
                dialog.setOnShowListener(BottomSheetExpandListener(0))
                // Back presses and outside taps cannot cancel the picker, so closing relies on
                // explicit dismissal such as ModeToggleClickListener's.
                setCancelable(false)
                dialog
            }
            else -> super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return when (kind) {
            0 -> {
                state = BottomSheetPositionModeBinding.inflate(inflater, null, false)
                dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                (state as BottomSheetPositionModeBinding).root
            }
            else -> {
                val current = TooltipBinding.inflate(inflater, null, false)
                holder = current
                current.root
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        when (kind) {
            0 -> {
                super.onViewCreated(view, savedInstanceState)
                ResourcesCompat.getFont(requireContext(), 2131296258)
                ResourcesCompat.getFont(requireContext(), 2131296256)
                viewModel.isLoaded.value = false
                val binding = state as BottomSheetPositionModeBinding

                // localeState follows the view's lifecycle, while the next three observers are
                // tied to the fragment itself.
                viewModel.tradeState.localeState.observe(
                    viewLifecycleOwner,
                    ObserverFunctionAdapter(3, PositionModeObserver(this, 1))
                )

                viewModel.toastEvents.observe(
                    this,
                    ObserverFunctionAdapter(3, PositionModeObserver(this, 0))
                )

                viewModel.orderResult.observe(
                    this,
                    ObserverFunctionAdapter(3, PositionModeObserver(this, 2))
                )

                viewModel.tradeState.averageType.observe(
                    this,
                    ObserverFunctionAdapter(3, PositionModeObserver(this, 3))
                )

                ViewStyler.setOnClickAction(UiActionRunner(this, 12), binding.imageView)

                // linearLayoutCompat1 is the average option and linearLayoutCompat is the hedge
                // option.
                binding.linearLayoutCompat1.setOnClickListener(ModeToggleClickListener(this, false))
                binding.linearLayoutCompat.setOnClickListener(ModeToggleClickListener(this, true))
            }
            else -> {
                super.onViewCreated(view, savedInstanceState)
                val binding = holder as TooltipBinding
                binding.titleText.text = payload as String
                val message = binding.messageText
                message.text = state as String?

                ViewStyler.setOnClickAction(UiActionRunner(this, 22), (holder as TooltipBinding).iconImage)
                // state is still empty unless it was set before the view was created, and in that
                // case the message view is hidden.
                if ((state as String?).isNullOrEmpty()) {
                    ViewStyler.hide(message)
                } else {
                    ViewStyler.show(message)
                }
            }
        }
    }
}
