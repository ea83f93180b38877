/*
 * One-argument observers for the forgot-password verification screen, each bound to a
 * ForgotPasswordVerificationActivity and picked by kind. They turn a verify state, booleans, a
 * toast, a localization or an error string into view changes. Kinds 2, 5 and 6 also write the
 * activity's injectedState and pendingInject flags, which gate the actions in
 * VerificationActionRunner. The argument is cast first, so a value of the wrong type fails with
 * ClassCastException, and a null Boolean fails with NullPointerException on unboxing.
 */
package app.verification;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.support.AppHelpers;
import app.support.UiUtils;
import app.support.ViewStyler;

import app.veldevio.exchange.R;
import app.veldevio.exchange.databinding.ActivityVerificationBinding;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.reset_password.ResetPasswordActivity;
import app.veldevio.exchange.ui.verification.forgot_password.ForgotPasswordVerificationActivity;

import ui.AnalyticsEvent;

public final class VerificationStateHandler implements Function1 {
    public final int kind;
    public final ForgotPasswordVerificationActivity activity;

    public VerificationStateHandler(ForgotPasswordVerificationActivity forgotPasswordVerificationActivity, int i) {
        this.kind = i;
        this.activity = forgotPasswordVerificationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ForgotPasswordVerificationActivity forgotPasswordVerificationActivity = this.activity;
        switch (this.kind) {
            case 0: {
                VerifyState state = (VerifyState) obj;
                int stateInit = ForgotPasswordVerificationActivity.stateInit;
                // Failure and ResetCredentials both hide the progress view and restore
                // fourthTextView's background. Any other VerifyState, or null, throws
                // NoWhenBranchMatchedException.
                if (state instanceof VerificationFailure) {
                    ViewStyler.hide((FrameLayout) forgotPasswordVerificationActivity.lazyDelegate.getValue());
                    ViewStyler.setRoundedBackground(((ActivityVerificationBinding) forgotPasswordVerificationActivity.binding()).fourthTextView, R.color.silver_lake_blue, R.color.silver_lake_blue, 13);
                } else if (state instanceof ResetCredentials) {
                    ViewStyler.hide((FrameLayout) forgotPasswordVerificationActivity.lazyDelegate.getValue());
                    ViewStyler.setRoundedBackground(((ActivityVerificationBinding) forgotPasswordVerificationActivity.binding()).fourthTextView, R.color.silver_lake_blue, R.color.silver_lake_blue, 13);
                    Bundle bundle = new Bundle();
                    ResetCredentials resetCredentials = (ResetCredentials) state;
                    bundle.putString("token", resetCredentials.token);
                    bundle.putString("email", resetCredentials.email);
                    bundle.putString("phone", resetCredentials.phone);
                    Intent intent = new Intent(forgotPasswordVerificationActivity, ResetPasswordActivity.class);
                    intent.putExtras(bundle);
                    // A negative request code makes startActivityForResult behave as a plain
                    // start, so no result comes back here. This screen then reports RESULT_OK and
                    // finishes, leaving ResetPasswordActivity in front.
                    forgotPasswordVerificationActivity.startActivityForResult(intent, -1, null);
                    forgotPasswordVerificationActivity.setResult(Activity.RESULT_OK);
                    forgotPasswordVerificationActivity.finish();
                    // The analytics event is logged after finish, which only schedules the close.
                    AppHelpers.logClickEvent(AnalyticsEvent.ResetPassword.getValue(), "");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            case 1: {
                Boolean available = (Boolean) obj;
                int stateInit = ForgotPasswordVerificationActivity.stateInit;
                // Only true reacts: progress is hidden, the pin is marked in error and firstLabel
                // is shown, whose text kind 4 sets to the incorrect-verification message. False
                // leaves the screen as it is.
                if (available.booleanValue()) {
                    ViewStyler.hide((FrameLayout) forgotPasswordVerificationActivity.lazyDelegate.getValue());
                    ViewStyler.setRoundedBackground(((ActivityVerificationBinding) forgotPasswordVerificationActivity.binding()).fourthTextView, R.color.silver_lake_blue, R.color.silver_lake_blue, 13);
                    ((ActivityVerificationBinding) forgotPasswordVerificationActivity.binding()).pinView.showError();
                    ViewStyler.show(((ActivityVerificationBinding) forgotPasswordVerificationActivity.binding()).firstLabel);
                }
                return unit;
            }
            case 2: {
                Boolean isLoading = (Boolean) obj;
                int stateInit = ForgotPasswordVerificationActivity.stateInit;
                // Stored for VerificationActionRunner's default kind, which submits the code only
                // while this is true.
                forgotPasswordVerificationActivity.injectedState = isLoading.booleanValue();
                return unit;
            }
            case 3: {
                ToastMsg message = (ToastMsg) obj;
                int stateInit = ForgotPasswordVerificationActivity.stateInit;
                // The toast is anchored to rootLayout and keeps the message's own type.
                UiUtils.showToast(((ActivityVerificationBinding) forgotPasswordVerificationActivity.binding()).rootLayout, message.getMessage(), message.getType());
                return unit;
            }
            case 4: {
                // Kept on the activity as well as applied to the texts below.
                forgotPasswordVerificationActivity.localization = (VeldevioLocalization) obj;
                ActivityVerificationBinding binding = (ActivityVerificationBinding) forgotPasswordVerificationActivity.binding();
                VeldevioLocalization veldevioLocalization = forgotPasswordVerificationActivity.localization;
                // The title and description use different tests. The title picks the email wording
                // for any non-empty email, but the description does so only when
                // UiUtils.isValidEmail accepts it. A non-empty email it rejects therefore gets the
                // email title with the phone description.
                binding.secondTextView.setText(forgotPasswordVerificationActivity.getViewModel().email.length() > 0 ? veldevioLocalization.getEmailVerifcation() : veldevioLocalization.getPhoneVerifcation());
                binding.thirdTextView.setText(UiUtils.isValidEmail(forgotPasswordVerificationActivity.getViewModel().email) ? veldevioLocalization.getEmailVerifcationDesc() : veldevioLocalization.getPhoneVerifcationDesc());
                binding.firstTextView.setText(veldevioLocalization.getResend());
                binding.secondLabel.setText(veldevioLocalization.getPaste());
                binding.fourthTextView.setText(veldevioLocalization.getNext());
                binding.firstLabel.setText(veldevioLocalization.getIncorrectVerification());
                return unit;
            }
            case 5: {
                Boolean state = (Boolean) obj;
                int stateInit = ForgotPasswordVerificationActivity.stateInit;
                ActivityVerificationBinding binding = (ActivityVerificationBinding) forgotPasswordVerificationActivity.binding();
                // VerificationActionRunner kind 4 allows a resend only while the latest write,
                // here or in kind 6, left this true; false keeps the current colour.
                forgotPasswordVerificationActivity.pendingInject = state.booleanValue();
                if (state.booleanValue()) {
                    ViewStyler.setTextColorResource(binding.firstTextView, 2131100744);
                }
                return unit;
            }
            case 6: {
                String message = (String) obj;
                int stateInit = ForgotPasswordVerificationActivity.stateInit;
                ActivityVerificationBinding binding = (ActivityVerificationBinding) forgotPasswordVerificationActivity.binding();
                // Clearing pendingInject blocks the resend action until kind 5 sets it again.
                forgotPasswordVerificationActivity.pendingInject = false;
                binding.thirdLabel.setText(message);
                return unit;
            }
            default: {
                Boolean state = (Boolean) obj;
                int stateInit = ForgotPasswordVerificationActivity.stateInit;
                ActivityVerificationBinding binding = (ActivityVerificationBinding) forgotPasswordVerificationActivity.binding();
                // Same shape as kind 5 with another colour resource, but no flag is written; false
                // changes nothing.
                if (state.booleanValue()) {
                    ViewStyler.setTextColorResource(binding.firstTextView, 2131100735);
                }
                return unit;
            }
        }
    }
}
