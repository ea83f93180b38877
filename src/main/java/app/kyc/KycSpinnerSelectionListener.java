/*
 * Reacts to choices in the three spinners of the advanced KYC form, and kind chooses which: 0 is
 * source of funds, 1 is purpose of transaction, and any other value is method of payment. Each
 * selection reads the matching option list from the KYC configuration stored in preferences and
 * writes the chosen option's value into the activity's view model. It also shows or hides a
 * free-text field, depending on whether the last option was picked. Every path ends with
 * updateCanSubmit, so the submit state follows the new choice.
 */
package app.kyc;

import android.view.View;
import android.widget.AdapterView;

import app.veldevio.exchange.databinding.ActivityAdvancedKycVerificationBinding;
import app.veldevio.exchange.models.FundsSource;
import app.veldevio.exchange.models.KycConfig;
import app.veldevio.exchange.models.KycDetail;
import app.veldevio.exchange.ui.kyc_verification.advancekyc.AdvancedKycVerificationActivity;

import java.util.List;

public final class KycSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    // Selects which spinner this listener handles.
    public final int kind;
    public final AdvancedKycVerificationActivity activity;
    /**
     * This binding is used to clear the free-text fields, while the view model and the fields'
     * visibility are reached through the activity.
     */
    public final ActivityAdvancedKycVerificationBinding binding;

    public KycSpinnerSelectionListener(AdvancedKycVerificationActivity advancedKycVerificationActivity, ActivityAdvancedKycVerificationBinding activityAdvancedKycVerificationBinding, int i) {
        this.kind = i;
        this.activity = advancedKycVerificationActivity;
        this.binding = activityAdvancedKycVerificationBinding;
    }

    private final void onPaymentMethodSelected(AdapterView<?> parent) {
    }

    private final void onPurposeSelected(AdapterView<?> parent) {
    }

    private final void onSourceOfFundsSelected(AdapterView<?> parent) {
    }

    /**
     * The option list is read afresh from preferences on every selection, so a changed config is
     * picked up without recreating the listener. When no KycDetail, config or list exists, nothing
     * is written and only the submit state is recomputed.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ActivityAdvancedKycVerificationBinding activityAdvancedKycVerificationBinding = this.binding;
        // Shared null start for all three branches; it stays null when no KycDetail is stored.
        KycConfig kycConfig = null;
        AdvancedKycVerificationActivity advancedKycVerificationActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = AdvancedKycVerificationActivity.stableFlag;
                KycDetail kycDetail = advancedKycVerificationActivity.getViewModel().getPreferences().getKycDetail().getValue();
                if (kycDetail != null) {
                    kycConfig = kycDetail.getKycConfig();
                }
                List<FundsSource> sourceOfFunds = kycConfig != null ? kycConfig.getSourceOfFunds() : null;
                if (sourceOfFunds != null) {
                    // The last list entry is treated as the "other" choice and reveals a free-text
                    // input. For example, with four sources, position 3 shows inpFullName and
                    // positions 0 to 2 hide it.
                    if (position == sourceOfFunds.size() - 1) {
                        advancedKycVerificationActivity.getBinding().inpFullName.setVisibility(View.VISIBLE);
                        // get(position) requires the spinner to list the same options in the same
                        // order as sourceOfFunds; a position past the end of the list throws
                        // IndexOutOfBoundsException.
                        advancedKycVerificationActivity.getViewModel().getFundSource().setValue(sourceOfFunds.get(position).getValue());
                        advancedKycVerificationActivity.getViewModel().getFundSourceTextEnabled().setValue(Boolean.TRUE);
                    } else {
                        // Leaving the last option wipes both the stored free text and the visible
                        // field, so text typed earlier is not kept once the field is hidden.
                        advancedKycVerificationActivity.getViewModel().getFundSourceText().setValue("");
                        activityAdvancedKycVerificationBinding.inpFullName.getEditableText().clear();
                        advancedKycVerificationActivity.getBinding().inpFullName.setVisibility(View.GONE);
                        advancedKycVerificationActivity.getViewModel().getFundSource().setValue(sourceOfFunds.get(position).getValue());
                        advancedKycVerificationActivity.getViewModel().getFundSourceTextEnabled().setValue(Boolean.FALSE);
                    }
                }
                // This runs even when the list is missing, so the submit state is recomputed after
                // every selection.
                advancedKycVerificationActivity.getViewModel().updateCanSubmit();
                return;
            case 1:
                int i2 = AdvancedKycVerificationActivity.stableFlag;
                KycDetail kycDetail2 = advancedKycVerificationActivity.getViewModel().getPreferences().getKycDetail().getValue();
                if (kycDetail2 != null) {
                    kycConfig = kycDetail2.getKycConfig();
                }
                // A missing purpose list leaves purposeOfTxs and lyInText untouched.
                List<FundsSource> purposeOfTransaction = kycConfig != null ? kycConfig.getPurposeOfTransaction() : null;
                if (purposeOfTransaction != null) {
                    // Same rule as for source of funds: the last purpose entry reveals
                    // lyInText.
                    if (position == purposeOfTransaction.size() - 1) {
                        advancedKycVerificationActivity.getViewModel().getPurposeOfTxs().setValue(purposeOfTransaction.get(position).getValue());
                        advancedKycVerificationActivity.getBinding().lyInText.setVisibility(View.VISIBLE);
                        advancedKycVerificationActivity.getViewModel().getPurposeOfTxsTextEnabled().setValue(Boolean.TRUE);
                    } else {
                        // Picking any earlier purpose clears lyInText and its stored text and
                        // marks free text as disabled before the chosen value is saved.
                        activityAdvancedKycVerificationBinding.lyInText.getEditableText().clear();
                        advancedKycVerificationActivity.getViewModel().getPurposeOfTxsText().setValue("");
                        advancedKycVerificationActivity.getViewModel().getPurposeOfTxsTextEnabled().setValue(Boolean.FALSE);
                        advancedKycVerificationActivity.getViewModel().getPurposeOfTxs().setValue(purposeOfTransaction.get(position).getValue());
                        advancedKycVerificationActivity.getBinding().lyInText.setVisibility(View.GONE);
                    }
                }
                advancedKycVerificationActivity.getViewModel().updateCanSubmit();
                return;
            default:
                int i3 = AdvancedKycVerificationActivity.stableFlag;
                KycDetail kycDetail3 = advancedKycVerificationActivity.getViewModel().getPreferences().getKycDetail().getValue();
                if (kycDetail3 != null) {
                    kycConfig = kycDetail3.getKycConfig();
                }
                List<FundsSource> methodOfPayment = kycConfig != null ? kycConfig.getMethodOfPayment() : null;
                if (methodOfPayment != null) {
                    // Same rule again: the last payment method reveals userFullName.
                    if (position == methodOfPayment.size() - 1) {
                        advancedKycVerificationActivity.getViewModel().getMethodOfPaymentTextEnabled().setValue(Boolean.TRUE);
                        advancedKycVerificationActivity.getViewModel().getMethodOfPayment().setValue(methodOfPayment.get(position).getValue());
                        advancedKycVerificationActivity.getBinding().userFullName.setVisibility(View.VISIBLE);
                    } else {
                        // As in the other branches, moving off the last payment method discards
                        // any free text, both in userFullName and in the view model.
                        activityAdvancedKycVerificationBinding.userFullName.getEditableText().clear();
                        advancedKycVerificationActivity.getViewModel().getMethodOfPaymentText().setValue("");
                        advancedKycVerificationActivity.getViewModel().getMethodOfPaymentTextEnabled().setValue(Boolean.FALSE);
                        advancedKycVerificationActivity.getViewModel().getMethodOfPayment().setValue(methodOfPayment.get(position).getValue());
                        advancedKycVerificationActivity.getBinding().userFullName.setVisibility(View.GONE);
                    }
                }
                advancedKycVerificationActivity.getViewModel().updateCanSubmit();
                return;
        }
    }

    /**
     * Nothing-selected events are ignored for every kind, so the view model keeps the last chosen
     * value.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> parent) {
        switch (this.kind) {
        }
    }
}
