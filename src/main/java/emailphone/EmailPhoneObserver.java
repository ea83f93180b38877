/*
 * Passes LiveData values from the verification screen's view model into the activity, and index
 * picks the handler. 0 shows a ToastMsg over the binding root. 1 packs a pending
 * CreateAlertViewModel's email, countryCode and phone into a Bundle and launches
 * ProfileVerificationActivity through the activity's launcher with a LaunchResultCallback. 2 shows
 * a chosen country's flag and dial code and stores the country in the view model. Any other value
 * applies a VeldevioLocalization to the screen texts. Every handler reads views through the
 * activity's binding and returns Unit.
 */
package emailphone;

import kotlin.NoWhenBranchMatchedException;

import android.content.Intent;
import android.os.Bundle;

import app.veldevio.exchange.databinding.ActivityEmailPhoneVerificationBinding;
import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.security_settings.email_phone_verification.EmailPhoneVerificationActivity;
import app.veldevio.exchange.ui.verification.update_profile.ProfileVerificationActivity;

import callbacks.LaunchResultCallback;

import com.google.android.material.imageview.ShapeableImageView;

import adapters2.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.viewbinding.internal.ActivityLauncher;

import app.support.UiUtils;

public final class EmailPhoneObserver implements Function1 {
    /**
     * Fixed at construction, so one instance serves one kind of value; a value of another type
     * fails with ClassCastException at the cast.
     */
    public final int index;
    public final EmailPhoneVerificationActivity activity;

    public EmailPhoneObserver(EmailPhoneVerificationActivity emailPhoneVerificationActivity, int index) {
        this.index = index;
        this.activity = emailPhoneVerificationActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EmailPhoneVerificationActivity emailPhoneVerificationActivity = this.activity;
        switch (this.index) {
            case 0: {
                ToastMsg toastMsg = (ToastMsg) obj;
                int requestNone = EmailPhoneVerificationActivity.REQUEST_NONE;
                UiUtils.showToast(emailPhoneVerificationActivity.getBinding().getRoot(), toastMsg.getMessage(), toastMsg.getType());
                return unit;
            }
            case 1: {
                CreateAlertViewModel request = (CreateAlertViewModel) obj;
                int requestNone = EmailPhoneVerificationActivity.REQUEST_NONE;
                // The instanceof check fails only for a null value, which then throws
                // NoWhenBranchMatchedException before any field is read.
                if (!(request instanceof CreateAlertViewModel)) {
                    throw new NoWhenBranchMatchedException();
                }
                Bundle bundle = new Bundle();
                // The fields reach the launched screen as string extras under these three keys; a
                // null field is stored as a null extra.
                bundle.putString("email", request.email);
                bundle.putString("countryCode", request.countryCode);
                bundle.putString("phone", request.phone);
                ActivityLauncher activityLauncher = emailPhoneVerificationActivity.activityLauncher;
                activityLauncher.launch(new Intent(emailPhoneVerificationActivity, ProfileVerificationActivity.class).putExtras(bundle), new LaunchResultCallback(emailPhoneVerificationActivity, 4));
                return unit;
            }
            case 2: {
                Country country = (Country) obj;
                int requestNone = EmailPhoneVerificationActivity.REQUEST_NONE;
                ActivityEmailPhoneVerificationBinding activityEmailPhoneVerificationBinding = emailPhoneVerificationActivity.getBinding();
                // The mediator posts null when no country matches the detected ISO code. That null
                // is skipped, so the previous flag, dial code and selectedCountry stay as they
                // were.
                if (country != null) {
                    ShapeableImageView logoImage = activityEmailPhoneVerificationBinding.logoImage;
                    String flag = country.getFlag();
                    H3.j_2 imageLoader = H3.a_2.a(logoImage.getContext());
                    Q3.h_2 imageRequestBuilder = new Q3.h_2(logoImage.getContext());
                    // The flag string is placed on the request builder before the builder,
                    // logoImage and the loader are passed to CommonUtils.bindImage.
                    imageRequestBuilder.c = flag;
                    CommonUtils.bindImage(imageRequestBuilder, logoImage, 2131231710, 2131231710, imageLoader);
                    String dialCode = country.getDialCode();
                    activityEmailPhoneVerificationBinding.captionText.setText(dialCode);
                    EmailPhoneViewModel viewModel = emailPhoneVerificationActivity.getProfileViewModel();
                    // The country is stored so that a later profile update uses the dial code
                    // shown here; updateButtonEnabled depends only on the email and phone flags,
                    // so choosing a country alone does not change the button.
                    viewModel.selectedCountry = country;
                    viewModel.updateButtonEnabled();
                }
                return unit;
            }
            default: {
                // Kept on the activity so that later handlers can read it, such as the empty-input
                // messages in VerifyClickHandler.
                emailPhoneVerificationActivity.localization = (VeldevioLocalization) obj;
                ActivityEmailPhoneVerificationBinding activityEmailPhoneVerificationBinding2 = emailPhoneVerificationActivity.getBinding();
                VeldevioLocalization veldevioLocalization3 = emailPhoneVerificationActivity.localization;
                // isEmail picks the text set. The email branch writes its invalid-email text into
                // resendText and the phone branch its wrong-number text into verifyText, the same
                // views VerifyClickHandler shows as the field errors.
                if (emailPhoneVerificationActivity.isEmail) {
                    activityEmailPhoneVerificationBinding2.footerText.setText(veldevioLocalization3.getVerifyEmail());
                    activityEmailPhoneVerificationBinding2.descriptionText.setText(veldevioLocalization3.getVerifyEmailDesc());
                    activityEmailPhoneVerificationBinding2.titleText.setText(veldevioLocalization3.getEmailVerificationTitle());
                    activityEmailPhoneVerificationBinding2.infoText.setText(veldevioLocalization3.getNext());
                    activityEmailPhoneVerificationBinding2.timerText.setText(veldevioLocalization3.getEmail());
                    activityEmailPhoneVerificationBinding2.resendText.setText(veldevioLocalization3.getInvalidEmail());
                } else {
                    activityEmailPhoneVerificationBinding2.footerText.setText(veldevioLocalization3.getVerifyPhone());
                    activityEmailPhoneVerificationBinding2.descriptionText.setText(veldevioLocalization3.getVerifyPhoneDesc());
                    activityEmailPhoneVerificationBinding2.titleText.setText(veldevioLocalization3.getPhoneVerifcation());
                    activityEmailPhoneVerificationBinding2.infoText.setText(veldevioLocalization3.getNext());
                    activityEmailPhoneVerificationBinding2.timerText.setText(veldevioLocalization3.getPhoneNumber());
                    activityEmailPhoneVerificationBinding2.verifyText.setText(veldevioLocalization3.getWrongPhoneNumber());
                }
                return unit;
            }
        }
    }
}
