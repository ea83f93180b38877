/*
 * Carries out profile-screen actions for a ProfileActivity, each picked by an integer code. Most
 * codes open another screen with startActivityForResult and a request code of -1, which returns no
 * result, and many also log an analytics click event. Some codes chain by building another
 * ProfileMenuAction and passing it to activity.runAction: 9 hands off to 18, and 16 hands off to
 * 17. The logout dialog from 18 holds code 20 as its first callback. Other codes read or write the
 * activity's view model: its sessionStore login state and stored user JSON, its state flows and
 * toastFlow, and coroutines started in its view model scope.
 */
package profile.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelKt;

import app.support.AppHelpers;
import app.support.DialogHelper;
import app.support.PermissionUtils;
import app.support.ViewStyler;

import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.models.JSONConvertible;
import app.veldevio.exchange.models.PermissionType;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.User;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.about_us.AboutUsActivity;
import app.veldevio.exchange.ui.account_settings.AccountSettingsActivity;
import app.veldevio.exchange.ui.clear_cache.ClearCacheActivity;
import app.veldevio.exchange.ui.help.HelpActivity;
import app.veldevio.exchange.ui.kyc_verification.KycVerificationActivity;
import app.veldevio.exchange.ui.login.LoginActivity;
import app.veldevio.exchange.ui.multi_referral.referral.ReferralActivity;
import app.veldevio.exchange.ui.myOrdersProfile.MyOrdersProfileActivity;
import app.veldevio.exchange.ui.notification_setting.NotificationSettingActivity;
import app.veldevio.exchange.ui.preferences.PreferencesActivity;
import app.veldevio.exchange.ui.profile.ProfileActivity;
import app.veldevio.exchange.ui.security_settings.SecuritySettingsActivity;
import app.veldevio.exchange.ui.select_country.SelectCountryActivity;
import app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity;

import com.google.crypto.tink.shaded.protobuf.V_2;

import intents.IntentConfigurator;

import nointernet.ActivityInitializer;

import ui.AnalyticsEvent;
import ui.EmptyIntentCallback;

// Runs one of the profile screen actions, selected by the action code.
public final class ProfileMenuAction implements Function0 {

    /**
     * The screen whose view model, localization, binding and launchers the actions read; it also
     * starts every new screen.
     */
    public final ProfileActivity activity;
    /**
     * Set once per instance. Codes 0 to 24 have their own branches, and any other value, negative
     * ones included, reaches the default branch.
     */
    public final int action;

    public ProfileMenuAction(ProfileActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // One shared empty intent callback, applied by codes 6, 12, 13, 23 and 24 to their intents
        // before launch.
        EmptyIntentCallback options = EmptyIntentCallback.INSTANCE;
        Unit unit = Unit.INSTANCE;
        ProfileActivity activity = this.activity;
        switch (action) {
            case 0:
                int ZERO = ProfileActivity.ZERO;
                // Code 0 is the only branch that returns something other than Unit: the progress
                // container found by binding VeldevioProgressBinding to the activity's root
                // layout.
                return VeldevioProgressBinding.bind(activity.getBinding().rootLayout).progressContainer;
            case 1:
                int ZERO2 = ProfileActivity.ZERO;
                String value = AnalyticsEvent.IdentityVerification.getValue();
                // Codes 1, 15, 16 and the default branch log before acting. Most other
                // screen-opening codes log after the launch call.
                AppHelpers.logClickEvent(value, "");
                // Codes 1 and 11 both open KYC verification but log different events,
                // IdentityVerification here and AccountStatus there.
                Intent intent = new Intent(activity, KycVerificationActivity.class);
                activity.startActivityForResult(intent, -1, null);
                return unit;
            case 2:
                int ZERO3 = ProfileActivity.ZERO;
                Intent intent2 = new Intent(activity, NotificationSettingActivity.class);
                activity.startActivityForResult(intent2, -1, null);
                String value2 = AnalyticsEvent.NOMINATION.getValue();
                AppHelpers.logClickEvent(value2, "");
                return unit;

            case 3:
                int ZERO4 = ProfileActivity.ZERO;
                Intent intent3 = new Intent(activity, TransactionHistoryActivity.class);
                activity.startActivityForResult(intent3, -1, null);
                String value3 = AnalyticsEvent.MyTransaction.getValue();
                AppHelpers.logClickEvent(value3, "");
                return unit;

            case 4:
                int ZERO5 = ProfileActivity.ZERO;
                Intent intent4 = new Intent(activity, MyOrdersProfileActivity.class);
                activity.startActivityForResult(intent4, -1, null);
                String value4 = AnalyticsEvent.MyOrders.getValue();
                AppHelpers.logClickEvent(value4, "");
                return unit;

            case 5:
                int ZERO6 = ProfileActivity.ZERO;
                Intent intent5 = new Intent(activity, HelpActivity.class);
                activity.startActivityForResult(intent5, -1, null);
                String value5 = AnalyticsEvent.Help.getValue();
                AppHelpers.logClickEvent(value5, "");
                return unit;

            case 6:
                int ZERO7 = ProfileActivity.ZERO;
                Intent intent6 = new Intent(activity, HelpActivity.class);
                // Unlike code 5, this opens help with the empty intent callback applied and logs
                // no analytics event.
                options.invoke(intent6);
                activity.startActivityForResult(intent6, -1, null);
                return unit;

            case 7:
                int ZERO8 = ProfileActivity.ZERO;
                Intent intent7 = new Intent(activity, AboutUsActivity.class);
                activity.startActivityForResult(intent7, -1, null);
                String value6 = AnalyticsEvent.AboutUs.getValue();
                AppHelpers.logClickEvent(value6, "");
                return unit;

            case 8:
                int ZERO9 = ProfileActivity.ZERO;
                IntentConfigurator viaLink = new IntentConfigurator(9);
                Intent intent8 = new Intent(activity, AboutUsActivity.class);
                // Same target as code 7, but the intent is set up by IntentConfigurator(9) and no
                // click is logged.
                viaLink.invoke(intent8);
                activity.startActivityForResult(intent8, -1, null);
                return unit;

            case 9:
                int ZERO10 = ProfileActivity.ZERO;
                ProfileMenuAction confirmAction = new ProfileMenuAction(activity, 18);
                // Hands off to code 18 for the confirmation step. The LogOut event is logged once
                // runAction returns, not inside the confirm callback.
                activity.runAction(confirmAction);
                String value7 = AnalyticsEvent.LogOut.getValue();
                AppHelpers.logClickEvent(value7, "");
                return unit;

            case 10:
                int ZERO11 = ProfileActivity.ZERO;
                ProfileOwner viewModel = activity.getViewModel();

                // A non-empty stored user JSON is parsed into a User and pushed to userFlow before
                // any fetch is started. An empty string skips parsing and leaves userFlow holding
                // its current value.
                if (viewModel.sessionStore.getUserJson().length() > 0) {
                    String userJson = viewModel.sessionStore.getUserJson();
                    User user = V_2.h(User.class, userJson);
                    viewModel.state.userFlow.setValue(user);
                }

                // Only a logged-in session starts the two view-model-scope coroutines that fetch
                // the profile and the spot balance. A logged-out user sees at most the stored
                // user.
                if (viewModel.sessionStore.isLoggedIn()) {
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new GetProfileContinuation(viewModel, null), 3);
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new GetSpotBalanceContinuation(viewModel, null), 3);
                }
                return unit;

            case 11:
                int ZERO12 = ProfileActivity.ZERO;
                Intent intent9 = new Intent(activity, KycVerificationActivity.class);
                activity.startActivityForResult(intent9, -1, null);
                String value8 = AnalyticsEvent.AccountStatus.getValue();
                AppHelpers.logClickEvent(value8, "");
                return unit;

            case 12:
                int ZERO13 = ProfileActivity.ZERO;
                Intent intent10 = new Intent(activity, ClearCacheActivity.class);
                options.invoke(intent10);
                activity.startActivityForResult(intent10, -1, null);
                return unit;

            case 13:
                int ZERO14 = ProfileActivity.ZERO;
                Intent intent11 = new Intent(activity, ClearCacheActivity.class);
                options.invoke(intent11);
                activity.startActivityForResult(intent11, -1, null);
                return unit;

            case 14:
                int ZERO15 = ProfileActivity.ZERO;
                IntentConfigurator options2 = new IntentConfigurator(9);
                Intent intent12 = new Intent(activity, SelectCountryActivity.class);
                // Opens country selection with the intent set up by IntentConfigurator(9), as
                // ProfileClickListener does for login.
                options2.invoke(intent12);
                activity.startActivityForResult(intent12, -1, null);
                return unit;

            case 15:
                int ZERO16 = ProfileActivity.ZERO;
                String value9 = AnalyticsEvent.AccountSettings.getValue();
                AppHelpers.logClickEvent(value9, "");
                Intent intent13 = new Intent(activity, AccountSettingsActivity.class);
                activity.startActivityForResult(intent13, -1, null);
                return unit;

            case 16:
                int ZERO17 = ProfileActivity.ZERO;
                String value10 = AnalyticsEvent.InviteFriends.getValue();
                AppHelpers.logClickEvent(value10, "");
                // Logs InviteFriends, then hands off to code 17, so the login and permission
                // checks live only in code 17.
                ProfileMenuAction nextAction = new ProfileMenuAction(activity, 17);
                activity.runAction(nextAction);
                return unit;

            case 17:
                int ZERO18 = ProfileActivity.ZERO;
                ProfileOwner viewModel2 = activity.getViewModel();
                PermissionType permissionType = PermissionType.Referral;
                // There are three outcomes. A logged-in user permitted for Referral gets the
                // referral screen. A logged-in user without that permission gets an error toast. A
                // logged-out user makes stateFlow become NoPermission.
                if (viewModel2.sessionStore.isLoggedIn()) {
                    if (PermissionUtils.isPermitted(permissionType)) {
                        Intent intent14 = new Intent(activity, ReferralActivity.class);
                        activity.startActivityForResult(intent14, -1, null);
                    } else {
                        VeldevioLocalization value11 = viewModel2.state.localizationFlow.getValue();
                        // If localization has not loaded yet, no toast is posted and the tap has
                        // no visible effect.
                        if (value11 != null) {
                            String notHavePermission = value11.getNotHavePermission();
                            // The message is posted to toastFlow with ToastType.Error rather than
                            // shown directly from here.
                            viewModel2.toastFlow.setValue(new ToastMsg(notHavePermission, ToastType.Error));
                        }
                    }
                } else {
                    viewModel2.stateFlow.setValue(ProfileState2.NoPermission);
                }
                return unit;

            case 18:
                int ZERO19 = ProfileActivity.ZERO;
                // A logged-in user gets a dialog built from the localized sure-logout, logout, ok
                // and cancel texts. Code 20 is the first callback, and a lambda that runs
                // ActivityInitializer(13) is the second. A logged-out user goes to login instead.
                if (activity.getViewModel().sessionStore.isLoggedIn()) {
                    String sureLogout = activity.localization.getSureLogout();
                    ProfileMenuAction afterLogout = new ProfileMenuAction(activity, 20);
                    String logout = activity.localization.getLogout();
                    String ok = activity.localization.getOk();
                    String cancel = activity.localization.getCancel();
                    DialogHelper.showAlertDialog(activity, sureLogout, logout, ok, cancel, afterLogout, () -> { new ActivityInitializer(13).invoke(); return Unit.INSTANCE; });
                } else {
                    Intent intent15 = new Intent(activity, LoginActivity.class);
                    activity.startActivityForResult(intent15, -1, null);
                    // Cleared right after starting login, as the logged-out avatar path in
                    // ProfileAvatarAction also does.
                    VeldevioApp.appKey = "";
                }
                return unit;

            case 19:
                int ZERO20 = ProfileActivity.ZERO;
                ProfileOwner viewModel3 = activity.getViewModel();
                // Starts the logout coroutine without first showing the progress container, unlike
                // code 20.
                coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel3), null, null, new LogoutContinuation(viewModel3, null), 3);
                return unit;

            case 20:
                int ZERO21 = ProfileActivity.ZERO;
                // The view held by clearCacheLauncher is cast to FrameLayout and shown before the
                // logout coroutine starts, so it is visible while logout runs.
                FrameLayout frameLayout = (FrameLayout) activity.clearCacheLauncher.getValue();
                ViewStyler.show(frameLayout);
                ProfileOwner viewModel4 = activity.getViewModel();
                coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel4), null, null, new LogoutContinuation(viewModel4, null), 3);
                return unit;

            case 21:
                int ZERO22 = ProfileActivity.ZERO;
                // Runs any enabled back callbacks first, falling back to the activity's default
                // back handling when none is registered.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;

            case 22:
                int ZERO23 = ProfileActivity.ZERO;
                // Same screen and event as code 15; only the order of intent creation and logging
                // differs.
                Intent intent16 = new Intent(activity, AccountSettingsActivity.class);
                String value12 = AnalyticsEvent.AccountSettings.getValue();
                AppHelpers.logClickEvent(value12, "");
                activity.startActivityForResult(intent16, -1, null);
                return unit;

            case 23:
                int ZERO24 = ProfileActivity.ZERO;
                Intent intent17 = new Intent(activity, PreferencesActivity.class);
                // Codes 23 and 24 run identical steps, as do codes 12 and 13.
                options.invoke(intent17);
                activity.startActivityForResult(intent17, -1, null);
                return unit;

            case 24:
                int ZERO25 = ProfileActivity.ZERO;
                Intent intent18 = new Intent(activity, PreferencesActivity.class);
                options.invoke(intent18);
                activity.startActivityForResult(intent18, -1, null);
                return unit;

            default:
                int ZERO26 = ProfileActivity.ZERO;
                // Every unlisted code, including negative ones, opens security settings and logs
                // the click first.
                String value13 = AnalyticsEvent.SecuritySettings.getValue();
                AppHelpers.logClickEvent(value13, "");
                Intent intent19 = new Intent(activity, SecuritySettingsActivity.class);
                activity.startActivityForResult(intent19, -1, null);
                return unit;

        }
    }
}
