/*
 * Text watcher whose type picks one of five view model fields: 0 first name, 1 last name, 2 phone
 * number, 3 city, and any other value state. Each change copies the text into that LiveData and
 * then calls R, so submit availability follows the latest input. Only onTextChanged does anything;
 * the other two callbacks are empty.
 */
package norrolio;

import android.text.Editable;
import android.text.TextWatcher;

import app.veldevio.exchange.ui.kyc_verification.infokyc.InfoKycActivity;

public final class InfoKycFieldWatcher implements TextWatcher {
    public final int type;
    public final InfoKycActivity activity;

    public InfoKycFieldWatcher(InfoKycActivity infoKycActivity, int i) {
        this.type = i;
        this.activity = infoKycActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.type;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.type;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        InfoKycActivity infoKycActivity = this.activity;
        switch (this.type) {
            case 0:
                int i4 = InfoKycActivity.REQUEST_CODE;
                infoKycActivity.getViewModel().firstName.setValue(String.valueOf(charSequence));
                // The value must be set before R runs, because R reads every field back from the
                // view model.
                infoKycActivity.getViewModel().R();
                return;
            case 1:
                int i5 = InfoKycActivity.REQUEST_CODE;
                infoKycActivity.getViewModel().lastName.setValue(String.valueOf(charSequence));
                infoKycActivity.getViewModel().R();
                return;
            case 2:
                int i6 = InfoKycActivity.REQUEST_CODE;
                // R does not check the phone number, so this field never changes whether submit is
                // enabled.
                infoKycActivity.getViewModel().phoneNumber.setValue(String.valueOf(charSequence));
                infoKycActivity.getViewModel().R();
                return;
            case 3:
                int i7 = InfoKycActivity.REQUEST_CODE;
                infoKycActivity.getViewModel().city.setValue(String.valueOf(charSequence));
                infoKycActivity.getViewModel().R();
                return;
            default:
                int i8 = InfoKycActivity.REQUEST_CODE;
                infoKycActivity.getViewModel().state.setValue(String.valueOf(charSequence));
                infoKycActivity.getViewModel().R();
                return;
        }
    }
}
