/*
 * Observer callbacks for the reset screen, chosen by kind. Kind 0 marks each of six password-rule
 * labels with one of two drawables. Kind 1 stores the localization on the activity and fills every
 * label and hint, highlighting the note inside the reset note. Kind 2 stores a flag. The default
 * kind ends a submit by hiding the overlay and showing a success or error dialog.
 * PasswordInputHandler and the dialogs read the localization stored by kind 1.
 */
package resetpassword.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.veldevio.exchange.databinding.ActivityResetPasswordBinding;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.reset_password.ResetPasswordActivity;

import text.StringUtils;

import app.support.DialogHelper;
import app.support.ViewStyler;

import ui.DeviceActionType;

import nointernet.ActivityInitializer;

import androidx.core.content.ContextCompat;

import drawables.DrawableUtils;

public final class ResetPasswordStateObserver implements Function1 {
    // 0 shows the rule states, 1 applies the localization, 2 stores a flag, otherwise shows the reset result.
    public final int kind;
    public final ResetPasswordActivity activity;

    public ResetPasswordStateObserver(ResetPasswordActivity resetPasswordActivity, int i) {
        this.kind = i;
        this.activity = resetPasswordActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ResetPasswordActivity resetPasswordActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The array must hold at least six entries; the view model's ruleResults has
                // exactly six, in the order length, upper, lower, special, digit, no whitespace.
                Boolean[] it = (Boolean[]) obj;
                ActivityResetPasswordBinding activityResetPasswordBinding = (ActivityResetPasswordBinding) resetPasswordActivity.getBinding();
                TextView labelText1 = activityResetPasswordBinding.labelText1;
                // Each rule shows 2131231116 when true and 2131231071 when false. Index 0 goes to
                // labelText1, which kind 1 fills with the minimum-length text.
                DrawableUtils.setDrawable(labelText1, ContextCompat.getDrawable(resetPasswordActivity, it[0].booleanValue() ? 2131231116 : 2131231071));
                TextView labelText10 = activityResetPasswordBinding.labelText10;
                DrawableUtils.setDrawable(labelText10, ContextCompat.getDrawable(resetPasswordActivity, it[1].booleanValue() ? 2131231116 : 2131231071));
                TextView labelText5 = activityResetPasswordBinding.labelText5;
                DrawableUtils.setDrawable(labelText5, ContextCompat.getDrawable(resetPasswordActivity, it[2].booleanValue() ? 2131231116 : 2131231071));
                TextView labelText9 = activityResetPasswordBinding.labelText9;
                DrawableUtils.setDrawable(labelText9, ContextCompat.getDrawable(resetPasswordActivity, it[3].booleanValue() ? 2131231116 : 2131231071));
                TextView labelText7 = activityResetPasswordBinding.labelText7;
                DrawableUtils.setDrawable(labelText7, ContextCompat.getDrawable(resetPasswordActivity, it[4].booleanValue() ? 2131231116 : 2131231071));
                TextView labelText8 = activityResetPasswordBinding.labelText8;
                DrawableUtils.setDrawable(labelText8, ContextCompat.getDrawable(resetPasswordActivity, it[5].booleanValue() ? 2131231116 : 2131231071));
                return unit;
            case 1:
                // Stored before any text is set, since later reads such as PasswordInputHandler's
                // messages go through the activity field.
                resetPasswordActivity.localization = (VeldevioLocalization) obj;
                ResetPasswordActivity resetPasswordActivity2 = this.activity;
                ActivityResetPasswordBinding activityResetPasswordBinding2 = (ActivityResetPasswordBinding) resetPasswordActivity2.getBinding();
                VeldevioLocalization veldevioLocalization = resetPasswordActivity2.localization;
                TextView textView = activityResetPasswordBinding2.hintText;
                String forgotPasswordTitle = veldevioLocalization.getForgotPasswordTitle();
                textView.setText(forgotPasswordTitle);
                // confirmPasswordInput receives the password hint and passwordInput the confirm
                // hint, matching the handlers that validate confirmPasswordInput as the new
                // password.
                activityResetPasswordBinding2.confirmPasswordInput.setHint(veldevioLocalization.getPassword());
                activityResetPasswordBinding2.passwordInput.setHint(veldevioLocalization.getConfirmPassword());
                activityResetPasswordBinding2.labelText6.setText(veldevioLocalization.getConfirm());
                activityResetPasswordBinding2.labelText1.setText(veldevioLocalization.getMinChar());
                activityResetPasswordBinding2.labelText10.setText(veldevioLocalization.getMinUppercase());
                activityResetPasswordBinding2.labelText5.setText(veldevioLocalization.getMinLowercase());
                activityResetPasswordBinding2.labelText9.setText(veldevioLocalization.getMinSpecialChar());
                activityResetPasswordBinding2.labelText7.setText(veldevioLocalization.getMinHaveNumber());
                activityResetPasswordBinding2.labelText8.setText(veldevioLocalization.getMinSpace());
                activityResetPasswordBinding2.subheadingText.setText(veldevioLocalization.getPassword());
                activityResetPasswordBinding2.headingText.setText(veldevioLocalization.getConfirmPassword());
                String resetPasswordNote = veldevioLocalization.getResetPasswordNote();
                String note = veldevioLocalization.getNote();
                SpannableString spannableString = new SpannableString(resetPasswordNote);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(resetPasswordActivity2, 2131100746));
                // Highlight the note inside the reset password text when it occurs there.
                int start = StringUtils.indexOf(resetPasswordNote, note, 0, false, 6);
                int end = note.length() + start;
                // Skipping the span when start is -1 avoids setSpan with a negative start.
                if (start >= 0) {
                    spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                activityResetPasswordBinding2.labelText2.setText(spannableString);
                String enterPassword = resetPasswordActivity2.localization.getEnterPassword();
                TextView textView2 = activityResetPasswordBinding2.labelText4;
                // labelText4 is the repeated-password message that PasswordInputHandler hides on
                // each change.
                textView2.setText(enterPassword);
                return unit;
            case 2:
                Boolean it2 = (Boolean) obj;
                resetPasswordActivity.injectionDone = it2;
                return unit;
            default:
                ToastMsg toastMsg = (ToastMsg) obj;
                ResetPasswordActivity resetPasswordActivity3 = this.activity;
                ViewStyler.hide((FrameLayout) resetPasswordActivity3.lazyDelegate.getValue());
                // Reverses the busy styling that ResetPasswordAction kind 0 applied to labelText6.
                ViewStyler.setRoundedBackground(((ActivityResetPasswordBinding) resetPasswordActivity3.getBinding()).labelText6, 2131100556, 2131100556, 100);
                if (toastMsg.getType() == ToastType.Success) {
                    // On success the dialog's action is ResetPasswordAction kind 1, so confirming
                    // it finishes the activity.
                    DialogHelper.showInfoDialog(resetPasswordActivity3, resetPasswordActivity3.localization.getPasswordChangeSuccess(), resetPasswordActivity3.localization.getPasswordChangeSuccessMsg(), resetPasswordActivity3.localization.getLogin(), DeviceActionType.Success, resetPasswordActivity3.localization, new ResetPasswordAction(resetPasswordActivity3, 1), new ActivityInitializer(3), null, 768);
                } else {
                    // On failure the dialog shows the server's message from the ToastMsg, under
                    // the localized error title.
                    DialogHelper.showInfoDialog(resetPasswordActivity3, resetPasswordActivity3.localization.getOhSnap(), toastMsg.getMessage(), resetPasswordActivity3.localization.getOk(), DeviceActionType.Error, resetPasswordActivity3.localization, new ActivityInitializer(3), new ActivityInitializer(3), null, 768);
                }
                return unit;
        }
    }
}
