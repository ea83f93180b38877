/*
 * Reacts to view-model data and user input for the withdraw screen, one reaction per case number,
 * each writing to the activity, its binding or its view model. Case 1 stores a new localization,
 * relabels the views and only then subscribes case 0 to the transfer target, so the layout switch
 * in case 0 reads labels from a localization that is already set. Case 5 stores the option sheet's
 * choice in the view model. Case 12 stores the spot balance that cases 0 and 11 later read. Case 2
 * follows the submit state: it shows progress while loading, hides it when idle, and launches
 * TellaNiaActivity on a verify request.
 */
package withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.veldevio.exchange.databinding.ActivityWithdrawBinding;
import app.veldevio.exchange.models.Network;
import app.veldevio.exchange.models.SpotBalance;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.verification.withdraw.TellaNiaActivity;
import app.veldevio.exchange.ui.withdraw.WithdrawActivity;

import ui.AnalyticsEvent;
import ui.StatusType;
import ui.TransferTarget;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.viewbinding.internal.ActivityLauncher;

import signup.ObserverFunctionAdapter;

import pricing.PriceFormatter;

import app.support.AppHelpers;
import app.support.DialogHelper;
import app.support.UiUtils;
import support.ViewUtils;

// Observers and input listeners of WithdrawActivity, selected by caseIndex.
public final class WithdrawStateObserver implements Function1 {
    public final int caseIndex;
    public final WithdrawActivity activity;

    public WithdrawStateObserver(WithdrawActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * Value type per case: 0 and 5 take TransferTarget, 1 VeldevioLocalization, 2 WithdrawState, 3
     * ToastMsg, 4, 6, 7, 8, 9 and 11 String, 10 and 13 and above List, 12 SpotBalance. A value of
     * the wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        WithdrawActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0:
                TransferTarget mode = (TransferTarget) value;
                ActivityWithdrawBinding binding = (ActivityWithdrawBinding) activity.getBinding();
                // Null throws NoWhenBranchMatchedException, the same as any mode outside the three
                // handled ones.
                if (mode == null) {
                    throw new NoWhenBranchMatchedException();
                }
                switch (mode) {
                    case SEND_TO_CRYPTO:
                        binding.tvSendTitle.setText(activity.localization.getSendCryptoAddress());
                        ViewUtils.show(binding.layoutAddress);
                        ViewUtils.show(binding.layoutNetwork);
                        ViewUtils.show(binding.layoutTag);
                        ViewUtils.hide(binding.layoutUserId);
                        ViewUtils.hide(binding.layoutSubAccount);
                        ViewUtils.hide(binding.layoutNote);
                        ViewUtils.show(binding.layoutRecentAddress);
                        // Only the crypto target uses the getFees label; the other two targets use
                        // getFee.
                        String fees = activity.localization.getFees();
                        binding.tvFeeLabel.setText(fees);
                        activity.clearInputs();
                        String cryptoEvent = AnalyticsEvent.SendCrypto.getValue();
                        AppHelpers.logClickEvent(cryptoEvent, "");
                        break;
                    case SEND_TO_VELDEVIO:
                        binding.tvSendTitle.setText(activity.localization.getSendVeldevioUid());
                        ViewUtils.hide(binding.layoutAddress);
                        ViewUtils.hide(binding.layoutNetwork);
                        ViewUtils.hide(binding.layoutTag);
                        ViewUtils.show(binding.layoutUserId);
                        ViewUtils.hide(binding.layoutSubAccount);
                        ViewUtils.show(binding.layoutNote);
                        ViewUtils.hide(binding.layoutRecentAddress);
                        String uidFee = activity.localization.getFee();
                        binding.tvFeeLabel.setText(uidFee);
                        activity.clearInputs();
                        String uidEvent = AnalyticsEvent.VeldevioUID.getValue();
                        AppHelpers.logClickEvent(uidEvent, "");
                        break;
                    case SEND_TO_SUB_ACCOUNT:
                        binding.tvSendTitle.setText(activity.localization.getSendSubAccount());
                        // The tag row is left as it was here. When a balance is loaded, the check
                        // after the switch hides it, because the address row is hidden in this
                        // mode.
                        ViewUtils.hide(binding.layoutAddress);
                        ViewUtils.hide(binding.layoutNetwork);
                        ViewUtils.hide(binding.layoutUserId);
                        ViewUtils.show(binding.layoutSubAccount);
                        ViewUtils.show(binding.layoutNote);
                        ViewUtils.hide(binding.layoutRecentAddress);
                        String subAccountFee = activity.localization.getFee();
                        binding.tvFeeLabel.setText(subAccountFee);
                        activity.clearInputs();
                        String subAccountEvent = AnalyticsEvent.SubAccount.getValue();
                        AppHelpers.logClickEvent(subAccountEvent, "");
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Runs after every mode's layout switch. The tag check then reads the address
                // row's new visibility. With no balance loaded, the tag row keeps whatever the
                // switch set.
                activity.populateSpotBalance();
                SpotBalance spotBalance = activity.spotBalance;
                if (spotBalance != null) {
                    LinearLayoutCompat tagLayout = ((ActivityWithdrawBinding) activity.getBinding()).layoutTag;
                    // The tag row shows only when the coin needs a tag and the address row is
                    // visible. This overrides what the switch above set for
                    // the tag.
                    if (spotBalance.getTagReq() && ((ActivityWithdrawBinding) activity.getBinding()).layoutAddress.getVisibility() == View.VISIBLE) {
                        // Example: with tagReq true, SEND_TO_CRYPTO shows the tag row, while
                        // SEND_TO_VELDEVIO hides it because its address row is hidden; with tagReq
                        // false it is always hidden.
                        ViewUtils.show(tagLayout);
                    } else {
                        ViewUtils.hide(tagLayout);
                    }
                }

                return unit;
            case 1:
                // Stored before any label is set, because case 0 and the other dialogs read
                // activity.localization rather than this value.
                activity.localization = (VeldevioLocalization) value;
                ActivityWithdrawBinding localizedBinding = (ActivityWithdrawBinding) activity.getBinding();
                VeldevioLocalization localization = activity.localization;
                localizedBinding.tvCoinLabel.setText(localization.getCoin());
                localizedBinding.tvAddressLabel.setText(localization.getAddress());
                localizedBinding.tvRecentAddressLabel.setText(localization.getRecentAddress());
                localizedBinding.etAddress.setHint(localization.getLongPressPaste());
                localizedBinding.etTag.setHint(localization.getLongPressPaste());
                localizedBinding.tvNetworkLabel.setText(localization.getNetwork());
                localizedBinding.tvUserIdLabel.setText(localization.getUserId());
                localizedBinding.etUserId.setHint(localization.getLongPressPaste());
                localizedBinding.tvSelectSubAccount.setText(localization.getSelectSubAccount());
                localizedBinding.tvSubAccountPlaceholder.setText(localization.getSelectSubAccount());
                localizedBinding.tvAmountLabel.setText(localization.getAmount());
                localizedBinding.etAmount.setHint(localization.getEnterAmount());
                localizedBinding.etNote.setHint(localization.getNoteRecipient());
                localizedBinding.tvAvailableLabel.setText(localization.getAvailableAmount());
                localizedBinding.tvMinimumLabel.setText(localization.getMinimumAmount());
                localizedBinding.tvMaximumLabel.setText(localization.getMaximumAmount());
                localizedBinding.tvReceiveLabel.setText(localization.getReceiveAmount());
                localizedBinding.btnConfirm.setText(localization.getConfirm());

                String tagLabel = localization.getTag() + " " + localization.getId();
                localizedBinding.tvTagLabel.setText(tagLabel);

                localizedBinding.tvMax.setText(localization.getMax());
                // Case 0 is subscribed only after every label is set. Each localization emission
                // registers a further adapter on transferTargetLive for this activity.
                LiveData transferTargetLive = activity.getViewModel().transferTargetLive;
                Function1 handler = new WithdrawStateObserver(activity, 0);
                transferTargetLive.observe(activity, new ObserverFunctionAdapter(19, handler));

                return unit;
            case 2:
                WithdrawState state = (WithdrawState) value;
                // The fee, receive and converted extras are the texts already on screen, trimmed,
                // not recomputed values.
                if (state instanceof VerifyRequest) {
                    Bundle extras = new Bundle();
                    extras.putString("request_id", ((VerifyRequest) state).requestId);
                    extras.putString("fee", UiUtils.getTrimmedText(((ActivityWithdrawBinding) activity.getBinding()).tvFeeValue));
                    extras.putString("receive", UiUtils.getTrimmedText(((ActivityWithdrawBinding) activity.getBinding()).tvReceiveValue));
                    extras.putString("converted", UiUtils.getTrimmedText(((ActivityWithdrawBinding) activity.getBinding()).tvConvertedValue));

                    ActivityLauncher launcher = activity.activityLauncher;
                    WithdrawResultHandler callback = new WithdrawResultHandler(activity, 1);
                    Intent intent = new Intent(activity, TellaNiaActivity.class).putExtras(extras);

                    // The result goes to WithdrawResultHandler case 1, which finishes this screen
                    // on RESULT_OK and logs the withdraw event.
                    launcher.launch(intent, callback);
                } else if (state instanceof WithdrawLoading) {
                    ViewUtils.show((FrameLayout) activity.progressView.getValue());
                } else {
                    // A state of any other type, including null, throws
                    // NoWhenBranchMatchedException.
                    if (!(state instanceof WithdrawIdle)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    ViewUtils.hide((FrameLayout) activity.progressView.getValue());
                }

                return unit;
            case 3:
                ToastMsg toastMsg = (ToastMsg) value;
                ToastType type = toastMsg.getType();
                // Success becomes a toast, while Error opens a warning dialog with the retry text.
                // A null type makes the switch throw NullPointerException, and any other type
                // throws NoWhenBranchMatchedException.
                switch (type) {
                    case Success:
                        UiUtils.showToast(((ActivityWithdrawBinding) activity.getBinding()).getRoot(), toastMsg.getMessage(), toastMsg.getType());
                        break;
                    case Error:
                        DialogHelper.showWarningDialogSimple(
                                activity,
                                activity.localization.getOhSnap(),
                                toastMsg.getMessage(),
                                activity.localization.getTryAgain(),
                                StatusType.Error
                        );
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                return unit;
            case 4:
                activity.getViewModel().cryptoAddress = (String) value;
                return unit;
            case 5:
                TransferTarget selectedMode = (TransferTarget) value;
                WithdrawViewModel viewModel = activity.getViewModel();
                viewModel.transferTarget = selectedMode;
                viewModel.transferTargetState.setValue(selectedMode);
                return unit;
            case 6:
                activity.getViewModel().veldevioUid = (String) value;
                return unit;
            case 7:
                String amountInput = (String) value;
                // A lone decimal point is read as "0."
                if (amountInput.equals(".")) {
                    amountInput = "0.";
                }
                WithdrawViewModel amountViewModel = activity.getViewModel();
                MutableLiveData amountLive = amountViewModel.amountLive;
                // Empty input publishes "0" and leaves parsedAmount at its previous value.
                // Otherwise the text is parsed, so "0." publishes "0" and "12.50" stays "12.50"
                // because BigDecimal keeps the scale. Text that BigDecimal cannot parse throws
                // NumberFormatException.
                if (amountInput.length() > 0) {
                    amountViewModel.parsedAmount = new BigDecimal(amountInput);
                    amountLive.setValue(String.valueOf(amountViewModel.parsedAmount));
                } else {
                    amountLive.setValue("0");
                }

                return unit;
            case 8:
                activity.getViewModel().subAccount = (String) value;
                return unit;
            case 9:
                activity.getViewModel().note = (String) value;
                return unit;
            case 10:
                List histories = (List) value;
                // The list is cleared and refilled in place, so the activity keeps the same list
                // object.
                activity.historyList.clear();
                activity.historyList.addAll((Collection) histories);
                return unit;

            case 11:
                String amount = (String) value;
                activity.withdrawAmount = amount;
                ActivityWithdrawBinding amountBinding = (ActivityWithdrawBinding) activity.getBinding();
                SpotBalance balance = activity.spotBalance;
                // With no balance, or a balance listing no networks, nothing changes and the
                // receive and converted texts keep their earlier values.
                if (balance != null && !((Collection) balance.getNetworks()).isEmpty()) {
                    // The fee is chosen with the last match winning. It starts as the first
                    // network's wfee, is replaced by the selected network's wfee when one exists,
                    // and is replaced by the balance's iwfee for any target other than crypto.
                    // Example: a first network at 0.001 and a selected network at 0.0005 give
                    // 0.0005 for crypto; a sub-account target uses iwfee instead.
                    BigDecimal fee = ((Network) balance.getNetworks().get(0)).getWfee();

                    Network selected = activity.getViewModel().selectedNetwork;
                    if (selected != null) {
                        fee = selected.getWfee();
                    }

                    if (activity.getViewModel().transferTarget != TransferTarget.SEND_TO_CRYPTO) {
                        fee = balance.getIwfee();
                    }

                    // Example: amount 1.5 and fee 0.0005 give a receive of 1.4995, formatted at
                    // the coin's precision and followed by the currency. An amount equal to the
                    // fee gives 0 through this branch.
                    if (new BigDecimal(amount).compareTo(fee) >= 0) {
                        BigDecimal receive = (new BigDecimal(amount)).subtract(fee);
                        amountBinding.tvReceiveValue.setText(UiUtils.formatDecimal(balance.getPrecision(), receive) + " " + balance.getCurrency());
                        String receiveSummary = UiUtils.formatDecimal(balance.getPrecision(), receive) + " " + balance.getCurrency();
                        amountBinding.tvReceiveSummary.setText(receiveSummary);

                        // The converted value is the receive amount times the current price,
                        // formatted with the view model's preference at the coin's precision.
                        BigDecimal converted = receive.multiply(balance.getCurrentprice());
                        String convertedText = PriceFormatter.formatApproxUsdValue(activity.getViewModel().preference, converted, balance.getPrecision());
                        amountBinding.tvConvertedValue.setText(convertedText);

                        String convertedSummary = PriceFormatter.formatApproxUsdValue(activity.getViewModel().preference, converted, balance.getPrecision());
                        amountBinding.tvConvertedSummary.setText(convertedSummary);

                    } else {
                        // An amount below the fee shows "0 <currency>" and a zero converted value
                        // formatted at precision 0.
                        amountBinding.tvReceiveValue.setText("0 " + balance.getCurrency());

                        String receiveSummary = "0 " + balance.getCurrency();

                        amountBinding.tvReceiveSummary.setText(receiveSummary);
                        BigDecimal zero = BigDecimal.ZERO;

                        String convertedText = PriceFormatter.formatApproxUsdValue(activity.getViewModel().preference, zero, 0);
                        amountBinding.tvConvertedValue.setText(convertedText);

                        String convertedSummary = PriceFormatter.formatApproxUsdValue(activity.getViewModel().preference, zero, 0);
                        amountBinding.tvConvertedSummary.setText(convertedSummary);
                    }
                }
                return unit;
            case 12:
                // Storing the balance before populateSpotBalance lets case 11 and the tag check in
                // case 0 read it afterwards.
                activity.spotBalance = (SpotBalance) value;
                activity.populateSpotBalance();
                return unit;
            default:
                // Every index from 13 up lands here. The selection list is refilled in place, and
                // the same progress view that case 2 shows is hidden.
                List selections = (List) value;
                activity.selectionList.clear();
                activity.selectionList.addAll((Collection) selections);
                FrameLayout progress = (FrameLayout) activity.progressView.getValue();
                ViewUtils.hide(progress);
                return unit;

        }
    }
}
