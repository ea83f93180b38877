/*
 * Zero-argument actions that the advanced KYC activity runs with one document model, and kind
 * picks the behavior. Kind 1 records the model as the selected file and raises the error flag.
 * Every other kind, 0 included, runs the same steps: it places the model in isLoading when KYC
 * details are stored, then marks the form busy. All paths force canSubmit to false and then let
 * updateCanSubmit recompute it from the new state.
 */
package app.kyc;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.veldevio.exchange.models.KycDetail;
import app.veldevio.exchange.ui.kyc_verification.advancekyc.AdvancedKycVerificationActivity;

import kyc.verification.VerifyKycDocumentsModel;

public final class KycVerificationAction implements Function0<Object> {
    // Selects which of the shared actions this instance runs.
    public final int kind;
    public final AdvancedKycVerificationActivity activity;
    public final VerifyKycDocumentsModel value;

    public KycVerificationAction(AdvancedKycVerificationActivity advancedKycVerificationActivity, VerifyKycDocumentsModel verifyKycDocumentsModel, int i) {
        this.kind = i;
        this.activity = advancedKycVerificationActivity;
        this.value = verifyKycDocumentsModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        VerifyKycDocumentsModel selectedDocument = this.value;
        AdvancedKycVerificationActivity advancedKycVerificationActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = AdvancedKycVerificationActivity.stableFlag;
                // Without stored KYC details, isLoading keeps its previous value, but the busy and
                // submit flags below still change.
                KycDetail kycDetail = advancedKycVerificationActivity.getViewModel().getPreferences().getKycDetail().getValue();
                if (kycDetail != null) {
                    advancedKycVerificationActivity.getViewModel().isLoading().setValue(selectedDocument);
                }
                // isBusy is set to false and then to true, so it ends true; canSubmit is cleared
                // in between.
                advancedKycVerificationActivity.getViewModel().isBusy().setValue(Boolean.FALSE);
                advancedKycVerificationActivity.getViewModel().getCanSubmit().setValue(Boolean.FALSE);
                advancedKycVerificationActivity.getViewModel().isBusy().setValue(Boolean.TRUE);
                // This is called last, so it sees the busy flag and the cleared canSubmit written
                // above.
                advancedKycVerificationActivity.getViewModel().updateCanSubmit();
                return unit;
            case 1:
                int i2 = AdvancedKycVerificationActivity.stableFlag;
                advancedKycVerificationActivity.getViewModel().getSelectedFile().setValue(selectedDocument);
                advancedKycVerificationActivity.getViewModel().isBusy().setValue(Boolean.FALSE);
                advancedKycVerificationActivity.getViewModel().getCanSubmit().setValue(Boolean.FALSE);
                // Here isBusy ends false and hasError true, the reverse of the other kinds.
                advancedKycVerificationActivity.getViewModel().getHasError().setValue(Boolean.TRUE);
                advancedKycVerificationActivity.getViewModel().updateCanSubmit();
                return unit;
            // These are the same steps as kind 0, so any kind other than 1 behaves like 0.
            default:
                int i3 = AdvancedKycVerificationActivity.stableFlag;
                KycDetail kycDetail2 = advancedKycVerificationActivity.getViewModel().getPreferences().getKycDetail().getValue();
                if (kycDetail2 != null) {
                    advancedKycVerificationActivity.getViewModel().isLoading().setValue(selectedDocument);
                }
                advancedKycVerificationActivity.getViewModel().isBusy().setValue(Boolean.FALSE);
                advancedKycVerificationActivity.getViewModel().getCanSubmit().setValue(Boolean.FALSE);
                advancedKycVerificationActivity.getViewModel().isBusy().setValue(Boolean.TRUE);
                advancedKycVerificationActivity.getViewModel().updateCanSubmit();
                return unit;
        }
    }
}
