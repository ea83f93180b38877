/*
 * One-argument observer callback for the sign-up verification screen, where handlerId chooses
 * which observed value it handles and how the activity reacts. Ids 3, 5 and 6 maintain the
 * pendingInject and injectedState flags that VerificationAction checks before resending or
 * verifying. The result, toast and error ids each hide the progress overlay and reset the verify
 * button background before showing their outcome, undoing what VerificationAction's verify step
 * sets. Id 2 fills the screen's texts from a localization.
 */
package signup;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.widget.FrameLayout;

import app.support.UiUtils;
import app.support.ViewStyler;

import app.veldevio.exchange.databinding.ActivityVerificationBinding;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.create_passcode.CreatePasscodeActivity;
import app.veldevio.exchange.ui.verification.signup.SignupVerificationActivity;

public final class VerificationResultHandler implements Function1 {

    public final int handlerId;
    public final SignupVerificationActivity activity;

    public VerificationResultHandler(SignupVerificationActivity activity, int i) {
        this.handlerId = i;
        this.activity = activity;
    }

    // Each id selects one observer callback of the verification screen.
    @Override
    public final Object invoke(Object obj) {
        // obj must have the type the chosen id casts it to: a wrong type throws
        // ClassCastException, and a null Boolean throws NullPointerException.
        switch (this.handlerId) {
            case 0:
                Boolean isValid = (Boolean) obj;
                int i = SignupVerificationActivity.stateInit;
                ActivityVerificationBinding activityVerificationBinding = (ActivityVerificationBinding) this.activity.getBinding();
                // A false value leaves the color as it is; nothing here sets it back.
                if (isValid.booleanValue()) {
                    ViewStyler.setTextColorResource(activityVerificationBinding.firstTextView, 2131100735);
                }
                return Unit.INSTANCE;
            case 1:
                PasscodeState state = (PasscodeState) obj;
                int i2 = SignupVerificationActivity.stateInit;
                // Only PasscodeSuccess and VerificationFailure are handled; any other
                // PasscodeState throws NoWhenBranchMatchedException.
                if (state instanceof PasscodeSuccess) {
                    ViewStyler.hide((FrameLayout) this.activity.lazyDelegate.getValue());
                    ViewStyler.setRoundedBackground(((ActivityVerificationBinding) this.activity.getBinding()).fourthTextView, 2131100556, 2131100556, 13);
                    Intent intent = new Intent(this.activity, (Class<?>) CreatePasscodeActivity.class);
                    intent.putExtra("loginResponse", ((PasscodeSuccess) state).loginResponse);
                    intent.putExtra("toMain", false);
                    // A negative request code means no result comes back to this activity. The
                    // activity then finishes, so going back does not return to verification.
                    this.activity.startActivityForResult(intent, -1, null);
                    this.activity.finish();
                } else if (state instanceof VerificationFailure) {
                    ViewStyler.hide((FrameLayout) this.activity.lazyDelegate.getValue());
                    ViewStyler.setRoundedBackground(((ActivityVerificationBinding) this.activity.getBinding()).fourthTextView, 2131100556, 2131100556, 13);
                    ((ActivityVerificationBinding) this.activity.getBinding()).pinView.showError();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 2:
                SignupVerificationActivity signupVerificationActivity2 = this.activity;
                // Stored on the activity first and read back from there, so the texts below and
                // later code use the same localization.
                signupVerificationActivity2.localization = (VeldevioLocalization) obj;
                ActivityVerificationBinding activityVerificationBinding2 = (ActivityVerificationBinding) signupVerificationActivity2.getBinding();
                VeldevioLocalization veldevioLocalization = this.activity.localization;
                Intent intent2 = this.activity.getIntent();
                // A missing intent or email extra becomes an empty string, which selects the phone
                // texts; any non-empty email selects the email texts.
                String emailExtra = intent2 != null ? intent2.getStringExtra("email") : null;
                String strValueOf = emailExtra != null ? emailExtra : "";
                Intent intent3 = this.activity.getIntent();
                if (intent3 != null) {
                    intent3.getStringExtra("phone");
                }
                activityVerificationBinding2.secondTextView.setText(strValueOf.length() > 0 ? veldevioLocalization.getEmailVerifcation() : veldevioLocalization.getPhoneVerifcation());
                String emailVerifcationDesc = strValueOf.length() > 0 ? veldevioLocalization.getEmailVerifcationDesc() : veldevioLocalization.getPhoneVerifcationDesc();
                activityVerificationBinding2.thirdTextView.setText(emailVerifcationDesc);
                String resend = veldevioLocalization.getResend();
                activityVerificationBinding2.firstTextView.setText(resend);
                activityVerificationBinding2.secondLabel.setText(veldevioLocalization.getPaste());
                activityVerificationBinding2.fourthTextView.setText(veldevioLocalization.getVerify());
                // firstLabel holds the wrong-code message; the default id shows it, and
                // VerificationAction hides it on resend.
                activityVerificationBinding2.firstLabel.setText(veldevioLocalization.getIncorrectVerification());
                return Unit.INSTANCE;
            case 3:
                String code = (String) obj;
                int i3 = SignupVerificationActivity.stateInit;
                ActivityVerificationBinding activityVerificationBinding3 = (ActivityVerificationBinding) this.activity.getBinding();
                SignupVerificationActivity signupVerificationActivity3 = this.activity;
                // Clearing pendingInject makes VerificationAction skip the clear-and-resend step
                // until id 5 reports true again.
                signupVerificationActivity3.pendingInject = false;
                activityVerificationBinding3.thirdLabel.setText(code);
                return Unit.INSTANCE;
            case 4:
                ToastMsg toast = (ToastMsg) obj;
                int i4 = SignupVerificationActivity.stateInit;
                ViewStyler.hide((FrameLayout) this.activity.lazyDelegate.getValue());
                ViewStyler.setRoundedBackground(((ActivityVerificationBinding) this.activity.getBinding()).fourthTextView, 2131100556, 2131100556, 13);
                // Uses the message and type carried by the ToastMsg.
                UiUtils.showToast(((ActivityVerificationBinding) this.activity.getBinding()).rootLayout, toast.getMessage(), toast.getType());
                return Unit.INSTANCE;
            case 5:
                Boolean isValid2 = (Boolean) obj;
                int i5 = SignupVerificationActivity.stateInit;
                ActivityVerificationBinding activityVerificationBinding4 = (ActivityVerificationBinding) this.activity.getBinding();
                SignupVerificationActivity signupVerificationActivity4 = this.activity;
                // Copies every value, so false also disables the resend step; only true changes
                // the text color.
                signupVerificationActivity4.pendingInject = isValid2.booleanValue();
                if (isValid2.booleanValue()) {
                    ViewStyler.setTextColorResource(activityVerificationBinding4.firstTextView, 2131100744);
                }
                return Unit.INSTANCE;
            case 6:
                Boolean isValid3 = (Boolean) obj;
                int i6 = SignupVerificationActivity.stateInit;
                // Gates VerificationAction's verify step, id 3.
                this.activity.injectedState = isValid3.booleanValue();
                return Unit.INSTANCE;
            default:
                // Also reached by any id above 6. True shows the wrong-code state with its label;
                // false changes nothing.
                Boolean isValid4 = (Boolean) obj;
                int i7 = SignupVerificationActivity.stateInit;
                if (isValid4.booleanValue()) {
                    ViewStyler.hide((FrameLayout) this.activity.lazyDelegate.getValue());
                    ViewStyler.setRoundedBackground(((ActivityVerificationBinding) this.activity.getBinding()).fourthTextView, 2131100556, 2131100556, 13);
                    ((ActivityVerificationBinding) this.activity.getBinding()).pinView.showError();
                    ViewStyler.show(((ActivityVerificationBinding) this.activity.getBinding()).firstLabel);
                }
                return Unit.INSTANCE;
        }
    }
}
