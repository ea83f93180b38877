/*
 * Runs the withdraw screen's button actions against the activity and its binding, one action per
 * kind. Kind 0 opens a bottom sheet of the activity's recent addresses, and kind 1 opens the
 * network chooser. Kind 2 fills the amount with the whole balance and recomputes what is received
 * after fees. Any other kind validates the form and opens the confirmation sheet. Each kind reads
 * the activity's state (selection list, spot balance, and the view model's selected network and
 * transfer target) at the moment it is invoked, so that state must be loaded before the buttons
 * are used. Only kind 2 leaves the keyboard open.
 */
package withdraw

import adapters2.SelectionListAdapter
import app.history.UiActionConsumer
import app.support.UiUtils
import app.support.ViewStyler
import app.socket.HomeViewModel
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivityWithdrawBinding
import app.veldevio.exchange.databinding.BottomSheetRecentAddressBinding
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.ui.withdraw.WithdrawActivity
import app.address.RecentAddressListener
import norriNex.ConvertHistoryClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.jvm.internal.Ref
import java.math.BigDecimal
import java.math.RoundingMode
import signup.UiCallback
import bottomsheets.ChooseNetworkBottomSheet
import bottomsheets.WithdrawConfirmationBottomSheet
import ui.TransferTarget

/**
 * Any kind other than 0, 1 or 2 runs the validation and confirmation branch.
 */
class WithdrawSheetAction(
    val activity: WithdrawActivity, val binding: ActivityWithdrawBinding,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // With no recent addresses the sheet is not built, and an error toast is shown
            // instead.
            0 -> {
                UiUtils.hideKeyboard(activity)
                with(activity.selectionList) {
                    if (isNotEmpty()) {
                        val localization = activity.localization
                        // Passed to the confirm button's listener together with the dialog and
                        // selectedAddress.
                        val onCloseClick = UiActionConsumer(binding, 11)
                        // Holds the address picked in the list until the confirm button is pressed
                        val selectedAddress = Ref.ObjectRef<Any?>()

                        val bottomSheetDialog = BottomSheetDialog(activity)
                        val bottomSheetBinding =
                            BottomSheetRecentAddressBinding.inflate(activity.layoutInflater, null, false)
                        bottomSheetDialog.setContentView(bottomSheetBinding.root)

                        bottomSheetBinding.textFirst.text = localization.recentAddress
                        bottomSheetBinding.textSecond.text = localization.confirm
                        val recentAddressAdapter = SelectionListAdapter(
                            RecentAddressListener(this, selectedAddress, bottomSheetBinding, 1)
                        )
                        // The adapter's items are cleared and refilled from the whole selection
                        // list, then the full data set is signalled as changed.
                        val items = recentAddressAdapter.items
                        items.clear()
                        items.addAll(this)
                        recentAddressAdapter.notifyDataSetChanged()
                        bottomSheetBinding.recyclerView.apply {
                            layoutManager = LinearLayoutManager(activity)
                            adapter = recentAddressAdapter
                            // Item spacing comes from the _2sdp and _3sdp dimensions, converted to
                            // pixels.
                            addItemDecoration(
                                SpacingItemDecoration(
                                    Spacing(
                                        activity.resources.getDimensionPixelSize(R.dimen._2sdp),
                                        activity.resources.getDimensionPixelSize(R.dimen._3sdp)
                                    )
                                )
                            )
                        }
                        ViewStyler.setRoundedBackground(
                            bottomSheetBinding.textSecond,
                            R.color.s200,
                            R.color.s200,
                            100
                        )
                        bottomSheetBinding.textSecond.setOnClickListener(
                            ConvertHistoryClickListener(
                                bottomSheetDialog,
                                selectedAddress,
                                onCloseClick,
                                10
                            )
                        )
                        UiUtils.setTouchHandler(
                            bottomSheetBinding.textFirst,
                            UiActionConsumer(bottomSheetDialog, 14)
                        )
                        bottomSheetDialog.show()
                    } else {
                        // This local binding shadows the class's binding; the toast is shown on
                        // the root view of the activity's own binding.
                        val binding = activity.binding
                        UiUtils.showToast(
                            binding.rootView,
                            activity.localization.noRecentAddress,
                            ToastType.Error
                        )
                    }
                }
            }

            // The chooser opens only when a spot balance with at least one network is loaded;
            // otherwise the tap does nothing.
            1 -> {
                UiUtils.hideKeyboard(activity)
                val spotBalance = activity.spotBalance
                if (spotBalance != null && spotBalance.networks.isNotEmpty()) {
                    // The network whose name equals the shown network text is flagged as selected,
                    // or the first network when no text is shown. If no network matches, or
                    // several do, none is flagged.
                    if (binding.networkText.text.isNotEmpty()) {
                        spotBalance.networks.singleOrNull {
                            it.network.toString() == binding.networkText.text
                        }?.isSelected = true
                    } else {
                        spotBalance.networks[0].isSelected = true
                    }
                    val bottomSheet = ChooseNetworkBottomSheet(
                        activity.localization,
                        spotBalance.networks,
                        UiCallback(7, binding, activity)
                    )
                    bottomSheet.show(activity.supportFragmentManager, "WithdrawActivity")
                }
            }

            // The amount field gets the full balance truncated, not rounded, to bamount decimal
            // places, e.g. balance 1.23456789 with bamount 4 gives 1.2345. The cursor is then
            // placed at the end of the text.
            2 -> {
                activity.spotBalance?.let { spotBalance ->
                    val amountInput = binding.amountInput
                    amountInput.setText(
                        spotBalance.amount.setScale(spotBalance.bamount, RoundingMode.DOWN).toPlainString()
                    )
                    amountInput.setSelection(UiUtils.inputText(amountInput).length)
                }
                // The currency and max labels are recoloured whether or not a balance was loaded.
                ViewStyler.setTextColorResource(binding.currencyText, R.color.text_primary)
                ViewStyler.setTextColorResource(binding.maxText, R.color.s200)
                // The receive fields are updated only when withdrawAmount, a spot balance with
                // networks and a selected network are all present; otherwise they keep their
                // previous text.
                val networkName = activity.withdrawAmount

                if (networkName != null) {
                    val spotBalance = activity.spotBalance
                    if (spotBalance != null && spotBalance.networks.isNotEmpty()) {
                        val selectedNetwork = activity.viewModel.selectedNetwork

                        if (selectedNetwork != null) {
                            val feesAmount = selectedNetwork.wfee
                            val networkNameComp =
                                BigDecimal(networkName).compareTo(feesAmount)
                            // compareTo ignores scale, so 1.0 and 1.00 count as equal. An amount
                            // equal to the fee passes and shows a received amount of 0.
                            if (networkNameComp >= 0) {
                                // Received amount is the entered amount minus the network withdrawal fee
                                val totalWithdrawalAmt =
                                    BigDecimal(networkName).subtract(
                                        feesAmount,
                                    )
                                binding.receiveAmountText.text =
                                    UiUtils.formatBigDecimal(
                                        spotBalance.precision, totalWithdrawalAmt
                                    ) + " " + spotBalance.currency
                                binding.receiveAmountSummaryText.text =
                                    UiUtils.formatBigDecimal(
                                        spotBalance.precision, totalWithdrawalAmt
                                    ) + " " + spotBalance.currency
                                // The dollar value is the received amount times currentprice, e.g.
                                // 0.4995 at 20000 gives 9990. Both value fields format it with the
                                // balance precision.
                                val withdrawalInDollar =
                                    totalWithdrawalAmt.multiply(spotBalance.currentprice)

                                binding.receiveValueText.text =
                                    activity.viewModel.sharedData.formatApproxUsdValue(withdrawalInDollar,
                                        spotBalance.precision
                                    )
                                binding.receiveValueSummaryText.text =
                                    activity.viewModel.sharedData.formatApproxUsdValue(withdrawalInDollar,
                                        spotBalance.precision
                                    )
                            } else {
                                // Below the fee both amount fields show 0, and both value fields
                                // show a zero value formatted with precision 0.
                                binding.receiveAmountText.text = "0" + " " + spotBalance.currency
                                binding.receiveAmountSummaryText.text =
                                    "0" + " " + spotBalance.currency
                                binding.receiveValueText.text =
                                    activity.viewModel.sharedData.formatApproxUsdValue(BigDecimal.ZERO,
                                        0
                                    )
                                binding.receiveValueSummaryText.text =
                                    activity.viewModel.sharedData.formatApproxUsdValue(BigDecimal.ZERO,
                                        0
                                    )
                            }
                        }
                    }
                }
            }

            else -> {
                // Checks run in order: first the target's own field, then the amount. The first
                // failing check shows its toast and stops.
                UiUtils.hideKeyboard(activity)
                when (activity.viewModel.transferTarget) {
                    TransferTarget.SEND_TO_CRYPTO -> {
                        if (binding.addressInput.text.isNullOrBlank()) {
                            val binding1 = activity.binding

                            UiUtils.showToast(
                                binding1.rootView,
                                activity.localization.addressValidate,
                                ToastType.Error
                            )
                            // Returning ends invoke, so the amount is not checked and no
                            // confirmation sheet opens.
                            return
                        }
                    }

                    // Sub-account transfers need neither an address nor a uid here.
                    TransferTarget.SEND_TO_SUB_ACCOUNT -> {}
                    TransferTarget.SEND_TO_VELDEVIO -> {
                        if (binding.uidInput.text.isNullOrBlank()) {
                            val binding2 = activity.binding
                            UiUtils.showToast(
                                binding2.rootView,
                                activity.localization.uidValidate,
                                ToastType.Error
                            )
                            return
                        }
                    }
                }

                // Only empty amount text is rejected; other values are not validated here.
                if (binding.amountInput.text.toString().isEmpty()) {
                    val binding3 = activity.binding
                    UiUtils.showToast(
                        binding3.rootView,
                        activity.localization.amountValidate,
                        ToastType.Error
                    )
                } else {
                    // Amount, network, address and uid come from the view model, while currency
                    // and fee are read from the views.
                    val bottomSheet = WithdrawConfirmationBottomSheet(
                        activity.localization,
                        activity.viewModel.transferTarget,
                        activity.viewModel.amount,
                        binding.currencyText.text.toString(),
                        activity.viewModel.selectedNetwork,
                        activity.viewModel.address,
                        activity.viewModel.uid,
                        binding.feeText.text.toString(),
                        WithdrawActions(activity, 6)
                    )
                    // The confirmation sheet gets WithdrawActions kind 6 as its callback and is
                    // shown under the ConfirmWithdraw tag.
                    bottomSheet.show(activity.supportFragmentManager, "ConfirmWithdraw")
                }
            }
        }
    }
}
