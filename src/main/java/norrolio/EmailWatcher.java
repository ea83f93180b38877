/*
 * Text watcher for the email field. On each change it stores the text in the view model and checks
 * it against the platform email pattern. It records the result in emailValid, then restyles the
 * input and shows or hides the error label. Last, it asks the view model to recompute whether
 * submit is enabled.
 */
package norrolio;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;

import app.veldevio.exchange.databinding.ActivityInfoKycBinding;
import app.veldevio.exchange.ui.kyc_verification.infokyc.InfoKycActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import app.support.ViewStyler;

public final class EmailWatcher implements TextWatcher {
    public final InfoKycActivity activity;
    public final ActivityInfoKycBinding binding;

    public EmailWatcher(InfoKycActivity activity, ActivityInfoKycBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int i = InfoKycActivity.REQUEST_CODE;
        activity.getViewModel().email.setValue(String.valueOf(s));
        InfoKycViewModel viewModel = activity.getViewModel();
        boolean z;
        // Reads back the value just set instead of using s. LiveData.setValue updates the value at
        // once, so this is the new text.
        String str = (String) viewModel.email.getValue();
        if (str != null) {
            z = str.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(str).matches() ? true : false;
            viewModel.emailValid = z;
        } else {
            z = false;
        }
        TextInputEditText textInputEditText = binding.textInput1;
        MaterialTextView materialTextView = binding.textView6;
        if (z) {
            // The valid and invalid states differ only in the colour resource passed to the
            // background helper.
            ViewStyler.setRoundedBackgroundWithDefaults(textInputEditText, 0, 2131099878, 0, 5);
            ViewStyler.hide(materialTextView);
        } else {
            ViewStyler.setRoundedBackgroundWithDefaults(textInputEditText, 0, 2131099766, 0, 5);
            ViewStyler.show(materialTextView);
        }
        // Runs after emailValid is written, so the submit check sees the result for this
        // keystroke.
        activity.getViewModel().R();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
