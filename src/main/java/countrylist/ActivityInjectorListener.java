/*
 * Does per-activity setup once an activity's context is available, with the work chosen by the
 * caseId given at construction. Most branches cast host to one activity class, check and set that
 * activity's own boolean flag, and then cast the object returned by its generatedComponent() to a
 * component type. Branches 7, 9, 22, 23, 25, 26 and 27 go further: they treat the component as an
 * AppComponent and store a SupportLauncher or SecurePrefs from its appContext providers in an
 * activity field. Branch 24 sets up an AppCompatActivity delegate instead, and any caseId below 0
 * or above 28 lands in the InfoKycActivity branch.
 */
package countrylist;

import resetpassword.ResetPasswordComponent;

import createalert.CreateAlertComponent;

import V1.CreatePasscodeActivityInjector;

import search.SearchComponent;

import currency.CurrencyComponent;

import securitysettings.SecuritySettingsComponent;

import deleteaccount.DeleteAccountComponent;

import antiphishing.AntiPhishingComponent;

import deposit.DepositComponent;

import Y2.BiometricActivityInjector;

import devicehistory.DeviceHistoryComponent;

import Z2.EmailPhoneVerificationActivityInjector;

import a2.EditUsernameActivityInjector;

import a3.SelectCountryActivityInjector;

import app.veldevio.exchange.ui.country_list.CountryListActivity;
import app.veldevio.exchange.ui.create_alert.CreateAlertActivity;
import app.veldevio.exchange.ui.create_passcode.CreatePasscodeActivity;
import app.veldevio.exchange.ui.currency.CurrencyActivity;
import app.veldevio.exchange.ui.delete_account.DeleteAccountActivity;
import app.veldevio.exchange.ui.deposit.DepositActivity;
import app.veldevio.exchange.ui.device_history.DeviceHistoryActivity;
import app.veldevio.exchange.ui.edit_username.EditUsernameActivity;
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity;
import app.veldevio.exchange.ui.forgot_password.ForgotPasswordActivity;
import app.veldevio.exchange.ui.future.history.FutureOrderHistory;
import app.veldevio.exchange.ui.graph.RalreZoActivity;
import app.veldevio.exchange.ui.graph.GraphActivity;
import app.veldevio.exchange.ui.help.HelpActivity;
import app.veldevio.exchange.ui.kyc_verification.KycVerificationActivity;
import app.veldevio.exchange.ui.kyc_verification.advancekyc.AdvancedKycVerificationActivity;
import app.veldevio.exchange.ui.kyc_verification.infokyc.InfoKycActivity;
import app.veldevio.exchange.ui.reset_password.ResetPasswordActivity;
import app.veldevio.exchange.ui.search.SearchActivity;
import app.veldevio.exchange.ui.security_settings.SecuritySettingsActivity;
import app.veldevio.exchange.ui.security_settings.anti_phishing.AntiPhishingActivity;
import app.veldevio.exchange.ui.security_settings.biometric.BiometricActivity;
import app.veldevio.exchange.ui.security_settings.email_phone_verification.EmailPhoneVerificationActivity;
import app.veldevio.exchange.ui.select_country.SelectCountryActivity;
import app.veldevio.exchange.ui.signup.SignupActivity;
import app.veldevio.exchange.ui.splash.SplashActivity;
import app.veldevio.exchange.ui.theme_settings.ThemeSettingsActivity;
import app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity;
import app.veldevio.exchange.ui.transaction_history.details.TxnDetailsActivity;

import app.ui.passcode.EnterPasscodeActivityInjector;

import signup.SignupComponent;

import android.app.Activity;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.base.ForgotPasswordActivityInjector;

import app.splash.SplashActivityInjector;

import theme.ThemeComponent;

import app.quiz.state.TransactionHistoryActivityInjector;

import futures.FutureOrderHistoryInjector;

import ralrezo.RalreZoComponent;
import ralrezo.LoadPairsTask;

import help.HelpComponent;

import txndetails.TxnDetailsActivityInjector;

import kycverification.KycVerificationComponent;

import app.kyc.AdvancedKycVerificationActivityInjector;

import norrolio.InfoKycActivityInjector;

import app.socket.AppComponent;
import app.socket.SupportLauncher;

import ui.SecurePrefs;

/**
 * Runs once the host activity's context is available: performs the one-time member
 * injection for the activity selected by {@code caseId}.
 */
public final class ActivityInjectorListener implements OnContextAvailableListener {
    /**
     * Picks the branch of onContextAvailable and therefore the concrete class that host must have;
     * no branch checks it against host, so a mismatch ends in a ClassCastException on that
     * branch's first cast.
     */
    public final int caseId;
    /**
     * The activity being set up; every branch reads it, and none of them uses the Context
     * argument.
     */
    public final Activity host;

    /**
     * Arguments come as (host, case), while the fields are assigned case first; callers must pass
     * the case number that matches host's class.
     */
    public ActivityInjectorListener(Activity host, int i) {
        this.caseId = i;
        this.host = host;
    }

    /**
     * Each call runs exactly one branch and then returns, so what happens depends only on host and
     * caseId.
     */
    @Override
    public final void onContextAvailable(Context context) {
        // The switch has no fall-through, because every branch ends in its own return.
        switch (this.caseId) {
            // Cases 0–23 and 25–28 follow one order: check the flag, set it, then resolve the
            // component from generatedComponent().
            case 0:
                // Case 0 expects a CountryListActivity; any other host type fails on this cast
                // before the flag is read.
                CountryListActivity countryListActivity = (CountryListActivity) this.host;
                // The flag is set before generatedComponent() is cast. If that cast throws, later calls still
                // return here and never retry.
                if (countryListActivity.injected) {
                    return;
                }
                countryListActivity.injected = true;
                ((InputContentSource) countryListActivity.generatedComponent()).getClass();
                return;
            // Same order as case 0, but this activity's flag is named componentInjected and
            // nothing is taken from the component.
            case 1:
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) this.host;
                if (resetPasswordActivity.componentInjected) {
                    return;
                }
                resetPasswordActivity.componentInjected = true;
                ((ResetPasswordComponent) resetPasswordActivity.generatedComponent()).getClass();
                return;
            // CreateAlertActivity's flag is called created; it is set to true even though the
            // branch stores nothing afterwards.
            case 2:
                CreateAlertActivity createAlertActivity = (CreateAlertActivity) this.host;
                if (createAlertActivity.created) {
                    return;
                }
                createAlertActivity.created = true;
                ((CreateAlertComponent) createAlertActivity.generatedComponent()).getClass();
                return;
            // CreatePasscodeActivity also uses a flag named created, and its component is cast to
            // CreatePasscodeActivityInjector.
            case 3:
                CreatePasscodeActivity createPasscodeActivity = (CreatePasscodeActivity) this.host;
                if (createPasscodeActivity.created) {
                    return;
                }
                createPasscodeActivity.created = true;
                ((CreatePasscodeActivityInjector) createPasscodeActivity.generatedComponent()).getClass();
                return;
            // SearchActivity uses the componentInjected flag name, like case 1.
            case 4:
                SearchActivity searchActivity = (SearchActivity) this.host;
                if (searchActivity.componentInjected) {
                    return;
                }
                searchActivity.componentInjected = true;
                ((SearchComponent) searchActivity.generatedComponent()).getClass();
                return;
            // Check-only branch for CurrencyActivity, keyed on its injected flag.
            case 5:
                CurrencyActivity currencyActivity = (CurrencyActivity) this.host;
                if (currencyActivity.injected) {
                    return;
                }
                currencyActivity.injected = true;
                ((CurrencyComponent) currencyActivity.generatedComponent()).getClass();
                return;
            // SecuritySettingsActivity and the anti-phishing and biometric screens in cases 8 and
            // 10 use a flag named hasInjected.
            case 6:
                SecuritySettingsActivity securitySettingsActivity = (SecuritySettingsActivity) this.host;
                if (securitySettingsActivity.hasInjected) {
                    return;
                }
                securitySettingsActivity.hasInjected = true;
                ((SecuritySettingsComponent) securitySettingsActivity.generatedComponent()).getClass();
                return;
            // First branch that stores a value: the component has to pass the
            // DeleteAccountComponent cast and then the AppComponent cast, and its
            // appContext.supportLauncherProvider supplies what goes into supportLauncher.
            case 7:
                DeleteAccountActivity deleteAccountActivity = (DeleteAccountActivity) this.host;
                if (deleteAccountActivity.injected) {
                    return;
                }
                deleteAccountActivity.injected = true;
                // The flag is already true when this runs, so a later call leaves supportLauncher
                // as it is and the activity keeps whatever the provider returned first.
                deleteAccountActivity.supportLauncher = (SupportLauncher) ((AppComponent) ((DeleteAccountComponent) deleteAccountActivity.generatedComponent())).appContext.supportLauncherProvider.get();
                return;
            // Check-only branch for AntiPhishingActivity.
            case 8:
                AntiPhishingActivity antiPhishingActivity = (AntiPhishingActivity) this.host;
                if (antiPhishingActivity.hasInjected) {
                    return;
                }
                antiPhishingActivity.hasInjected = true;
                ((AntiPhishingComponent) antiPhishingActivity.generatedComponent()).getClass();
                return;
            // DepositActivity gets a SecurePrefs from securePrefsProvider, kept in depositInfo;
            // the component must be both a DepositComponent and an AppComponent.
            case 9:
                DepositActivity depositActivity = (DepositActivity) this.host;
                if (depositActivity.injected) {
                    return;
                }
                depositActivity.injected = true;
                depositActivity.depositInfo = (SecurePrefs) ((AppComponent) ((DepositComponent) depositActivity.generatedComponent())).appContext.securePrefsProvider.get();
                return;
            // Check-only branch for BiometricActivity, with the hasInjected flag.
            case 10:
                BiometricActivity biometricActivity = (BiometricActivity) this.host;
                if (biometricActivity.hasInjected) {
                    return;
                }
                biometricActivity.hasInjected = true;
                ((BiometricActivityInjector) biometricActivity.generatedComponent()).getClass();
                return;
            // Cases 11 to 21 are check-only like case 0; they differ only in activity class, flag
            // name and component type.
            case 11:
                DeviceHistoryActivity deviceHistoryActivity = (DeviceHistoryActivity) this.host;
                if (deviceHistoryActivity.injected) {
                    return;
                }
                deviceHistoryActivity.injected = true;
                ((DeviceHistoryComponent) deviceHistoryActivity.generatedComponent()).getClass();
                return;
            // EmailPhoneVerificationActivity, EditUsernameActivity and SelectCountryActivity in
            // cases 12 to 14 all use a flag named injected and cast to an Injector type from a
            // separate package.
            case 12:
                EmailPhoneVerificationActivity emailPhoneVerificationActivity = (EmailPhoneVerificationActivity) this.host;
                if (emailPhoneVerificationActivity.injected) {
                    return;
                }
                emailPhoneVerificationActivity.injected = true;
                ((EmailPhoneVerificationActivityInjector) emailPhoneVerificationActivity.generatedComponent()).getClass();
                return;
            case 13:
                EditUsernameActivity editUsernameActivity = (EditUsernameActivity) this.host;
                if (editUsernameActivity.injected) {
                    return;
                }
                editUsernameActivity.injected = true;
                ((EditUsernameActivityInjector) editUsernameActivity.generatedComponent()).getClass();
                return;
            case 14:
                SelectCountryActivity selectCountryActivity = (SelectCountryActivity) this.host;
                if (selectCountryActivity.injected) {
                    return;
                }
                selectCountryActivity.injected = true;
                ((SelectCountryActivityInjector) selectCountryActivity.generatedComponent()).getClass();
                return;
            // EnterPasscodeActivity's component type is EnterPasscodeActivityInjector; only this
            // cast ties them together.
            case 15:
                EnterPasscodeActivity enterPasscodeActivity = (EnterPasscodeActivity) this.host;
                if (enterPasscodeActivity.injected) {
                    return;
                }
                enterPasscodeActivity.injected = true;
                ((EnterPasscodeActivityInjector) enterPasscodeActivity.generatedComponent()).getClass();
                return;
            // The signup, forgot-password and splash branches in cases 16 to 18 are check-only,
            // and their component types come from three different packages.
            case 16:
                SignupActivity signupActivity = (SignupActivity) this.host;
                if (signupActivity.injected) {
                    return;
                }
                signupActivity.injected = true;
                ((SignupComponent) signupActivity.generatedComponent()).getClass();
                return;
            case 17:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.host;
                if (forgotPasswordActivity.injected) {
                    return;
                }
                forgotPasswordActivity.injected = true;
                ((ForgotPasswordActivityInjector) forgotPasswordActivity.generatedComponent()).getClass();
                return;
            case 18:
                SplashActivity splashActivity = (SplashActivity) this.host;
                if (splashActivity.injected) {
                    return;
                }
                splashActivity.injected = true;
                ((SplashActivityInjector) splashActivity.generatedComponent()).getClass();
                return;
            // ThemeSettingsActivity's component is cast to ThemeComponent; case 20 does the same
            // check with TransactionHistoryActivityInjector.
            case 19:
                ThemeSettingsActivity themeSettingsActivity = (ThemeSettingsActivity) this.host;
                if (themeSettingsActivity.injected) {
                    return;
                }
                themeSettingsActivity.injected = true;
                ((ThemeComponent) themeSettingsActivity.generatedComponent()).getClass();
                return;
            case 20:
                TransactionHistoryActivity transactionHistoryActivity = (TransactionHistoryActivity) this.host;
                if (transactionHistoryActivity.injected) {
                    return;
                }
                transactionHistoryActivity.injected = true;
                ((TransactionHistoryActivityInjector) transactionHistoryActivity.generatedComponent()).getClass();
                return;
            // FutureOrderHistory is the only activity here whose flag is named injectionDone.
            case 21:
                FutureOrderHistory futureOrderHistory = (FutureOrderHistory) this.host;
                if (futureOrderHistory.injectionDone) {
                    return;
                }
                futureOrderHistory.injectionDone = true;
                ((FutureOrderHistoryInjector) futureOrderHistory.generatedComponent()).getClass();
                return;
            // RalreZoActivity and GraphActivity in case 23 both store a SecurePrefs in
            // chartSettings, but they reach AppComponent through different casts: RalreZoComponent
            // here and LoadPairsTask in case 23.
            case 22:
                RalreZoActivity ralreZoActivity = (RalreZoActivity) this.host;
                if (ralreZoActivity.injected) {
                    return;
                }
                ralreZoActivity.injected = true;
                ralreZoActivity.chartSettings = (SecurePrefs) ((AppComponent) ((RalreZoComponent) ralreZoActivity.generatedComponent())).appContext.securePrefsProvider.get();
                return;
            case 23:
                GraphActivity graphActivity = (GraphActivity) this.host;
                if (graphActivity.injected) {
                    return;
                }
                graphActivity.injected = true;
                // The component must be a LoadPairsTask as well as an AppComponent for this chain
                // to reach securePrefsProvider.
                graphActivity.chartSettings = (SecurePrefs) ((AppComponent) ((LoadPairsTask) graphActivity.generatedComponent())).appContext.securePrefsProvider.get();
                return;
            case 24:
                // No once-only flag here, so every call repeats these steps. The order is
                // installViewFactory(), then the saved-state lookup under "androidx:appcompat",
                // which onCreate receives.
                AppCompatActivity activity = (AppCompatActivity) this.host;
                // host only needs to be an AppCompatActivity here, so this branch can serve any
                // such activity rather than one fixed class.
                AppCompatDelegate delegate = activity.getDelegate();
                delegate.installViewFactory();
                // consumeRestoredStateForKey hands over the saved bundle once and returns null
                // when nothing was saved under the key, for example on a first launch, so onCreate
                // may receive null; a repeated call gets null as well.
                delegate.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
            // HelpActivity and TxnDetailsActivity in case 26 both get a SupportLauncher from
            // supportLauncherProvider and keep it in fields named helper and detailsProvider.
            case 25:
                HelpActivity helpActivity = (HelpActivity) this.host;
                if (helpActivity.injected) {
                    return;
                }
                helpActivity.injected = true;
                helpActivity.helper = (SupportLauncher) ((AppComponent) ((HelpComponent) helpActivity.generatedComponent())).appContext.supportLauncherProvider.get();
                return;
            case 26:
                TxnDetailsActivity txnDetailsActivity = (TxnDetailsActivity) this.host;
                if (txnDetailsActivity.injected) {
                    return;
                }
                txnDetailsActivity.injected = true;
                // Both casts are checked at run time, so the component has to be a
                // TxnDetailsActivityInjector and an AppComponent at once.
                txnDetailsActivity.detailsProvider = (SupportLauncher) ((AppComponent) ((TxnDetailsActivityInjector) txnDetailsActivity.generatedComponent())).appContext.supportLauncherProvider.get();
                return;
            case 27:
                KycVerificationActivity kycVerificationActivity = (KycVerificationActivity) this.host;
                if (kycVerificationActivity.injected) {
                    return;
                }
                kycVerificationActivity.injected = true;
                // pref holds the SecurePrefs from the component provider.
                kycVerificationActivity.pref = (SecurePrefs) ((AppComponent) ((KycVerificationComponent) kycVerificationActivity.generatedComponent())).appContext.securePrefsProvider.get();
                return;
            // Check-only branch for AdvancedKycVerificationActivity.
            case 28:
                AdvancedKycVerificationActivity advancedKycVerificationActivity = (AdvancedKycVerificationActivity) this.host;
                if (advancedKycVerificationActivity.injected) {
                    return;
                }
                advancedKycVerificationActivity.injected = true;
                ((AdvancedKycVerificationActivityInjector) advancedKycVerificationActivity.generatedComponent()).getClass();
                return;
            // Catches every caseId not listed above, including negative values and numbers above
            // 28, and treats host as an InfoKycActivity.
            default:
                InfoKycActivity infoKycActivity = (InfoKycActivity) this.host;
                if (infoKycActivity.injected) {
                    return;
                }
                infoKycActivity.injected = true;
                ((InfoKycActivityInjector) infoKycActivity.generatedComponent()).getClass();
                return;
        }
    }
}
