/*
 * Watches the free-text fields of the advanced KYC form, or forwards text to a callback, depending
 * on kind. Kinds 0, 1 and 2 copy the current text into the view model's fund-source, purpose or
 * payment-method text on every change. They then recompute whether the form can be submitted. Any
 * other kind passes the text to the Function1 held as target after each change.
 */
package app.kyc;

import android.text.Editable;
import android.text.TextWatcher;

import X9.l_2;

import app.veldevio.exchange.ui.kyc_verification.advancekyc.AdvancedKycVerificationActivity;

public final class KycTextWatcher implements TextWatcher {
    // Selects which input field this watcher handles.
    public final int kind;
    public final Object target;

    /**
     * target must be an AdvancedKycVerificationActivity for kinds 0 to 2 and a Function1 for any other
     * kind, or the casts fail.
     */
    public KycTextWatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void beforePaymentMethodChanged(int start, int count, int after, CharSequence s) {
    }

    private final void beforePurposeChanged(int start, int count, int after, CharSequence s) {
    }

    private final void beforeSourceOfFundsChanged(int start, int count, int after, CharSequence s) {
    }

    private final void onPaymentMethodEdited(Editable editable) {
    }

    private final void onPurposeChanged(int start, int before, int count, CharSequence s) {
    }

    private final void onPurposeEdited(Editable editable) {
    }

    private final void onSourceOfFundsChanged(int start, int before, int count, CharSequence s) {
    }

    private final void onSourceOfFundsEdited(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Kinds 0 to 2 do their work in onTextChanged, so nothing is left for them to do here.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                // String.valueOf on a null Editable gives the text "null", not an empty string.
                String it = String.valueOf(editable);
                ((kotlin.jvm.functions.Function1) this.target).invoke(it);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No kind acts before a change.
        switch (this.kind) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Each keystroke writes the whole current text, not just the changed span, so the
                // view model always holds the field's full contents; a null s is stored as "null".
                int i = AdvancedKycVerificationActivity.stableFlag;
                ((AdvancedKycVerificationActivity) obj).getViewModel().getFundSourceText().setValue(String.valueOf(s));
                ((AdvancedKycVerificationActivity) obj).getViewModel().updateCanSubmit();
                return;
            case 1:
                int i2 = AdvancedKycVerificationActivity.stableFlag;
                ((AdvancedKycVerificationActivity) obj).getViewModel().getPurposeOfTxsText().setValue(String.valueOf(s));
                ((AdvancedKycVerificationActivity) obj).getViewModel().updateCanSubmit();
                return;
            case 2:
                int i3 = AdvancedKycVerificationActivity.stableFlag;
                ((AdvancedKycVerificationActivity) obj).getViewModel().getMethodOfPaymentText().setValue(String.valueOf(s));
                ((AdvancedKycVerificationActivity) obj).getViewModel().updateCanSubmit();
                return;
            // Other kinds react only in afterTextChanged.
            default:
                return;
        }
    }
}
