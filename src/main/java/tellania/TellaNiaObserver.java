/*
 * Reacts to values the verification screen observes, with kind picking the reaction: it toggles
 * the confirm button and its flag, shows errors as a dialog and other messages as a toast, asks
 * AppHelpers once for the in-app prompt, applies localized texts, shows the success dialog, stores
 * typed codes in the view model, and drives the resend link and countdown text. Its effects feed
 * the activity flags that TellaNiaCallback kind 1 and its default kind check, and the view model's
 * codes and validity that updateSubmitEnabled combines.
 */
package tellania;

import android.widget.FrameLayout;

import app.veldevio.exchange.databinding.ActivityTellaNiaBinding;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.verification.withdraw.TellaNiaActivity;

import com.google.crypto.tink.shaded.protobuf.V_2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import ui.SecurePrefs;
import changepassword.BackState;
import ui.StatusType;

import app.support.AppHelpers;
import app.support.DialogHelper;
import app.support.UiUtils;
import app.support.ViewStyler;

/**
 * A single Function1 whose action depends on kind. The type of param depends on kind: Boolean,
 * ToastMsg, VeldevioLocalization, BackState or String. A wrong type throws ClassCastException.
 */
public final class TellaNiaObserver implements Function1 {
    public final TellaNiaActivity activity;
    public final int kind;

    public TellaNiaObserver(TellaNiaActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object param) {
        TellaNiaActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Only dims the button to half opacity; the flag stored in confirmEnabled is what
            // TellaNiaCallback kind 1 checks before confirming.
            case 0: {
                Boolean isValid = (Boolean) param;
                int i = TellaNiaActivity.clinitTrigger;
                ActivityTellaNiaBinding binding = activity.getBinding();
                activity.confirmEnabled = isValid.booleanValue();
                binding.confirmButton.setAlpha(isValid.booleanValue() ? 1.0f : 0.5f);
                return unit;
            }
            case 1: {
                ToastMsg toast = (ToastMsg) param;
                int i = TellaNiaActivity.clinitTrigger;
                // Every message, error or not, hides the progress view that TellaNiaCallback kind
                // 3 showed.
                ViewStyler.hide((FrameLayout) activity.progressView.getValue());
                // On an error both code inputs are emptied and a warning dialog with the message
                // is shown; any other type appears as a toast on the root view.
                if (toast.getType() == ToastType.Error) {
                    activity.getBinding().emailCodeInput.setText(null);
                    activity.getBinding().twoFactorCodeInput.setText(null);
                    DialogHelper.showWarningDialogSimple(activity,
                            activity.localization.getOhSnap(),
                            toast.getMessage(),
                            activity.localization.getTryAgain(),
                            StatusType.Error);
                } else {
                    UiUtils.showToast(activity.getBinding().rootView,
                            toast.getMessage(),
                            toast.getType());
                }
                return unit;
            }
            case 2: {
                SecurePrefs prefs = activity.securePrefs;
                // The flag is read with true as the default, so with nothing stored the prompt is
                // requested; the same key is then passed with false to V_2.C. The param is not
                // used in this kind.
                if (prefs.getSharedPreferences().getBoolean("REVIEW_PROMPT_SHOWN_WITHDRAW", true)) {
                    AppHelpers.requestInAppReview(activity);
                    SecurePrefs editPrefs = activity.securePrefs;
                    V_2.C(editPrefs, "REVIEW_PROMPT_SHOWN_WITHDRAW", false);
                }
                return unit;
            }
            case 3: {
                // The localization is stored on the activity first, because the error dialog of
                // kind 1 and the success dialog of kind 4 read their texts from
                // activity.localization.
                activity.localization = (VeldevioLocalization) param;
                ActivityTellaNiaBinding binding = activity.getBinding();
                VeldevioLocalization loc = activity.localization;
                binding.verificationTitle.setText(loc.getVerification());
                binding.emailVerificationTitle.setText(loc.getEmailVerificationTitle());
                binding.emailCodeLabel.setText(loc.getEmailVerificationCode());
                binding.resendText.setText(loc.getResendVerification());
                binding.emailPasteText.setText(loc.getPaste());
                binding.twoFactorTitle.setText(loc.getTwoFactorVerification());
                // The two-factor label reuses the email verification code text.
                binding.twoFactorCodeLabel.setText(loc.getEmailVerificationCode());
                binding.twoFactorPasteText.setText(loc.getPaste());
                binding.feeLabel.setText(loc.getFee());
                binding.receiveAmountLabel.setText(loc.getReceiveAmount());
                binding.confirmButton.setText(loc.getConfirm());
                return unit;
            }
            case 4: {
                Object state = param;
                int i = TellaNiaActivity.clinitTrigger;
                BackState backState = (BackState) state;
                // A null state passes the cast but fails instanceof, so it ends here with
                // NoWhenBranchMatchedException.
                if (!(backState instanceof BackState)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The dialog shows the BackState message; its OK action is TellaNiaCallback kind
                // 4, which sets RESULT_OK and finishes the activity.
                DialogHelper.showWarningDialog(activity,
                        activity.localization.getSuccess(),
                        backState.message,
                        activity.localization.getOk(),
                        StatusType.Success,
                        new TellaNiaCallback(activity, 4));
                return unit;
            }
            case 5: {
                String str = (String) param;
                int i = TellaNiaActivity.clinitTrigger;
                // An empty string clears the code and its validity in the view model. A code is
                // valid only at exactly 6 characters, and the keyboard hides once it is.
                if (str.length() > 0) {
                    TellaNiaViewModel viewModel = activity.getViewModel();
                    viewModel.twoFactorCode = str;
                    // Example: "12345" is stored but invalid, "123456" is valid and hides the
                    // keyboard, "1234567" is invalid again. updateSubmitEnabled then combines this
                    // with the other code's validity.
                    viewModel.twoFactorCodeValid = str.length() == 6;
                    viewModel.updateSubmitEnabled();
                    if (viewModel.twoFactorCodeValid) {
                        UiUtils.hideKeyboard(activity);
                    }
                } else {
                    TellaNiaViewModel viewModel = activity.getViewModel();
                    viewModel.twoFactorCode = str;
                    viewModel.twoFactorCodeValid = false;
                    viewModel.updateSubmitEnabled();
                }
                return unit;
            }
            case 6: {
                String str = (String) param;
                int i = TellaNiaActivity.clinitTrigger;
                // Same rule as kind 5, applied to the email code and its validity flag.
                if (str.length() > 0) {
                    TellaNiaViewModel viewModel = activity.getViewModel();
                    viewModel.emailCode = str;
                    viewModel.emailCodeValid = str.length() == 6;
                    viewModel.updateSubmitEnabled();
                    if (viewModel.emailCodeValid) {
                        UiUtils.hideKeyboard(activity);
                    }
                } else {
                    TellaNiaViewModel viewModel = activity.getViewModel();
                    viewModel.emailCode = str;
                    viewModel.emailCodeValid = false;
                    viewModel.updateSubmitEnabled();
                }
                return unit;
            }
            case 7: {
                Boolean canResend = (Boolean) param;
                int i = TellaNiaActivity.clinitTrigger;
                ActivityTellaNiaBinding binding = activity.getBinding();
                activity.resendEnabled = canResend.booleanValue();
                // A false value changes only the flag; the resend text color is left as it is.
                if (canResend.booleanValue()) {
                    ViewStyler.setTextColorResource(binding.resendText, 2131100556);
                }
                return unit;
            }
            default: {
                String text = (String) param;
                int i = TellaNiaActivity.clinitTrigger;
                ActivityTellaNiaBinding binding = activity.getBinding();
                // Each countdown text turns resend off, recolors the resend link and shows the
                // text in timerText, so resend stays off until kind 7 reports true.
                activity.resendEnabled = false;
                ViewStyler.setTextColorResource(binding.resendText, 2131100749);
                binding.timerText.setText(text);
                return unit;
            }
        }
    }
}
