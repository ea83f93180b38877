/*
 * Runs one of six security-screen navigation actions, chosen by the int given at construction: go
 * back, or open the anti-phishing, biometric, login-history, device-history or KYC screen from the
 * SecuritySettingsActivity. The anti-phishing and KYC intents pass through an IntentConfigurator
 * before launch, and the other three through EmptyIntentCallback.
 */
package app.securitysettings;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.content.Intent;

import app.veldevio.exchange.ui.device_history.DeviceHistoryActivity;
import app.veldevio.exchange.ui.kyc_verification.KycVerificationActivity;
import app.veldevio.exchange.ui.login_history.LoginHistoryActivity;
import app.veldevio.exchange.ui.security_settings.SecuritySettingsActivity;
import app.veldevio.exchange.ui.security_settings.anti_phishing.AntiPhishingActivity;
import app.veldevio.exchange.ui.security_settings.biometric.BiometricActivity;

import intents.IntentConfigurator;

import ui.EmptyIntentCallback;

public final class SecurityNavigation implements Function0 {

    /**
     * 0 goes back, 1 opens anti-phishing, 2 biometric, 3 login history and 4 device history; any
     * other value opens KYC.
     */
    public final int i;


    public final SecuritySettingsActivity activity;

    public SecurityNavigation(SecuritySettingsActivity securitySettingsActivity, int i) {
        this.i = i;
        this.activity = securitySettingsActivity;
    }

    @Override
    public final Object invoke() {
        // Shared by cases 2 to 4.
        EmptyIntentCallback emptyIntentCallback = EmptyIntentCallback.INSTANCE;
        Unit unit = Unit.INSTANCE;
        SecuritySettingsActivity activity = this.activity;

        switch (this.i) {


            case 0:
                int i10 = SecuritySettingsActivity.defaultMode;
                // Goes through the dispatcher, so any enabled registered back callbacks run before
                // the default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;

            case 1:
                int i11 = SecuritySettingsActivity.defaultMode;
                // The configurator is applied to the intent before it is started.
                IntentConfigurator intentConfigurator = new IntentConfigurator(10);
                Intent intent = new Intent(activity, AntiPhishingActivity.class);
                intentConfigurator.invoke(intent);
                // A negative request code makes startActivityForResult behave like startActivity,
                // so no result comes back to onActivityResult. The null Bundle passes no launch
                // options.
                activity.startActivityForResult(intent,-1, null);
                return unit;


            case 2:
                int i15 = SecuritySettingsActivity.defaultMode;
                Intent intent2 = new Intent(activity, BiometricActivity.class);
                emptyIntentCallback.invoke(intent2);
                activity.startActivityForResult(intent2,-1, null);
                return unit;

            case 3:
                int i16 = SecuritySettingsActivity.defaultMode;
                Intent intent3 = new Intent(activity, LoginHistoryActivity.class);
                emptyIntentCallback.invoke(intent3);
                activity.startActivityForResult(intent3,-1, null);
                return unit;

            case 4:
                int i17 = SecuritySettingsActivity.defaultMode;
                Intent intent4 = new Intent(activity, DeviceHistoryActivity.class);
                emptyIntentCallback.invoke(intent4);
                activity.startActivityForResult(intent4,-1, null);
                return unit;


            // Any index outside 0 to 4, negatives included, lands here and opens KYC.
            default:
                int i18 = SecuritySettingsActivity.defaultMode;
                IntentConfigurator intentConfigurator2 = new IntentConfigurator(10);
                Intent intent5 = new Intent(activity, KycVerificationActivity.class);
                intentConfigurator2.invoke(intent5);
                activity.startActivityForResult(intent5,-1, null);
                return unit;
        }
    }
}
