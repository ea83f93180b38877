/*
 * Handles the verify action of the email or phone screen as a Kotlin no-argument function. Index 0
 * is the click entry: it passes a new instance with index 1 to the activity's runAction and hides
 * the keyboard. Any other index does the validation: it reads the field chosen by the activity's
 * isEmail and stores the text and its validity in the view model. It then refreshes buttonEnabled
 * and styles the field and its error text. On valid input it starts UpdateEmailCoroutine or
 * UpdatePhoneCoroutine with the view model's scope.
 */
package emailphone;

import kotlin.NoWhenBranchMatchedException;

import android.text.Editable;
import android.util.Patterns;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.databinding.ActivityEmailPhoneVerificationBinding;
import app.veldevio.exchange.ui.security_settings.email_phone_verification.EmailPhoneVerificationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.support.UiUtils;
import app.support.ViewStyler;

public final class VerifyClickHandler implements Function0 {
    public final int index;
    public final EmailPhoneVerificationActivity activity;
    public final ActivityEmailPhoneVerificationBinding binding;

    public VerifyClickHandler(EmailPhoneVerificationActivity emailPhoneVerificationActivity, ActivityEmailPhoneVerificationBinding activityEmailPhoneVerificationBinding, int index) {
        this.index = index;
        this.activity = emailPhoneVerificationActivity;
        this.binding = activityEmailPhoneVerificationBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ActivityEmailPhoneVerificationBinding activityEmailPhoneVerificationBinding = this.binding;
        EmailPhoneVerificationActivity emailPhoneVerificationActivity = this.activity;
        switch (this.index) {
            case 0: {
                int requestNone = EmailPhoneVerificationActivity.REQUEST_NONE;
                // Validation is passed to runAction as a separate instance instead of running
                // inline; the keyboard is hidden right after the hand-off.
                emailPhoneVerificationActivity.runAction(new VerifyClickHandler(emailPhoneVerificationActivity, activityEmailPhoneVerificationBinding, 1));
                UiUtils.hideKeyboard(emailPhoneVerificationActivity);
                return unit;
            }
            default: {
                // validates the entered email or phone and, if valid, sends it for the profile update
                boolean isEmail = emailPhoneVerificationActivity.isEmail;
                if (isEmail) {
                    AppCompatEditText emailInput = activityEmailPhoneVerificationBinding.emailInput;
                    Editable text = emailInput.getText();
                    boolean hasText = UiUtils.hasText(String.valueOf(text));
                    TextView emailError = activityEmailPhoneVerificationBinding.resendText;
                    if (hasText) {
                        EmailPhoneViewModel viewModel = emailPhoneVerificationActivity.getProfileViewModel();
                        String email = String.valueOf(text);
                        viewModel.email = email;
                        viewModel.isEmailValid = email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
                        // The button flag is refreshed before the styling, so it reflects the
                        // latest entry whether or not validation passes.
                        viewModel.updateButtonEnabled();
                        if (viewModel.isEmailValid) {
                            ViewStyler.setColors(emailInput, 2131099690, 2131099878, 16);
                            ViewStyler.hide(emailError);
                            EmailPhoneViewModel updateViewModel = emailPhoneVerificationActivity.getProfileViewModel();
                            // The coroutine gets the view model, which already holds the email
                            // stored above.
                            coroutines.B_2.u(ViewModelKt.getViewModelScope(updateViewModel), null, null, new UpdateEmailCoroutine(updateViewModel, null), 3);
                        } else {
                            // An address that does not match shows the error view with whatever
                            // text it already holds, which EmailPhoneObserver sets to the
                            // invalid-email message.
                            ViewStyler.setColors(emailInput, 2131099690, 2131099766, 16);
                            ViewStyler.show(emailError);
                        }
                    } else {
                        ViewStyler.setColors(emailInput, 2131099690, 2131099766, 16);
                        // This overwrites the invalid-email text, so a later malformed address
                        // shows the enter-email message until the localization is applied again.
                        // The text comes from the localization that EmailPhoneObserver stored on
                        // the activity.
                        emailError.setText(emailPhoneVerificationActivity.localization.getEnterEmail());
                        ViewStyler.show(emailError);
                    }
                } else {
                    // isEmail is false on this path, so this throw is never reached.
                    if (isEmail) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AppCompatEditText phoneInput = activityEmailPhoneVerificationBinding.phoneInput;
                    Editable text = phoneInput.getText();
                    boolean hasText = UiUtils.hasText(String.valueOf(text));
                    TextView phoneError = activityEmailPhoneVerificationBinding.verifyText;
                    if (hasText) {
                        EmailPhoneViewModel viewModel = emailPhoneVerificationActivity.getProfileViewModel();
                        int length = (viewModel.phone = String.valueOf(text)).length();
                        // Only length is checked: 5 to 15 characters pass. Example: "12345" is
                        // valid, while "1234" and a 16-character entry are not; no digit check
                        // happens here.
                        viewModel.isPhoneValid = 5 <= length && length < 16;
                        viewModel.updateButtonEnabled();
                        if (viewModel.isPhoneValid) {
                            ViewStyler.setColors(phoneInput, 2131099690, 2131099878, 16);
                            ViewStyler.hide(phoneError);
                            EmailPhoneViewModel updateViewModel = emailPhoneVerificationActivity.getProfileViewModel();
                            // The coroutine gets the view model, which already holds the phone
                            // text stored above and the selected country.
                            coroutines.B_2.u(ViewModelKt.getViewModelScope(updateViewModel), null, null, new UpdatePhoneCoroutine(updateViewModel, null), 3);
                        } else {
                            ViewStyler.setColors(phoneInput, 2131099690, 2131099766, 16);
                            ViewStyler.show(phoneError);
                        }
                    } else {
                        ViewStyler.setColors(phoneInput, 2131099690, 2131099766, 16);
                        // This overwrites the wrong-number text in verifyText, so a later invalid
                        // phone shows the enter-phone message until the localization is applied
                        // again.
                        phoneError.setText(emailPhoneVerificationActivity.localization.getEnterPhone());
                        ViewStyler.show(phoneError);
                    }
                }
                return unit;
            }
        }
    }
}
