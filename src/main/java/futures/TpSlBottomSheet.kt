/*
 * Presents a bottom sheet for setting take-profit and stop-loss trigger prices on one futures
 * symbol, with all inputs passed to the constructor. The dialog opens fully expanded. The two
 * inputs feed takeProfitInput and stopLossInput through FutureCallback2 watchers, which also
 * refresh the submit button. Submitting calls onProfitUpdate with both strings, but only when at
 * least one is non-empty, and then dismisses the sheet. Two repository LiveData streams first
 * resolve selectedFuture from the futures pairs by symbol. The funding-rate list then yields the
 * estimated-profit text at that future's precision.
 */
package futures

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.databinding.BottomSheetFutureUpdateProfitBinding
import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.VeldevioLocalization
import coil.load
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ui.OrderKind

/** Modal bottom sheet for updating TP/SL on an open futures position. */
@AndroidEntryPoint
class TpSlBottomSheet(
    private val localization: VeldevioLocalization,
    private val orderKind: OrderKind,
    private val takeProfitPrice: String,
    private val stopLossPrice: String,
    private val markPrice: String,
    private val lastPrice: String,
    internal val symbol: String,
    private val onProfitUpdate: (String, String) -> Any?
) : BottomSheetDialogFragment() {

    /** The confirm callback under the name the Java submit action calls it. */
    @JvmField
    val profitConfig: (String, String) -> Any? = onProfitUpdate

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: BottomSheetFutureUpdateProfitBinding

    /**
     * Stays null until the pairs stream contains this symbol. While it is null, funding-rate
     * updates are ignored.
     */
    internal var selectedFuture: Future? = null
    private val viewModel: PnlViewModel by viewModels()
    /**
     * Written only by the text watchers. A lone decimal point is stored as empty.
     */
    @JvmField internal var takeProfitInput: String = ""
    @JvmField internal var stopLossInput: String = ""
    internal var estimatedProfit: String = ""

    // Raw style resource id.
    override fun getTheme(): Int = 2132082989

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            // If the sheet container cannot be found, the dialog keeps its default behaviour.
            setOnShowListener { dialog ->
                val bottomSheet = (dialog as BottomSheetDialog)
                    .findViewById<View>(
                        com.google.android.material.R.id.design_bottom_sheet
                    ) ?: return@setOnShowListener
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // With the collapsed state skipped, dragging the sheet down hides it instead
                    // of stopping at peek height.
                    skipCollapsed = true
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the dialog fragment attaches the root itself.
        binding = BottomSheetFutureUpdateProfitBinding.inflate(inflater, null, false)
        // The window resizes for the soft keyboard so the inputs stay visible. If there is no
        // dialog yet, this step is skipped.
        dialog?.window?.setSoftInputMode(
            android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Background styling (raw color resource ids)
        ViewStyler.setRoundedBackground(binding.text15, 2131100745, 2131099698, 50)
        ViewStyler.setRoundedBackground(binding.input2, 2131099679, 2131099878, 16)
        ViewStyler.setRoundedBackground(binding.input1, 2131099679, 2131099878, 16)
        ViewStyler.setRoundedBackground(binding.container3, 2131100745, 2131100745, 16)
        ViewStyler.setRoundedBackground(binding.container2, 2131100745, 2131100745, 16)
        ViewStyler.setRoundedBackground(binding.text12, 2131100556, 2131100556, 50)

        // Text watchers
        UiUtils.addTextWatcher(binding.input2, FutureCallback2(this, 1))
        // input2 is the take-profit field (selector 1) and input1 is the stop-loss field (selector
        // 2).
        UiUtils.addTextWatcher(binding.input1, FutureCallback2(this, 2))

        // Labels from localization
        binding.text11.text = localization.setTpSl
        binding.text10.text = localization.takeProfit
        binding.text9.text = localization.stopLoss
        binding.text8.text = localization.estimatedProfit
        binding.text7.text = localization.estimatedLoss
        binding.text4.text = localization.includeFees
        binding.text6.text = localization.includeFees
        binding.text12.text = localization.setTpSl
        binding.input2.hint = localization.triggerPrice
        binding.input1.hint = localization.triggerPrice

        binding.container1.visibility = View.GONE
        ViewStyler.hide(binding.container3)
        ViewStyler.hide(binding.container2)
        ViewStyler.hide(binding.text15)
        // Mark and last price are shown together, for example "100.5 / 100.4".
        binding.text13.text = "$markPrice / $lastPrice"

        // The localized text is used as the format pattern with lastPrice as its argument. A
        // pattern without a placeholder ignores the argument.
        binding.text10.text = String.format(localization.takeProfit, lastPrice)
        binding.text9.text = String.format(localization.stopLoss, lastPrice)

        // Close action, coin icon and order kind
        ViewStyler.setOnClickAction({ dismiss() }, binding.icon1)
        binding.icon2.load(UiUtils.coinIconUrl(markPrice)) {
            // Raw drawable resource id
            placeholder(2131231141)
            // The same drawable is used while loading and when loading fails.
            error(2131231141)
        }
        binding.text15.text = orderKind.toString()
        // The literal string "null" means no existing price, so the field is left blank.
        if (takeProfitPrice != "null") binding.input2.setText(takeProfitPrice)
        if (stopLossPrice != "null") binding.input1.setText(stopLossPrice)

        ViewStyler.setOnClickAction({
            // Example: take profit "" and stop loss "25000" submits ("", "25000"). If both are
            // empty, the tap does nothing.
            if (UiUtils.isNotEmpty(takeProfitInput) || UiUtils.isNotEmpty(stopLossInput)) {
                onProfitUpdate(takeProfitInput, stopLossInput)
                // This dismiss variant does not throw when the fragment's state has already been
                // saved.
                dismissAllowingStateLoss()
            }
        }, binding.text12)

        // Pairs are observed before the funding rate, and both observers are tied to the view
        // lifecycle.
        viewModel.repository.futuresPairsLive.observe(viewLifecycleOwner, Observer(FutureCallback2(this, 3)))
        viewModel.repository.fundingRateLive.observe(viewLifecycleOwner, Observer(FutureCallback2(this, 0)))
    }

    internal fun updateSubmitState() {
        // The button is enabled when either field has text. A disabled button is dimmed to half
        // opacity, and the click handler checks the same condition again.
        val enabled = UiUtils.isNotEmpty(takeProfitInput) || UiUtils.isNotEmpty(stopLossInput)
        binding.text12.isEnabled = enabled
        binding.text12.isClickable = enabled
        binding.text12.alpha = if (enabled) 1.0f else 0.5f
    }
}
