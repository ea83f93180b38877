/*
 * Validates text typed into the update-profile form and mirrors the result in both the view model
 * and the field styling. Each call stores the raw text in the view model, recomputes a validity
 * flag, refreshes the submit-enabled state, then restyles the edit text and shows or hides its
 * error label. Kind 0 covers the email field b with label i; any other kind covers the phone field
 * c with label j.
 */
package app.updateprofile;

import kotlin.Unit;

import android.util.Patterns;

import app.support.ViewStyler;
import app.veldevio.exchange.databinding.ActivityUpdateProfileBinding;
import app.veldevio.exchange.ui.update_profile.UpdateProfileActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Validates entered text: the email field for kind 0, the phone field otherwise. */
public final class ProfileFieldValidator implements X9.l_2 {

    public final int kind;
    public final UpdateProfileActivity activity;
    public final ActivityUpdateProfileBinding binding;
    public ProfileFieldValidator(UpdateProfileActivity activity, ActivityUpdateProfileBinding binding, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ActivityUpdateProfileBinding activityUpdateProfileBinding = binding;
        boolean equals = false;
        UpdateProfileActivity updateProfileActivity = activity;
        int i = kind;
        String it = (String) obj;
        switch (i) {
            case 0:
                int defaultState = UpdateProfileActivity.DEFAULT_STATE;
                UpdateProfileViewModel viewModel = updateProfileActivity.getViewModel();
                viewModel.email = it;
                viewModel.isEmailValid = it.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(it).matches();
                // Called after the flag is written so that submitEnabled sees the new value.
                viewModel.updateSubmitEnabled();

                if (viewModel.isEmailValid) {
                    TextInputEditText editText = activityUpdateProfileBinding.b;
                    // The valid and invalid branches pass different color resource ids to the same
                    // styling call, so only the background color and the label's visibility
                    // change.
                    ViewStyler.setRoundedBackgroundWithDefaults(editText, 0, 2131099878, 0, 5);
                    MaterialTextView textView = activityUpdateProfileBinding.i;
                    ViewStyler.hide(textView);
                    return unit;
                }

                TextInputEditText editText2 = activityUpdateProfileBinding.b;
                ViewStyler.setRoundedBackgroundWithDefaults(editText2, 0, 2131099766, 0, 5);
                MaterialTextView textView2 = activityUpdateProfileBinding.i;
                ViewStyler.show(textView2);
                return unit;
            default:
                int defaultState2 = UpdateProfileActivity.DEFAULT_STATE;
                UpdateProfileViewModel viewModel2 = updateProfileActivity.getViewModel();
                viewModel2.phone = it;
                int length = it.length();
                // Phone length must be 5 to 15 characters: "12345" (length 5) passes and a
                // 16-character string fails; no digit check is made.
                if (5 <= length && length < 16) {
                    equals = true;
                }

                // The phone result is stored in isNameValid, which updateSubmitEnabled ORs with
                // isEmailValid.
                viewModel2.isNameValid = equals;
                viewModel2.updateSubmitEnabled();
                if (viewModel2.isNameValid) {
                    TextInputEditText editText3 = activityUpdateProfileBinding.c;
                    ViewStyler.setRoundedBackgroundWithDefaults(editText3, 0, 2131099878, 0, 5);
                    MaterialTextView textView3 = activityUpdateProfileBinding.j;
                    ViewStyler.hide(textView3);
                    return unit;
                }

                TextInputEditText editText4 = activityUpdateProfileBinding.c;
                ViewStyler.setRoundedBackgroundWithDefaults(editText4, 0, 2131099766, 0, 5);
                MaterialTextView textView4 = activityUpdateProfileBinding.j;
                ViewStyler.show(textView4);
                return unit;
        }
    }
}
