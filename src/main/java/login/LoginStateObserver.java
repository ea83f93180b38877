/*
 * Observers for the login screen's LiveData, one per classId. Each receives the emitted value as
 * an Object and updates LoginActivity. Case 0 applies the localized texts, 1 shows or hides the
 * phone tab, 2 shows the chosen country's flag and dial code, 3 stores the captcha flag and 4
 * shows an error dialog. Case 5 switches between the two-tab and single-mode layouts. The default
 * routes a LoginState to a navigation step or a progress display. The LoginState values come from
 * LoginRequestContinuation, so each state posted there has a matching branch here.
 */
package login;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import app.support.AppHelpers;
import app.support.DialogHelper;
import app.support.ViewStyler;
import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.databinding.ActivityLoginBinding;
import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.User;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.create_passcode.CreatePasscodeActivity;
import app.veldevio.exchange.ui.login.LoginActivity;
import app.veldevio.exchange.ui.two_factor_verification.TwoFactorVerificationActivity;
import app.veldevio.exchange.ui.verification.signup.SignupVerificationActivity;

import adapters2.CommonUtils;
import imageloader.ImageLoader;
import imageloader.MessengerHolder;
import imagerequest.ImageRequestBuilder;
import nointernet.ActivityInitializer;
import ui.AnalyticsEvent;
import ui.DeviceActionType;

import com.google.android.material.imageview.ShapeableImageView;

public final class LoginStateObserver implements Function1 {
    public final int classId;
    public final LoginActivity activity;

    public LoginStateObserver(LoginActivity loginActivity, int i) {
        this.classId = i;
        this.activity = loginActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LoginActivity loginActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        int DEFAULT_DRAWABLE = LoginActivity.DEFAULT_VALUE;
        switch (this.classId) {
            case 0:
                // The localization is kept on the activity because other code reads it later, such
                // as LoginActionHandler case 3 for the phone title and case 4 below for dialog
                // texts.
                loginActivity.localization = (VeldevioLocalization) obj;
                ActivityLoginBinding activityLoginBinding = (ActivityLoginBinding) loginActivity.getBinding();
                VeldevioLocalization veldevioLocalization = loginActivity.localization;
                // The tab labels, hints and buttons all come from the same object. confirmInput
                // gets the phone-number hint, and titleText starts as the email label until
                // LoginActionHandler case 3 replaces it with the phone label.
                activityLoginBinding.labelText5.setText(veldevioLocalization.getEmail());
                activityLoginBinding.labelText13.setText(veldevioLocalization.getPhoneNumber());
                activityLoginBinding.emailInput.setHint(veldevioLocalization.getEmail());
                activityLoginBinding.passwordInput.setHint(veldevioLocalization.getPassword());
                activityLoginBinding.confirmInput.setHint(veldevioLocalization.getPhoneNumber());
                activityLoginBinding.labelText11.setText(veldevioLocalization.getLoginHalf());
                activityLoginBinding.labelText9.setText(veldevioLocalization.getForgotPassword());
                activityLoginBinding.labelText12.setText(veldevioLocalization.getOr());
                activityLoginBinding.labelText10.setText(veldevioLocalization.getIndividualLogin());
                activityLoginBinding.labelText2.setText(veldevioLocalization.getCorporateLogin());
                activityLoginBinding.titleText.setText(veldevioLocalization.getEmail());
                activityLoginBinding.labelText1.setText(veldevioLocalization.getPassword());
                activityLoginBinding.headerText.setText(veldevioLocalization.getLoginHalf());
                activityLoginBinding.labelText14.setText(veldevioLocalization.getSignup());
                activityLoginBinding.labelText4.setText(veldevioLocalization.getDontHaveAccount());
                return unit;
            case 1:
                int DEFAULT_DRAWABLE2 = LoginActivity.DEFAULT_VALUE;
                Boolean isEnabled = (Boolean) obj;
                ActivityLoginBinding activityLoginBinding2 = (ActivityLoginBinding) loginActivity.getBinding();
                // A FALSE value hides both the phone tab and bottomDivider with GONE, so neither
                // keeps its layout space; TRUE shows only the tab.
                if (isEnabled) {
                    ViewStyler.show(activityLoginBinding2.labelText13);
                } else {
                    activityLoginBinding2.labelText13.setVisibility(View.GONE);
                    activityLoginBinding2.bottomDivider.setVisibility(View.GONE);
                }
                return unit;
            case 2:
                Country country = (Country) obj;
                int DEFAULT_DRAWABLE3 = LoginActivity.DEFAULT_VALUE;
                ActivityLoginBinding activityLoginBinding3 = (ActivityLoginBinding) loginActivity.getBinding();
                ShapeableImageView shapeableImageView = activityLoginBinding3.avatarImage;
                String flag = country.getFlag();
                // The country's flag is loaded into avatarImage, and the same drawable resource id
                // is passed to CommonUtils.bindImage as both of its two image-resource arguments.
                ImageLoader messenger = MessengerHolder.getMessenger(shapeableImageView.getContext());
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(shapeableImageView.getContext());
                imageRequestBuilder.data = flag;
                CommonUtils.bindImage(imageRequestBuilder, shapeableImageView,
                        2131231710,
                        2131231710,
                        messenger);
                // The visible prefix label and the view model's phoneNumber field both receive the
                // country's dial code.
                activityLoginBinding3.labelText3.setText(country.getDialCode());
                loginActivity.getViewModel().phoneNumber = country.getDialCode();
                return unit;
            case 3:
                int DEFAULT_DRAWABLE4 = LoginActivity.DEFAULT_VALUE;
                // captchaShown takes the emitted Boolean as it is, including null.
                loginActivity.captchaShown = (Boolean) obj;
                return unit;
            case 4:
                int DEFAULT_DRAWABLE5 = LoginActivity.DEFAULT_VALUE;
                // Focus is cleared from all three inputs first, so FocusHighlightListener returns
                // each one to its unfocused background while the dialog is up.
                ToastMsg toastMsg = (ToastMsg) obj;
                ((ActivityLoginBinding) loginActivity.getBinding()).emailInput.clearFocus();
                ((ActivityLoginBinding) loginActivity.getBinding()).passwordInput.clearFocus();
                ((ActivityLoginBinding) loginActivity.getBinding()).confirmInput.clearFocus();
                // The dialog title, retry button and localization come from
                // loginActivity.localization, which case 0 sets; the body text is the emitted
                // toast's message.
                DialogHelper.showInfoDialog(loginActivity, loginActivity.localization.getOhSnap(), toastMsg.getMessage(), loginActivity.localization.getTryAgain(), DeviceActionType.Error, loginActivity.localization, new ActivityInitializer(10), new ActivityInitializer(10), null, 768);
                return unit;
            case 5:
                int DEFAULT_DRAWABLE6 = LoginActivity.DEFAULT_VALUE;
                Boolean isPhone = (Boolean) obj;
                // A null value changes nothing. Both modes hide bottomDivider and end with
                // resetForm, so switching always starts from an empty form.
                if (isPhone != null) {
                    boolean isPhoneMode = isPhone.booleanValue();
                    ActivityLoginBinding activityLoginBinding4 = (ActivityLoginBinding) loginActivity.getBinding();
                    // TRUE shows both the email and phone tabs with the secondary actions. FALSE
                    // hides them, hides footerDivider and shows labelText10, the individual-login
                    // text from case 0.
                    if (isPhoneMode) {
                        ViewStyler.hide(activityLoginBinding4.labelText10);
                        ViewStyler.show(activityLoginBinding4.labelText13);
                        ViewStyler.show(activityLoginBinding4.labelText5);
                        ViewStyler.show(activityLoginBinding4.secondaryActions);
                        ViewStyler.hide(activityLoginBinding4.bottomDivider);

                        loginActivity.resetForm();
                    } else {
                        ViewStyler.show(activityLoginBinding4.labelText10);
                        ViewStyler.hide(activityLoginBinding4.labelText13);
                        ViewStyler.hide(activityLoginBinding4.labelText5);
                        ViewStyler.hide(activityLoginBinding4.secondaryActions);
                        ViewStyler.hide(activityLoginBinding4.bottomDivider);
                        ViewStyler.hide(activityLoginBinding4.footerDivider);

                        loginActivity.resetForm();
                    }
                }
                return unit;
            default:
                LoginState loginState = (LoginState) obj;
                if (loginState instanceof VerificationState) {
                    User user = VeldevioApp.currentUser;
                    // The sign-in event is logged with the current user's id, or the text "null"
                    // when no user is set, because String.valueOf turns a null object into "null".
                    AppHelpers.logClickEvent(AnalyticsEvent.SignIn.getValue(), String.valueOf(user == null ? null : Integer.valueOf(user.getId())));
                    Intent intent = new Intent(loginActivity, SignupVerificationActivity.class);
                    intent.putExtra("token", ((VerificationState) loginState).token);
                    intent.putExtra("email", ((VerificationState) loginState).email);
                    intent.putExtra("phone", ((VerificationState) loginState).phone);
                    // VerificationState opens signup verification with the token, email and phone
                    // extras, and the login screen stays in the back stack.
                    loginActivity.startActivityForResult(intent, -1, null);
                } else if (loginState instanceof TwoFactorState) {
                    User user2 = VeldevioApp.currentUser;
                    AppHelpers.logClickEvent(AnalyticsEvent.SignIn.getValue(), String.valueOf(user2 == null ? null : Integer.valueOf(user2.getId())));
                    Intent intent2 = new Intent(loginActivity, TwoFactorVerificationActivity.class);
                    intent2.putExtra("is_code_request", false);
                    // TwoFactorState opens two-factor verification with the session id from a 400
                    // response with statusCode 411, and is_code_request set to false.
                    intent2.putExtra("session_id", ((TwoFactorState) loginState).sessionId);
                    loginActivity.startActivityForResult(intent2, -1, null);
                } else if (loginState instanceof PasscodeState) {
                    User user3 = VeldevioApp.currentUser;
                    AppHelpers.logClickEvent(AnalyticsEvent.SignIn.getValue(), String.valueOf(user3 == null ? null : Integer.valueOf(user3.getId())));
                    Intent intent3 = new Intent(loginActivity, CreatePasscodeActivity.class);
                    intent3.putExtra("loginResponse", ((PasscodeState) loginState).loginResponse);
                    intent3.putExtra("toMain", true);
                    loginActivity.startActivityForResult(intent3, -1, null);
                    // PasscodeState is the only branch that finishes the login screen, after
                    // opening passcode creation with the full LoginResponse and toMain set to
                    // true.
                    loginActivity.finish();
                } else if (loginState instanceof LoginErrorEvent) {
                    // LoginErrorEvent shows the container from captchaLauncher and gives
                    // labelText11 one color pair. ProgressState hides the container and restores
                    // the other pair, so the two states act as an on/off pair.
                    FrameLayout progressContainer = (FrameLayout) loginActivity.captchaLauncher.getValue();
                    ViewStyler.show(progressContainer);
                    ViewStyler.setRoundedBackground(((ActivityLoginBinding) loginActivity.getBinding()).labelText11, 2131100558, 2131100558,
                            13);
                } else if (loginState instanceof ProgressState) {
                    FrameLayout progressContainer2 = (FrameLayout) loginActivity.captchaLauncher.getValue();
                    ViewStyler.hide(progressContainer2);
                    ViewStyler.setRoundedBackground(((ActivityLoginBinding) loginActivity.getBinding()).labelText11, 2131100556, 2131100556,
                            13);
                } else if (loginState instanceof NavigateBackEvent) {
                    // NavigateBackEvent is posted for a 400 response with statusCode 419 and
                    // reopens the captcha.
                    loginActivity.openCaptcha();
                } else {
                    // Any other LoginState subtype throws, so a new subtype needs its own branch
                    // here.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
        }
    }
}
