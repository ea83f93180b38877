/*
 * Observer callbacks for the password-recovery screen, where the kind chosen at construction
 * decides how each emitted value updates the activity. The kinds cover the busy flag, error
 * messages, info-text visibility, the selected country, localized texts and authentication events.
 * The event branch drives the flow: it launches verification, toggles the loading overlay, or
 * reopens the captcha. Each branch casts the incoming value to the type its source emits, so
 * pairing a kind with the wrong source fails with a ClassCastException.
 */
package app.base;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;

import app.veldevio.exchange.databinding.ActivityForgotPasswordBinding;
import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.forgot_password.ForgotPasswordActivity;
import app.veldevio.exchange.ui.verification.forgot_password.ForgotPasswordVerificationActivity;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import imageloading.ImageLoading;

import imagerequest.ImageRequestBuilder;

import imageloader.ImageLoader;
import imageloader.MessengerHolder;

import app.support.DialogHelper;
import app.support.ViewStyler;

import text.StringUtils;

import ui.DeviceActionType;

public final class ForgotPasswordLambda implements Function1 {
    public final int kind;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordLambda(ForgotPasswordActivity forgotPasswordActivity, int i) {
        this.kind = i;
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final Object invoke(Object value) {
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Boolean value2 = (Boolean) value;
                forgotPasswordActivity.setBusy(value2);
                return unit;
            case 1:
                ToastMsg value3 = (ToastMsg) value;
                // Only error toasts are shown, as an info dialog with an empty title and the
                // localized OK label. Toasts of other types are dropped here, including the
                // success toast sent after a login.
                if (value3.getType() == ToastType.Error) {
                    String message = value3.getMessage();
                    DialogHelper.showInfoDialog(forgotPasswordActivity, "", message, forgotPasswordActivity.localization.getOk(), DeviceActionType.Error, forgotPasswordActivity.localization, null, null, null, 960);
                }
                return unit;
            case 2:
                Boolean isChecked = (Boolean) value;
                ActivityForgotPasswordBinding binding = (ActivityForgotPasswordBinding) forgotPasswordActivity.getBinding();
                if (isChecked) {
                    // When checked, only infoText becomes visible again. spacerView is shown
                    // elsewhere, when the phone mode is set up.
                    ViewStyler.show(binding.infoText);
                } else {
                    // Both views stop taking layout space. Only infoText is
                    // shown again when checked; the spacer stays hidden.
                    binding.infoText.setVisibility(View.GONE);
                    binding.spacerView.setVisibility(View.GONE);
                }
                return unit;
            case 3:
                Country value4 = (Country) value;
                ActivityForgotPasswordBinding binding3 = (ActivityForgotPasswordBinding) forgotPasswordActivity.getBinding();
                ShapeableImageView flagImage = binding3.logoImage;
                String flag = value4.getFlag();
                // The flag URL from the country is loaded into the logo image using the image
                // loader kept for this view's context.
                ImageLoader imageLoader = MessengerHolder.getMessenger(flagImage.getContext());
                ImageRequestBuilder builder = new ImageRequestBuilder(flagImage.getContext());
                builder.data = flag;
                ImageLoading.loadInto(builder, flagImage, 2131231710, 2131231710, imageLoader);
                binding3.promptText.setText(value4.getDialCode());
                // The dial code must be stored here. The verification launch below builds the
                // phone extra by putting it in front of the entered number, and the login result
                // formats the phone from the same two values.
                forgotPasswordActivity.getViewModel().dialCode = value4.getDialCode();
                return unit;
            case 4:
                // Localization is stored on the activity before use because other code reads that
                // field later, for example the OK label of the error dialog in kind 1.
                forgotPasswordActivity.localization = (VeldevioLocalization) value;
                ActivityForgotPasswordBinding binding4 = (ActivityForgotPasswordBinding) forgotPasswordActivity.getBinding();
                VeldevioLocalization veldevioLocalization = forgotPasswordActivity.localization;
                binding4.captionText.setText(veldevioLocalization.getForgotPasswordTitle());
                binding4.titleText.setText(veldevioLocalization.getEmail());
                binding4.subtitleText.setText(veldevioLocalization.getPhoneNumber());
                binding4.resendText.setText(veldevioLocalization.getEmail());
                binding4.infoText.setText(veldevioLocalization.getPhoneNumber());
                binding4.emailInput.setHint(veldevioLocalization.getEmail());
                binding4.codeInput.setHint(veldevioLocalization.getPhoneNumber());
                binding4.footerText.setHint(veldevioLocalization.getNext());
                String forgotPasswordDescription = veldevioLocalization.getResetPasswordNote();
                String forgotPasswordPrice = veldevioLocalization.getNote();
                SpannableString spannable = new SpannableString(forgotPasswordDescription);
                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(forgotPasswordActivity, 2131100746));
                // Example: if the note "1%" is found at index 7, end becomes 7 + 2 = 9, and the
                // span colours exactly those two characters.
                int start = StringUtils.indexOf(forgotPasswordDescription, forgotPasswordPrice, 0, false, 6);
                int end = forgotPasswordPrice.length() + start;
                // Highlight the note only where it occurs in the description
                if (start >= 0) {
                    spannable.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                binding4.noteText.setText(spannable);
                return unit;
            default:
                // Events arrive from loginState. LoginRequestCoroutine posts VerificationInfo on a
                // 200 response, BaseInitialState at the start of handling each result, and
                // BaseReadyState when the error body carries status 419.
                AuthEvent event = (AuthEvent) value;
                if (event instanceof VerificationInfo) {
                    Bundle bundle = new Bundle();
                    bundle.putString("email", forgotPasswordActivity.getViewModel().email);
                    bundle.putString("phone", forgotPasswordActivity.getViewModel().dialCode + forgotPasswordActivity.getViewModel().phone);
                    // The verification screen receives the email and the full phone number. An OK
                    // result from it closes this screen through CaptchaResultCallback kind 0.
                    forgotPasswordActivity.activityLauncher
                            .launch(new Intent(forgotPasswordActivity, ForgotPasswordVerificationActivity.class).putExtras(bundle),
                            new CaptchaResultCallback(forgotPasswordActivity, 0));
                } else if (event instanceof BaseLoadingState) {
                    // The loading state shows the overlay and gives the footer its busy colours;
                    // the initial state reverses both.
                    ViewStyler.show((FrameLayout) forgotPasswordActivity.captchaLauncher.getValue());
                    ViewStyler.setColors(((ActivityForgotPasswordBinding) forgotPasswordActivity.getBinding()).footerText, 2131100558, 2131100558, 13);
                } else if (event instanceof BaseInitialState) {
                    ViewStyler.hide((FrameLayout) forgotPasswordActivity.captchaLauncher.getValue());
                    ViewStyler.setColors(((ActivityForgotPasswordBinding) forgotPasswordActivity.getBinding()).footerText, 2131100556, 2131100556, 13);
                } else {
                    if (!(event instanceof BaseReadyState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The ready state opens the captcha again, which is the path taken after a
                    // status 419 failure.
                    forgotPasswordActivity.openCaptcha();
                }
                return unit;
        }
    }
}
