/*
 * Applies the update-profile screen's live-data emissions to UpdateProfileActivity: enabling
 * state, the chosen country, localized texts, toasts and the hand-off to verification. Each
 * instance is bound to one activity and one kind. Several branches write shared state: the
 * activity's isInjected and localization fields and the view model's selectedCountry. These later
 * feed the submit action and the verification request built after a failed update. The
 * verification branch forwards data that ProfileUpdateCoroutine produces on a 415 response to
 * ProfileVerificationActivity.
 */
package app.updateprofile;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import twofactor.SwitchCallback;
import androidx.viewbinding.internal.ActivityLauncher;
import ui.ScreenTitle;
import app.support.UiUtils;
import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.databinding.ActivityUpdateProfileBinding;
import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.User;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.update_profile.UpdateProfileActivity;
import app.veldevio.exchange.ui.verification.update_profile.ProfileVerificationActivity;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Observers of the update-profile screen's live data; {@code kind} selects which value is handled.
 */
public final class ProfileUiObserver implements X9.l_2 {

    public final int kind;
    public final UpdateProfileActivity activity;
    public ProfileUiObserver(UpdateProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind picks the expected value type: 0 Boolean, 1 Country, 2 VeldevioLocalization, 3 ToastMsg,
     * other Verification. A value of another type fails the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        ActivityLauncher activityLauncher = null;
        FirebaseAnalytics firebaseAnalytics = null;
        Unit unit = Unit.INSTANCE;
        UpdateProfileActivity updateProfileActivity = activity;
        switch (kind) {
            case 0:
                Boolean it = (Boolean) obj;
                int i = UpdateProfileActivity.DEFAULT_STATE;
                ActivityUpdateProfileBinding activityUpdateProfileBinding = updateProfileActivity.getBinding();
                // isInjected gates ProfileActionHandler's submit; view k is drawn at full opacity
                // when it is true and at half opacity when it is false.
                updateProfileActivity.isInjected = it.booleanValue();
                activityUpdateProfileBinding.k.setAlpha(updateProfileActivity.isInjected ? 1.0f : 0.5f);
                return unit;
            case 1:
                Country country = (Country) obj;
                int defaultState = UpdateProfileActivity.DEFAULT_STATE;
                ActivityUpdateProfileBinding activityUpdateProfileBinding2 = updateProfileActivity.getBinding();
                ShapeableImageView shapeableImageView = activityUpdateProfileBinding2.e;
                String flag = country.getFlag();
                Context context = shapeableImageView.getContext();
                // The country's flag value is set on a request builder and passed to bindImage
                // together with view e, an object obtained from the view's context, and the same
                // drawable resource id in both resource slots.
                H3.j_2 imageLoader = H3.a_2.a(context);
                Context context2 = shapeableImageView.getContext();
                Q3.h_2 builder = new Q3.h_2(context2);
                builder.c = flag;
                adapters2.CommonUtils.bindImage(builder, shapeableImageView, 2131231710, 2131231710, imageLoader);
                activityUpdateProfileBinding2.h.setText(country.getDialCode());
                UpdateProfileViewModel viewModel = updateProfileActivity.getViewModel();
                // ProfileUpdateCoroutine later reads selectedCountry to fill the verification dial
                // code; updateSubmitEnabled only republishes the email and phone flags, so a
                // country change alone does not change its result.
                viewModel.selectedCountry = country;
                viewModel.updateSubmitEnabled();
                return unit;
            case 2:
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                // The localization is stored on the activity first, so later readers of that field
                // see the same object that fills these texts.
                updateProfileActivity.localization = veldevioLocalization;
                ActivityUpdateProfileBinding activityUpdateProfileBinding3 = updateProfileActivity.getBinding();
                VeldevioLocalization currentLocalization = updateProfileActivity.localization;
                // isEmail selects both the email or phone texts and the screen name that is
                // logged; the phone branch writes error label j instead of i.
                if (updateProfileActivity.isEmail) {
                    activityUpdateProfileBinding3.f.setText(currentLocalization.getEmailVerificationTitle());
                    activityUpdateProfileBinding3.k.setText(currentLocalization.getEmailVerificationDesc2());
                    activityUpdateProfileBinding3.i.setText(currentLocalization.getInvalidEmail());

                    Bundle bundle = util.JsonUtils.bundleOf("name", ScreenTitle.EmailVerification.getValue(), "platform", "Android");
                    User user = VeldevioApp.currentUser;
                    // With no current user the Integer is null and String.valueOf returns the text
                    // "null", so userId is put in the bundle either way.
                    bundle.putString("userId", String.valueOf(user != null ? Integer.valueOf(user.getId()) : null));
                    FirebaseAnalytics firebaseAnalytics2 = VeldevioApp.analytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics = firebaseAnalytics2;
                    }
                    firebaseAnalytics.a(bundle, "Screen");
                    return unit;
                }

                activityUpdateProfileBinding3.f.setText(currentLocalization.getPhoneVerifcationTitle());
                activityUpdateProfileBinding3.k.setText(currentLocalization.getVerifyPhoneDesc());
                activityUpdateProfileBinding3.j.setText(currentLocalization.getWrongPhoneNumber());

                Bundle bundle2 = util.JsonUtils.bundleOf("name", ScreenTitle.PhoneVerification.getValue(), "platform", "Android");
                User user2 = VeldevioApp.currentUser;
                bundle2.putString("userId", String.valueOf(user2 != null ? Integer.valueOf(user2.getId()) : null));
                FirebaseAnalytics firebaseAnalytics3 = VeldevioApp.analytics;
                if (firebaseAnalytics3 != null) {
                    firebaseAnalytics = firebaseAnalytics3;
                }
                firebaseAnalytics.a(bundle2, "Screen");
                return unit;
            case 3:
                ToastMsg toastMsg = (ToastMsg) obj;
                int defaultState4 = UpdateProfileActivity.DEFAULT_STATE;
                String message = toastMsg.getMessage();
                // Messages come from toastEvent, which ProfileUpdateCoroutine fills with error
                // text; the toast is attached to the binding's view a.
                UiUtils.showToast(updateProfileActivity.getBinding().a, message, toastMsg.getType());
                return unit;
            default:
                Verification verification = (Verification) obj;
                int defaultState5 = UpdateProfileActivity.DEFAULT_STATE;

                // A null emission passes the cast but fails this check and throws
                // NoWhenBranchMatchedException.
                if (!(verification instanceof Verification)) {
                    throw new NoWhenBranchMatchedException();
                }
                Verification conflict = verification;
                Bundle bundle3 = new Bundle();
                // The three extras carry the email, dial code and phone captured when the update
                // failed with status 415; the dial code is the text "null" if no country was
                // selected.
                bundle3.putString("email", conflict.email);
                bundle3.putString("countryCode", conflict.countryCode);
                bundle3.putString("phone", conflict.phone);

                Intent intent = new Intent(updateProfileActivity, ProfileVerificationActivity.class).putExtras(bundle3);
                ActivityLauncher launcher = updateProfileActivity.activityLauncher;

                if (launcher != null) {
                    activityLauncher = launcher;
                }
                // The intent is launched through the activity's activityLauncher together with a
                // SwitchCallback built from this activity and 1.
                activityLauncher.launch(intent, new SwitchCallback(updateProfileActivity, 1));
                return unit;
        }
    }


}
