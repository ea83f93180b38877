/*
 * Turns each value observed by the profile verification screen into a UI change on its activity,
 * with the branch chosen by the id fixed at construction. invoke casts the value to the type its
 * id expects: a String for id 0, a localization for 1, a toast message for 4, a view model for 5,
 * and a Boolean for 2, 3, 6 and the default. Ids 0, 2 and 3 write the pendingInject and
 * injectedState flags on the activity, which VerificationAction reads before it allows a resend or
 * a verify. Ids 4, 5 and 6 hide the FrameLayout held by lazyDelegate and give the verify button
 * back its orange_600 background, the reverse of what VerificationAction id 4 does.
 */
package app.verification2;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import app.veldevio.exchange.R;
import app.veldevio.exchange.databinding.ActivityVerificationBinding;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.verification.update_profile.ProfileVerificationActivity;

import app.support.UiUtils;
import app.support.ViewStyler;

public final class ProfileVerificationObserver implements Function1 {
    /**
     * Selects the branch in invoke. Any id other than 0 to 6 takes the default branch, which
     * expects a Boolean.
     */
    public final int id;
    public final ProfileVerificationActivity activity;

    public ProfileVerificationObserver(ProfileVerificationActivity profileVerificationActivity, int id) {
        this.id = id;
        this.activity = profileVerificationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileVerificationActivity profileVerificationActivity = this.activity;
        switch (this.id) {
            case 0:
                String str = (String) obj;
                int initState = ProfileVerificationActivity.stateInit;
                // A new label text clears pendingInject. A resend click (VerificationAction id 1)
                // then does nothing until id 2 sets the flag again.
                profileVerificationActivity.pendingInject = false;
                ((ActivityVerificationBinding) profileVerificationActivity.getBinding()).thirdLabel.setText(str);
                return Unit.INSTANCE;
            case 1:
                // Stored on the activity before the lookups below, which all read it back from
                // there.
                profileVerificationActivity.localization = (VeldevioLocalization) obj;
                // A non-empty email extra picks the email texts. A missing intent, a missing email
                // extra or an empty one picks the phone texts.
                String str2 = "";
                ((ActivityVerificationBinding) profileVerificationActivity.getBinding()).secondTextView.setText(!TextUtils.isEmpty(profileVerificationActivity.getIntent() == null ? null : profileVerificationActivity.getIntent().getStringExtra("email")) ? profileVerificationActivity.localization.getEmailVerifcation() : profileVerificationActivity.localization.getPhoneVerifcation());
                ActivityVerificationBinding activityVerificationBinding = (ActivityVerificationBinding) profileVerificationActivity.getBinding();
                // Same test as for the title: a non-empty email extra gives the email description,
                // otherwise the phone one.
                if (!TextUtils.isEmpty(profileVerificationActivity.getIntent() == null ? null : profileVerificationActivity.getIntent().getStringExtra("email"))) {
                    str2 = profileVerificationActivity.localization.getEmailVerifcationDesc();
                } else {
                    if (profileVerificationActivity.getIntent() != null) {
                        profileVerificationActivity.getIntent().getStringExtra("phone");
                    }
                    str2 = profileVerificationActivity.localization.getPhoneVerifcationDesc();
                }
                activityVerificationBinding.thirdTextView.setText(str2);
                ((ActivityVerificationBinding) profileVerificationActivity.getBinding()).firstTextView.setText(profileVerificationActivity.localization.getResend());
                ((ActivityVerificationBinding) profileVerificationActivity.getBinding()).secondLabel.setText(profileVerificationActivity.localization.getPaste());
                ((ActivityVerificationBinding) profileVerificationActivity.getBinding()).fourthTextView.setText(profileVerificationActivity.localization.getVerify());
                ((ActivityVerificationBinding) profileVerificationActivity.getBinding()).firstLabel.setText(profileVerificationActivity.localization.getIncorrectVerification());
                return Unit.INSTANCE;
            case 2:
                Boolean bool = (Boolean) obj;
                int initState2 = ProfileVerificationActivity.stateInit;
                // pendingInject follows the value, true or false. Only true recolors the resend
                // text amber, so false keeps whatever color was last set, such as the gray from
                // the default branch.
                profileVerificationActivity.pendingInject = bool.booleanValue();
                if (bool.booleanValue()) {
                    ViewStyler.setTextColorResource(((ActivityVerificationBinding) profileVerificationActivity.getBinding()).firstTextView, R.color.amber_600);
                }
                return Unit.INSTANCE;
            case 3:
                Boolean bool2 = (Boolean) obj;
                int initState3 = ProfileVerificationActivity.stateInit;
                profileVerificationActivity.getBinding();
                // injectedState gates the verify click. VerificationAction id 2 starts
                // verification only while this is true.
                profileVerificationActivity.injectedState = bool2.booleanValue();
                return Unit.INSTANCE;
            case 4:
                ToastMsg toastMsg = (ToastMsg) obj;
                int initState4 = ProfileVerificationActivity.stateInit;
                // A toast ends the waiting state: the overlay is hidden, the verify button is
                // restored with the same arguments as ids 5 and 6, and the message is shown on
                // rootLayout with its type.
                ViewStyler.hide((FrameLayout) profileVerificationActivity.lazyDelegate.getValue());
                ViewStyler.setRoundedBackground(((ActivityVerificationBinding) profileVerificationActivity.getBinding()).fourthTextView, R.color.orange_600, R.color.orange_600, 13);
                UiUtils.showToast(((ActivityVerificationBinding) profileVerificationActivity.getBinding()).rootLayout, toastMsg.getMessage(), toastMsg.getType());
                return Unit.INSTANCE;
            // Id 5 closes the screen after a success. Result -1 (RESULT_OK) lets the caller's
            // result listener run. A null value fails instanceof and throws
            // NoWhenBranchMatchedException.
            case 5:
                ForgotPasswordViewModel forgotPasswordViewModel = (ForgotPasswordViewModel) obj;
                int initState5 = ProfileVerificationActivity.stateInit;
                if (forgotPasswordViewModel instanceof ForgotPasswordViewModel) {
                    ViewStyler.hide((FrameLayout) profileVerificationActivity.lazyDelegate.getValue());
                    ViewStyler.setRoundedBackground(((ActivityVerificationBinding) profileVerificationActivity.getBinding()).fourthTextView, R.color.orange_600, R.color.orange_600, 13);
                    profileVerificationActivity.setResult(Activity.RESULT_OK);
                    profileVerificationActivity.finish();
                    profileVerificationActivity.finish();
                    return Unit.INSTANCE;
                }
                throw new NoWhenBranchMatchedException();
            case 6:
                Boolean bool3 = (Boolean) obj;
                int initState6 = ProfileVerificationActivity.stateInit;
                // Only true marks the code as wrong. The overlay goes away, the pin view shows its
                // error, and firstLabel (the incorrect-verification text set by id 1) appears.
                // VerificationAction id 1 undoes the last two steps. False changes nothing.
                if (bool3.booleanValue()) {
                    ViewStyler.hide((FrameLayout) profileVerificationActivity.lazyDelegate.getValue());
                    ViewStyler.setRoundedBackground(((ActivityVerificationBinding) profileVerificationActivity.getBinding()).fourthTextView, R.color.orange_600, R.color.orange_600, 13);
                    ((ActivityVerificationBinding) profileVerificationActivity.getBinding()).pinView.showError();
                    ViewStyler.show(((ActivityVerificationBinding) profileVerificationActivity.getBinding()).firstLabel);
                }
                return Unit.INSTANCE;
            default:
                Boolean bool4 = (Boolean) obj;
                int initState7 = ProfileVerificationActivity.stateInit;
                // True turns the resend text gray, the counterpart of the amber that id 2 sets.
                // False keeps the current color.
                if (bool4.booleanValue()) {
                    ViewStyler.setTextColorResource(((ActivityVerificationBinding) profileVerificationActivity.getBinding()).firstTextView, R.color.gray_300);
                }
                return Unit.INSTANCE;
        }
    }
}
