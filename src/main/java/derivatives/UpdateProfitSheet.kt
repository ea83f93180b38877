/*
 * Shows a bottom sheet for editing the take-profit and stop-loss trigger prices of one open
 * futures position, prefilled from history. Each input has two text watchers: one stores the raw
 * text in takeProfitInput or stopLossInput and toggles the confirm button, the other recomputes
 * the estimated profit or loss through the PnL view model. The confirm button and close icon hand
 * off to ProfitLossConfirmAction, which validates against buyReference or sellReference, calls
 * onConfirm and dismisses. The Hilt-related overrides give the fragment a component-wrapped
 * context and layout inflater so its view model can be obtained through Hilt's factory.
 */
package derivatives

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.support.UiUtils
import app.support.addTextWatcher
import app.support.setOnClickAction
import app.support.setRoundedBackground
import app.support.setRoundedBackgroundWithDefaults
import app.support.setTextColorResource
import app.veldevio.exchange.databinding.BottomSheetFutureUpdateProfitBinding
import app.veldevio.exchange.models.FutureOpenPositionHistory
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.models.VeldevioLocalization
import coil.load
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import futures.PnlViewModel
import java.math.BigDecimal

class UpdateProfitSheet(
    val localization: VeldevioLocalization,
    private val title: String,
    val subtitle: String,
    @JvmField val history: FutureOpenPositionHistory,
    val onConfirm: (String, String) -> Unit
) : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {
    /**
     * Created through defaultViewModelProviderFactory below; supplies computeScaledDelta and the
     * repository used for the estimates and the pair observer.
     */
    val viewModel: PnlViewModel by viewModels()
    lateinit var binding: BottomSheetFutureUpdateProfitBinding
    /**
     * Raw text of the take-profit field (input2), kept by the first watcher on that field and read
     * by ProfitLossConfirmAction; empty means no take profit was entered.
     */
    var takeProfitInput: String = ""
    /**
     * Raw text of the stop-loss field (input1), kept the same way.
     */
    var stopLossInput: String = ""

    private var contextWrapper: android.content.ContextWrapper? = null
    private var disableGetContextFix = false

    /**
     * Prices the confirm checks compare against, for buy and sell positions respectively; this
     * class itself only initialises them to zero.
     */
    var buyReference = BigDecimal.ZERO
    var sellReference = BigDecimal.ZERO

    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    /**
     * Returns null while the fragment is detached, unless the context fix is disabled; otherwise
     * returns the component wrapper, creating it on first use.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    /**
     * Runs its body once: later calls keep the first wrapper and flag even if the base context has
     * changed.
     */
    private fun initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    @Volatile
    private var _componentManager: FragmentComponentManager? = null
    /**
     * Created lazily with double-checked locking; the volatile field lets threads that skip the
     * lock see a fully assigned manager.
     */
    private val componentManager: FragmentComponentManager
        get() {
            if (_componentManager == null) {
                synchronized(componentManagerLock) {
                    if (_componentManager == null) {
                        _componentManager = FragmentComponentManager(this)
                    }
                }
            }
            return _componentManager!!
        }

    private val componentManagerLock = Any()

    /**
     * Routes view model creation, including viewModel above, through
     * HiltViewModelFactories.getFragmentFactory wrapped around the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = app.support.HiltViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Shared by both onAttach overloads so the component lookup happens once per instance even if
     * both run.
     */
    private var disableInjectFix = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val currentWrapper = contextWrapper
        // Throws IllegalStateException when the sheet is reattached to a different activity than
        // the one its existing wrapper belongs to.
        Preconditions.checkState(
            currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!disableInjectFix) {
            disableInjectFix = true
            // The sheet has no injected fields: looking the component up is all the injection it needs.
            generatedComponent()
        }
    }

    /**
     * Same setup as the Activity overload; whichever runs first does the component lookup.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!disableInjectFix) {
            disableInjectFix = true
            // The sheet has no injected fields: looking the component up is all the injection it needs.
            generatedComponent()
        }
    }

    override fun getTheme(): Int = 2132082989
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Once shown, forces the sheet fully expanded so the whole form is visible; if the bottom
        // sheet frame is not found, the default state stays.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val frameLayout =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            frameLayout?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetFutureUpdateProfitBinding.inflate(inflater)
        // Lets the window resize when the keyboard opens so the inputs stay in view; the dialog
        // already exists here because onCreateDialog runs first.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return binding.root
    }

    /**
     * Clones the inflater with the component context so views inflated by this sheet get Hilt's
     * wrapped context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val parentLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return parentLayoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(
                parentLayoutInflater, this
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.input2.setRoundedBackground(
            2131099690,
            2131099878,
            16
        )
        binding.input1.setRoundedBackground(
            2131099690,
            2131099878,
            16
        )
        binding.container3.setRoundedBackground(
            2131099682,
            2131099682,
            16
        )
        binding.container2.setRoundedBackground(
            2131099682,
            2131099682,
            16
        )
        binding.text12.setRoundedBackground(2131100556, 2131100556, 50)

        binding.text11.text = localization.editTPSl
        binding.text8.text = localization.estimatedProfit
        binding.text7.text = localization.estimatedLoss
        binding.text5.text = localization.includeFees
        binding.text6.text = localization.includeFees
        binding.text12.text = localization.editTPSl
        binding.input2.hint = localization.triggerPrice
        binding.input1.hint = localization.triggerPrice
        binding.text2.text = localization.entryPrice
        // The localized template gets the quote currency, so a template "Take profit (%s)" with
        // currency2 "XYZ" reads "Take profit (XYZ)".
        binding.text10.text = String.format(localization.takeProfit, history.currency2)
        binding.text9.text = String.format(localization.stopLoss, history.currency2)
        binding.text1.text = title.toString()
        // These first watchers are registered before the prefill below, so the prefilled text also
        // passes through them into the stored inputs and the button state.
        binding.input2.addTextWatcher(
            onChanged = { s: String ->
                takeProfitInput = s.toString()
                updateConfirmButton()
            },
        )
        binding.input1.addTextWatcher(
            onChanged = { s: String ->
                stopLossInput = s.toString()
                updateConfirmButton()
            },
        )
        // Kind 0 validates and confirms; the icon's kind 1 only dismisses.
        binding.text12.setOnClickAction(
            ProfitLossConfirmAction(
                this, 0
            )
        )
        binding.icon1.setOnClickAction(
            ProfitLossConfirmAction(
                this, 1
            )
        )
        // Bound to viewLifecycleOwner, so updates stop once the sheet's view is destroyed.
        viewModel.repository.futuresPairsLive.observe(
            viewLifecycleOwner,
            Observer(
                FutureUpdateProfitListener(
                    this,
                    2
                )
            ))

        // Any side other than "b" gets the sell badge.
        if (history.side == "b") {

            binding.text15.setRoundedBackground(
                2131099698,
                2131099698,
                50
            )
            binding.text15.setTextColorResource(2131100724)
            binding.text15.text = localization.buyLong
        } else {
            binding.text15.setRoundedBackground(
                2131099684,
                2131099684,
                50
            )
            binding.text15.setTextColorResource(2131099766)
            binding.text15.text = localization.sellShort
        }

        binding.icon2.load(
            UiUtils.assetIconUrl(history.currency1)
        ) {
            placeholder(2131231141)
            error(2131231141)
        }
        binding.text13.text = history.currency1
        // Shown as the base currency followed by "/" and the quote currency, e.g. "ABC" and
        // "/XYZ".
        binding.text14.text = "/" + history.currency2
        // Skips both a null value and one whose text is the string "null".
        if (history.takeProfit != null && history.takeProfit != null && history.takeProfit.toString() != "null") {
            binding.input2.setText(history.takeProfit.toString())
            // A lone "." would make toBigDecimal throw, so it becomes "0.", which parses to zero.
            var tpV = if (history.takeProfit.toString() == ".") "0." else history.takeProfit.toString()
            if (UiUtils.isNotEmpty(tpV.trim().toString())) {
                // The estimate is computeScaledDelta of side, trigger price, entry and size,
                // passed through repository.concat with the symbol and 1, then formatted by
                // UiUtils.formatDecimal with 2 and given a " USD" suffix.
                val pnl = viewModel.computeScaledDelta(
                    history.side.toString(),
                    tpV.toBigDecimal(),
                    history.entry.toString().toBigDecimal(),
                    history.size.toString().toBigDecimal()
                )
                val usdValue =
                    viewModel.repository.concat(pnl, history.side.toString(), history.symbol.toString(), BigDecimal(1))
                val currencyVal = UiUtils.formatDecimal(
                    2,
                    usdValue
                ).plus(" USD")
                binding.text4.text = currencyVal
                // Only a positive converted value gets the first colour; zero and losses get the
                // second.
                if (usdValue.compareTo(BigDecimal.ZERO) > 0) {
                    binding.text4.setTextColorResource(2131100724)
                } else {
                    binding.text4.setTextColorResource(2131099766)
                }
            }
        }
        // The stop-loss prefill mirrors the take-profit one but leaves its label uncoloured and
        // clears it when the value is blank.
        if (history.stopLoss != null && history.stopLoss.toString() != "null") {
            binding.input1.setText(history.stopLoss.toString())
            var slV = if (history.stopLoss.toString() == ".") "0." else history.stopLoss.toString()
            if (UiUtils.isNotEmpty(slV.trim().toString())) {
                val pnl = viewModel.computeScaledDelta(
                    history.side.toString(),
                    slV.toBigDecimal(),
                    history.entry.toString().toBigDecimal(),
                    history.size.toString().toBigDecimal()
                )
                binding.text3.text = UiUtils.formatDecimal(
                    2,
                    viewModel.repository.concat(pnl, history.side.toString(), history.symbol.toString(), BigDecimal(1))
                ).plus(" USD")
            } else {
                binding.text3.text = ""
            }
        }
        // These second watchers are added after the prefill, so the prefill's setText does not run
        // them; it computes its own estimate above.
        binding.input2.addTextWatcher {
            try {
                // Empty or "." counts as zero, so a blank field still shows the estimate for price
                // 0; text such as "1.2.3" throws and the catch clears the label.
                val tpPrice = if (it.isEmpty() || it == ".") BigDecimal.ZERO else it.toBigDecimal()

                if (UiUtils.isNotEmpty(tpPrice.toString().trim().toString())) {
                    val estimatedPnL = viewModel.computeScaledDelta(
                        history.side.toString(),
                        tpPrice,
                        history.entry.toString().toBigDecimal(),
                        history.size.toString().toBigDecimal()
                    )
                    binding.text4.text = UiUtils.formatDecimal(
                        2,
                        viewModel.repository.concat(
                            estimatedPnL,
                            history.side.toString(),
                            history.symbol.toString(),
                            BigDecimal(1)
                        )
                    ).plus(" USD")

                    // Colour follows the raw estimate's sign: positive gets the first colour, zero
                    // or negative the second.
                    if (estimatedPnL > BigDecimal.ZERO) {
                        binding.text4.setTextColorResource(2131100724)
                    } else {
                        binding.text4.setTextColorResource(2131099766)
                    }
                }
            } catch (e: Exception) {
                binding.text4.text = ""
            }
        }
        binding.input1.addTextWatcher {
            try {
                // Same parsing as the take-profit watcher; the loss label gets no colour change.
                val slPrice = if (it.isEmpty() || it == ".") BigDecimal.ZERO else it.toBigDecimal()

                if (UiUtils.isNotEmpty(slPrice.toString().trim().toString())) {
                    val estimatedPnL = viewModel.computeScaledDelta(
                        history.side.toString(),
                        slPrice,
                        history.entry.toString().toBigDecimal(),
                        history.size.toString().toBigDecimal()
                    )
                    binding.text3.text = UiUtils.formatDecimal(
                        2,
                        viewModel.repository.concat(
                            estimatedPnL,
                            history.side.toString(),
                            history.symbol.toString(),
                            BigDecimal(1)
                        )
                    ).plus(" USD")
                } else {
                    binding.text3.text = ""
                }
            } catch (e: Exception) {
                binding.text3.text = ""

            }
        }
    }

    /**
     * Enabled while either field has text: take profit "120" with stop loss blank enables it,
     * while both blank dims it to half opacity and disables it.
     */
    fun updateConfirmButton() {
        if (takeProfitInput.isNotEmpty() || stopLossInput.isNotEmpty()) {
            binding.text12.alpha = 1f
            binding.text12.isEnabled = true
            binding.text12.isClickable = true
        } else {
            binding.text12.alpha = 0.5f
            binding.text12.isEnabled = false
            binding.text12.isEnabled = false
        }
    }

    /**
     * Shows the message as a long snackbar on the dialog's window, only while the dialog has one.
     */
    fun showToast(message: String, status: ToastType) {
        // Show snackbar
        getDialog()?.window?.decorView?.let { rootView ->
            val snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
            // Style the snackbar
            val snackView = snackbar.view
            val textView =
                snackView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            // Success gets one icon and tint; every other status gets the error icon, tint and
            // background.
            var leftDrawable = if (status == ToastType.Success) ContextCompat.getDrawable(
                requireContext(), 2131231036
            )?.apply {
                DrawableCompat.setTint(this, ContextCompat.getColor(requireContext(), 2131100724))
            } else ContextCompat.getDrawable(
                requireContext(), 2131231096
            )?.apply {
                DrawableCompat.setTint(this, ContextCompat.getColor(requireContext(), 2131100737))
            }
            if (status == ToastType.Success) snackView.setRoundedBackgroundWithDefaults(
                backgroundColorId = 2131100724,
                strokeColorId = 2131100724,
            ) else snackView.setRoundedBackgroundWithDefaults(
                backgroundColorId = 2131100734,
                strokeColorId = 2131100734,
            )
            textView.setCompoundDrawablesWithIntrinsicBounds(
                leftDrawable, /* left */
                null,  /* top */
                null,   /* right */
                null/* bottom */
            )
            textView.compoundDrawablePadding = resources.getDimensionPixelOffset(2131166140)
            textView.setTextColorResource(2131100752)
            textView.gravity = Gravity.CENTER_VERTICAL
            // Lets long localized messages wrap over up to five lines.
            val maxLines = 5
            textView.maxLines = maxLines

            snackbar.show()
        }
    }

}
