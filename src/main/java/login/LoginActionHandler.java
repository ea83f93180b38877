/*
 * No-argument click actions for the login screen, one per classId. Case 0 clears the app-level
 * appKey, opens MainActivity and closes this screen. Case 1 opens country selection, 2 resets to
 * the email form, 3 switches the form to phone login and 4 opens password recovery. Cases 5 and 6
 * set phone-login availability and pendingFlag in opposite directions. The default returns the
 * progress container view; every other case returns Unit.INSTANCE.
 */
package login;

import kotlin.Unit;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.support.AppHelpers;
import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.databinding.ActivityLoginBinding;
import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.forgot_password.ForgotPasswordActivity;
import app.veldevio.exchange.ui.login.LoginActivity;
import app.veldevio.exchange.ui.main.MainActivity;
import app.veldevio.exchange.ui.select_country.SelectCountryActivity;

import kotlin.jvm.functions.Function0;
import intents.IntentConfigurator;
import ui.AnalyticsEvent;

public final class LoginActionHandler implements Function0 {
    public final int classId;
    public final LoginActivity activity;

    public LoginActionHandler(LoginActivity loginActivity, int i) {
        this.classId = i;
        this.activity = loginActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int DEFAULT_DRAWABLE = LoginActivity.DEFAULT_VALUE;

        switch (this.classId) {
            case 0:
                // appKey is emptied before MainActivity starts, and finish() then removes the
                // login screen from the back stack.
                VeldevioApp.appKey = "";
                // A negative requestCode such as -1 makes startActivityForResult deliver no
                // result, so this works like a plain startActivity.
                this.activity.startActivityForResult(new Intent(this.activity, MainActivity.class), -1, null);
                this.activity.finish();
                return unit;
            case 1:
                Intent intent = new Intent(this.activity, SelectCountryActivity.class);
                // The intent passes through IntentConfigurator(19) before launch, so whatever that
                // configurator adds is part of the started intent.
                new IntentConfigurator(19).invoke(intent);
                this.activity.startActivityForResult(intent, -1, null);
                return unit;
            case 2:
                this.activity.resetForm();
                AppHelpers.logClickEvent(AnalyticsEvent.LoginWithEmail.getValue(), "");
                return unit;
            case 3:
                LoginActivity loginActivity = this.activity;
                // loginType is set first, so a later CaptchaSubmitAction sends the captcha through
                // loginWithPhone.
                loginActivity.loginType = LoginActivity.LoginMethod.PHONE;

                // This first block styles the phone tab as selected, shows the phone-only controls
                // and puts the localized phone label in the title.
                ActivityLoginBinding binding3 = loginActivity.getBinding();
                ViewStyler.setTextColorResource(binding3.labelText13, 2131100556);

                View bottomDivider = binding3.bottomDivider;
                bottomDivider.setBackgroundColor(UiUtils.withAlpha(2131100556, loginActivity, 100));
                ViewStyler.show(binding3.secondaryActions);

                String phoneNumber = loginActivity.localization.getPhoneNumber();

                binding3.titleText.setText(phoneNumber);
                ViewStyler.show(bottomDivider);


                // This second block greys out the email tab, clears the email and password text,
                // hides their labels and hides the email input itself.
                ActivityLoginBinding binding4 = loginActivity.getBinding();
                ViewStyler.setTextColorResource(binding4.labelText5, 2131100750);
                ViewStyler.hide(binding4.footerDivider);

                TextView textField = binding4.emailInput;

                textField.setText("");
                binding4.passwordInput.setText("");
                ViewStyler.hide(binding4.labelText6);

                ViewStyler.hide(binding4.labelText7);

                ViewStyler.hide(textField);

                loginActivity.showWarningDialogSimple();

                AppHelpers.logClickEvent(AnalyticsEvent.LoginWithPhone.getValue(), "");
                return unit;
            case 4:
                Intent intent2 = new Intent(this.activity, ForgotPasswordActivity.class);
                // pendingFlag travels as the "corporate" extra, so recovery opens with whatever
                // case 5 or 6 last stored: TRUE after 5, FALSE after 6.
                intent2.putExtra("corporate", this.activity.pendingFlag);

                this.activity.startActivityForResult(intent2, -1, null);
                AppHelpers.logClickEvent(AnalyticsEvent.ForgotPassword.getValue(), "");
                return unit;
            case 5:
                // Case 5 turns phone login off and sets pendingFlag to TRUE; case 6 does the
                // reverse, so the two cases keep the flags opposite each other.
                this.activity.getViewModel().isPhoneLoginEnabled.setValue(Boolean.FALSE);
                this.activity.pendingFlag = Boolean.TRUE;
                return unit;
            case 6:
                this.activity.getViewModel().isPhoneLoginEnabled.setValue(Boolean.TRUE);
                this.activity.pendingFlag = Boolean.FALSE;
                return unit;
            default:
                // Unlike the other cases, this one returns a view, built by binding the progress
                // layout to the activity's root view.
                return VeldevioProgressBinding.bind(this.activity.getBinding().rootView).progressContainer;
        }
    }
}
