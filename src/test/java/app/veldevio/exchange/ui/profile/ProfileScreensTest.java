package app.veldevio.exchange.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.veldevio.exchange.StartApp.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.veldevio.exchange.R;
import app.veldevio.exchange.StartApp;
import androidx.appcompat.app.AppCompatDelegate;
import ui.SecurePrefs;
import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.databinding.ActivityPreferencesBinding;
import app.veldevio.exchange.ui.preferences.PreferencesActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import app.veldevio.exchange.databinding.ActivityMoreBinding;
import app.veldevio.exchange.databinding.ActivityProfileNewBinding;
import app.veldevio.exchange.ui.main.MainActivity;
import app.veldevio.exchange.ui.main.MainScreenTest;
import app.veldevio.exchange.ui.more.MoreActivity;
import app.veldevio.exchange.databinding.ActivityAccountSettingsBinding;
import app.veldevio.exchange.databinding.ActivityClearCacheBinding;
import app.veldevio.exchange.databinding.ActivityEditUsernameBinding;
import app.veldevio.exchange.ui.account_settings.AccountSettingsActivity;
import app.veldevio.exchange.ui.clear_cache.ClearCacheActivity;
import app.veldevio.exchange.ui.edit_username.EditUsernameActivity;

import exchange.server.ExchangeServer;
import keystore.AndroidKeyStoreStandIn;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;
import java.util.Scanner;
import app.veldevio.exchange.databinding.ActivityPersonalizeAvatarBinding;
import app.veldevio.exchange.ui.personalize_avatar.PersonalizeAvatarActivity;
import adapters2.PushTopicsViewHolder;
import com.google.gson.JsonParser;
import app.veldevio.exchange.databinding.ActivityNotificationSettingBinding;
import app.veldevio.exchange.ui.notification_setting.NotificationSettingActivity;
import app.veldevio.exchange.databinding.ActivityDeviceHistoryBinding;
import app.veldevio.exchange.databinding.ActivitySecuritySettingsBinding;
import app.veldevio.exchange.ui.security_settings.SecuritySettingsActivity;
import app.veldevio.exchange.ui.login_history.LoginHistoryActivity;
import app.veldevio.exchange.ui.device_history.DeviceHistoryActivity;
import app.veldevio.exchange.ui.security_settings.biometric.BiometricActivity;
import java.nio.charset.StandardCharsets;
import app.veldevio.exchange.databinding.ActivityChangePasswordBinding;
import app.veldevio.exchange.databinding.ActivityDeleteAccountBinding;
import app.veldevio.exchange.ui.change_password.ChangePasswordActivity;
import app.veldevio.exchange.ui.delete_account.DeleteAccountActivity;

import android.view.View;
import org.robolectric.shadows.ShadowDialog;
import app.veldevio.exchange.ui.transfer.TransferActivity;
import app.veldevio.exchange.ui.help.HelpActivity;
import app.veldevio.exchange.ui.multi_referral.referral.ReferralActivity;
import app.veldevio.exchange.ui.two_factor_auth.TwoFactorAuthActivity;
import app.veldevio.exchange.databinding.ActivityTwoFactorAuthBinding;
import app.veldevio.exchange.ui.security_settings.anti_phishing.AntiPhishingActivity;
import app.veldevio.exchange.databinding.ActivityAntiPhishingBinding;
import app.veldevio.exchange.ui.update_profile.UpdateProfileActivity;
import app.veldevio.exchange.databinding.ActivityUpdateProfileBinding;
import app.veldevio.exchange.ui.verification.update_profile.ProfileVerificationActivity;
import app.veldevio.exchange.databinding.ActivityVerificationBinding;
import app.veldevio.exchange.ui.splash.SplashActivity;
import app.veldevio.exchange.ui.login.LoginActivity;
import app.veldevio.exchange.ui.main.home.HomeFragment;
import androidx.navigation.fragment.NavHostFragment;
import app.veldevio.exchange.ui.currency.CurrencyActivity;
import app.veldevio.exchange.databinding.ActivityCurrencyBinding;
import app.veldevio.exchange.ui.security_settings.email_phone_verification.EmailPhoneVerificationActivity;
import app.veldevio.exchange.databinding.ActivityEmailPhoneVerificationBinding;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The More menu, the profile and the screens its rows open, from the main screen the app opens for a saved session. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    private ExchangeServer server;
    private Application app;
    private Map<String, Object> session;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        // AppCompat keeps every activity's delegate in a static list, which a theme switch recreates: the screens of
        // earlier tests (their servers stopped) are dropped from it.
        forgetActivityDelegates();
        server = ExchangeServer.start().applySystemProperties();
        app = RuntimeEnvironment.getApplication();
        session = server.createUser("profile@example.com", "Secret123!");
        StartApp.saveSession(app, session, "1234");
        main = StartApp.route(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(MainActivity.class, main.getClass());
    }

    @After
    public void tearDown() throws Exception {
        // The theme a test chose stays app-wide; the next test starts from the light one the app sets. This test's
        // screens are dropped first: the reset recreates none of them, nor does a later class's theme switch.
        forgetActivityDelegates();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        server.stop();
    }

    /** Empties AppCompat's static list of live activities' delegates, under the lock AppCompat takes for it. */
    private static void forgetActivityDelegates() throws Exception {
        java.lang.reflect.Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        java.lang.reflect.Field lock = AppCompatDelegate.class.getDeclaredField("sActivityDelegatesLock");
        delegates.setAccessible(true);
        lock.setAccessible(true);
        synchronized (lock.get(null)) {
            ((java.util.Collection<?>) delegates.get(null)).clear();
        }
    }

    /** Opens the profile as the user does: the home screen's avatar, then the passcode. */
    private ProfileActivity openProfile() throws Exception {
        main.findViewById(R.id.fragmentHomeNewAvatarImage).performClick();
        StartApp.unlock(main);
        ProfileActivity profile = (ProfileActivity) opened(ProfileActivity.class);
        StartApp.idleUntil(() -> ((ActivityProfileNewBinding) profile.getBinding()).titleText.length() > 0);
        return profile;
    }

    /** The security settings, from the profile's security row (with biometric unlock on, as its rows ask). */
    private SecuritySettingsActivity openSecurity() throws Exception {
        SecurePrefs.of(app).getPrefs().edit().putBoolean("PREFS_TOUCH_ID", true).apply();
        ((ActivityProfileNewBinding) openProfile().getBinding()).statsRow.performClick();
        SecuritySettingsActivity security = (SecuritySettingsActivity) opened(SecuritySettingsActivity.class);
        StartApp.idleUntil(() -> ((ActivitySecuritySettingsBinding) security.getBinding()).textTwentyTwo.length() > 0);
        return security;
    }

    /** Launches the screen the last tap started, which must be of the given class. */
    private Activity opened(Class<? extends Activity> type) throws Exception {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return StartApp.launch(next);
    }

    /** The status of a call to the server, with the saved session's token (what another of the user's devices would send). */
    private int call(String method, String route, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.apiUrl() + route).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + session.get("accessToken"));
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        return c.getResponseCode();
    }

    /** The user as the server holds it. */
    private String serverUser() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.apiUrl() + "user/profile").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + session.get("accessToken"));
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** Whether the user as the server holds it contains the text (false while the server can't be read). */
    private boolean serverUserHas(String text) {
        try {
            return serverUser().contains(text);
        } catch (Exception e) {
            return false;
        }
    }

    /** The account settings, from the profile's account row. */
    private AccountSettingsActivity openAccountSettings() throws Exception {
        ((ActivityProfileNewBinding) openProfile().getBinding()).menuRowThree.performClick();
        return (AccountSettingsActivity) opened(AccountSettingsActivity.class);
    }

    /** The More menu's avatar opens the profile, which shows the server's user and only the member's part. */
    @Test
    public void moreMenuOpensProfileOfUser() throws Exception {
        ProfileActivity profile = openProfile();
        String username = "user" + session.get("uuid");
        ActivityProfileNewBinding view = (ActivityProfileNewBinding) profile.getBinding();
        assertEquals(username, view.titleText.getText().toString());
        assertEquals("[]", StartApp.untappable(profile.getWindow().getDecorView()).toString());
        assertTrue(view.accountText.isShown() && !view.loginHalf.isShown() && !view.guestHelpText.isShown());
    }

    /** The More menu shows its labels; a row runs the step of its label (transfer behind the passcode, help), the back arrow closes it. */
    @Test
    public void moreMenuRowsOpenTheirLabels() throws Exception {
        MoreActivity more = (MoreActivity) StartApp.launch(new Intent(app, MoreActivity.class));
        idle(5);
        ActivityMoreBinding view = (ActivityMoreBinding) more.getBinding();
        String transfer = view.tenthItemText.getText().toString();
        assertTrue(transfer.length() > 0);
        assertEquals(more.localization.getTransfer(), transfer);
        assertEquals(more.localization.getHelp(), view.sixthItemText.getText().toString());
        MainScreenTest.assertTappable(view.firstItemLayout, view.secondItemLayout, view.thirdItemLayout,
                view.fourthItemLayout, view.tenthItemLayout, view.fourteenthItemLayout);
        view.tenthItemLayout.performClick();
        StartApp.unlock(more);
        assertEquals(TransferActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        view.sixthItemLayout.performClick();
        assertEquals(HelpActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        view.avatarImage.performClick();
        assertTrue(more.isFinishing());
    }

    /** The profile's invite card opens the referral screen once the app holds the permissions the login saved. */
    @Test
    public void profileInviteCardOpensReferral() throws Exception {
        StartApp.tap(((ActivityProfileNewBinding) openProfile().getBinding()).avatarCard);
        assertEquals(ReferralActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The profile's account row opens the account settings; its username row saves a new name on the server. */
    @Test
    public void accountSettingsEditUsername() throws Exception {
        AccountSettingsActivity settings = openAccountSettings();
        assertEquals("[]", StartApp.untappable(settings.getWindow().getDecorView()).toString());
        StartApp.tap(((ActivityAccountSettingsBinding) settings.getBinding()).vUserName);
        EditUsernameActivity edit = (EditUsernameActivity) opened(EditUsernameActivity.class);
        ActivityEditUsernameBinding view = (ActivityEditUsernameBinding) edit.getBinding();
        assertEquals("[]", StartApp.untappable(edit.getWindow().getDecorView()).toString());
        assertEquals("user" + session.get("uuid"), view.usernameInput.getText().toString());
        // A name the server refuses (400) leaves the screen ready for the next save.
        StartApp.retype(view.usernameInput, "ab");
        assertTrue(view.footerText.isEnabled());
        view.footerText.performClick();
        assertTrue(StartApp.idleUntil(() -> server.requests().toString().contains("update-profile 400") && !edit.submitting));
        // The pause lets the button's one-second click guard pass.
        idle(12);
        StartApp.retype(view.usernameInput, "satoshi42");
        view.footerText.performClick();
        assertTrue(StartApp.idleUntil(() -> serverUserHas("\"username\":\"satoshi42\"")));
    }

    /** The account settings' avatar opens the avatar grid; a picked avatar is saved on the server. */
    @Test
    public void personalizeAvatarSaves() throws Exception {
        StartApp.tap(((ActivityAccountSettingsBinding) openAccountSettings().getBinding()).userImg);
        PersonalizeAvatarActivity avatars = (PersonalizeAvatarActivity) opened(PersonalizeAvatarActivity.class);
        ActivityPersonalizeAvatarBinding view = (ActivityPersonalizeAvatarBinding) avatars.getBinding();
        assertEquals("[]", StartApp.untappable(avatars.getWindow().getDecorView()).toString());
        assertEquals(avatars.localization.getSave(), view.saveText.getText().toString());
        assertTrue(view.saveText.length() > 0);
        view.avatarList.findViewHolderForAdapterPosition(2).itemView.performClick();
        view.saveText.performClick();
        assertTrue(StartApp.idleUntil(() -> serverUserHas("\"avatar\":3,")));
        assertTrue(StartApp.idleUntil(avatars::isFinishing));
    }

    /** The account settings' password row changes the password on the server once the captcha is passed. */
    @Test
    public void changePasswordThroughCaptcha() throws Exception {
        StartApp.tap(((ActivityAccountSettingsBinding) openAccountSettings().getBinding()).resetSecLayout);
        ChangePasswordActivity change = (ChangePasswordActivity) opened(ChangePasswordActivity.class);
        ActivityChangePasswordBinding view = (ActivityChangePasswordBinding) change.getBinding();
        assertEquals("[]", StartApp.untappable(change.getWindow().getDecorView()).toString());
        view.oldPasswordInput.setText("Secret123!");
        view.newPasswordInput.setText("N3wSecret!42");
        view.confirmPasswordInput.setText("N3wSecret!42");
        idle(12);
        // The captcha type the start stored (the server's GOOGLE) is answered by the reCAPTCHA client.
        view.textView24.performClick();
        // The session goes on with the tokens the change answered.
        assertTrue(StartApp.idleUntil(() -> !session.get("accessToken").equals(SecurePrefs.of(app).getAccessToken())));
        String login = "{\"email\":\"profile@example.com\",\"password\":\"%s\",\"captcha\":{\"pass_token\":\"t\"}}";
        assertEquals(200, call("POST", "auth/login", String.format(login, "N3wSecret!42")));
        assertEquals(400, call("POST", "auth/login", String.format(login, "Secret123!")));
    }

    /** The account settings' delete row, once the box is ticked, deletes the account on the server. */
    @Test
    public void deleteAccountRemovesUser() throws Exception {
        StartApp.tap(((ActivityAccountSettingsBinding) openAccountSettings().getBinding()).bottomLayout);
        DeleteAccountActivity delete = (DeleteAccountActivity) opened(DeleteAccountActivity.class);
        ActivityDeleteAccountBinding view = (ActivityDeleteAccountBinding) delete.getBinding();
        view.confirmCheckBox.setChecked(true);
        view.footerText.performClick();
        // The app signs out and starts over from the splash screen.
        assertTrue(StartApp.idleUntil(() -> shadowOf(delete).peekNextStartedActivity() != null));
        assertEquals(SplashActivity.class.getName(), shadowOf(delete).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!SecurePrefs.of(app).isLoggedIn());
        assertEquals(401, call("GET", "user/profile", null));
    }

    /** With 2FA on, the server refuses the delete (no code): the screen shows its message and stays, the account too. */
    @Test
    public void deleteAccountRefusedWith2fa() throws Exception {
        call("GET", "user/get-twofa", null);
        call("PUT", "user/enable-twofa", "{\"code\":\"" + server.twoFactorCode("profile@example.com") + "\",\"captcha\":{\"pass_token\":\"t\"}}");
        assertTrue(serverUser().contains("\"twofaenabled\":true"));
        StartApp.tap(((ActivityAccountSettingsBinding) openAccountSettings().getBinding()).bottomLayout);
        DeleteAccountActivity delete = (DeleteAccountActivity) opened(DeleteAccountActivity.class);
        ActivityDeleteAccountBinding view = (ActivityDeleteAccountBinding) delete.getBinding();
        view.confirmCheckBox.setChecked(true);
        view.footerText.performClick();
        // The screen shows the server's message.
        assertTrue(StartApp.idleUntil(() -> "Invalid two-factor code".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertTrue(!delete.isFinishing());
        assertEquals(null, shadowOf(delete).getNextStartedActivity());
        assertEquals(200, call("GET", "user/profile", null));
    }

    /** With biometric unlock on, the profile's security row leads to the login and device histories the server keeps. */
    @Test
    public void securityHistoriesShowServerRecords() throws Exception {
        // The user signed in on a tablet, and took biometric unlock when the passcode was made.
        call("POST", "auth/login", "{\"email\":\"profile@example.com\",\"password\":\"Secret123!\",\"device\":\"Tab S9\",\"device_name\":\"Tab S9\",\"captcha\":{\"pass_token\":\"t\"}}");
        SecuritySettingsActivity security = openSecurity();
        assertEquals("[]", StartApp.untappable(security.getWindow().getDecorView()).toString());
        StartApp.tap(((ActivitySecuritySettingsBinding) security.getBinding()).layoutTwo);
        Activity logins = opened(LoginHistoryActivity.class);
        assertTrue(StartApp.idleUntil(() -> StartApp.texts(logins.getWindow().getDecorView()).contains("Tab S9")));
        assertEquals("[]", StartApp.untappable(logins.getWindow().getDecorView()).toString());
        StartApp.tap(((ActivitySecuritySettingsBinding) security.getBinding()).layoutOne);
        Activity devices = opened(DeviceHistoryActivity.class);
        androidx.recyclerview.widget.RecyclerView list = ((ActivityDeviceHistoryBinding) ((DeviceHistoryActivity) devices).getBinding()).recyclerView;
        StartApp.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // This phone's row comes first; the tablet's is the next one down.
        list.scrollToPosition(1);
        assertTrue(StartApp.idleUntil(() -> StartApp.texts(devices.getWindow().getDecorView()).contains("Tab S9")));
        assertEquals("[]", StartApp.untappable(devices.getWindow().getDecorView()).toString());
        // Delete asks first; its Cancel closes the question and removes nothing.
        StartApp.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemDeviceHistoryEighthText));
        StartApp.idle(5);
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("[]", StartApp.untappable(ask.getWindow().getDecorView()).toString());
        StartApp.tap(ask.findViewById(R.id.infoTitleText));
        assertFalse(ask.isShowing());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** With biometric unlock off, the security's device-history row offers the biometric settings, which show their rows and back. */
    @Test
    public void securityRowOffersBiometricSettings() throws Exception {
        SecuritySettingsActivity security = openSecurity();
        SecurePrefs.of(app).getPrefs().edit().putBoolean("PREFS_TOUCH_ID", false).apply();
        StartApp.tap(((ActivitySecuritySettingsBinding) security.getBinding()).layoutOne);
        assertTrue(StartApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.actionText).performClick();
        Activity biometric = opened(BiometricActivity.class);
        assertEquals("[]", StartApp.untappable(biometric.getWindow().getDecorView()).toString());
    }

    /** The profile's notifications row lists the push topics of the login's config; a tap unsubscribes from one. */
    @Test
    public void notificationSettingsToggleTopic() throws Exception {
        ((ActivityProfileNewBinding) openProfile().getBinding()).followersRow.performClick();
        NotificationSettingActivity settings = (NotificationSettingActivity) opened(NotificationSettingActivity.class);
        assertTrue(StartApp.texts(settings.getWindow().getDecorView()).contains("Announcements"));
        String title = ((ActivityNotificationSettingBinding) settings.getBinding()).titleText.getText().toString();
        assertTrue(title, title.length() > 0 && title.equals(settings.localization.getNotificationSettings()));
        assertEquals("[]", StartApp.untappable(settings.getWindow().getDecorView()).toString());
        StartApp.tap(((PushTopicsViewHolder) ((ActivityNotificationSettingBinding) settings.getBinding()).settingList
                .findViewHolderForAdapterPosition(0)).binding.rootLayout);
        // Topics start subscribed; the tap turns the first one off, and that is stored.
        java.util.function.Supplier<com.google.gson.JsonObject> first = () -> JsonParser.parseString(SecurePrefs.of(app).getPrefs()
                .getString("PREFS_PUSH_TOPICS", "")).getAsJsonArray().get(0).getAsJsonObject();
        assertTrue(StartApp.idleUntil(() -> first.get().has("isSubscribed") && !first.get().get("isSubscribed").getAsBoolean()));
        assertEquals("announcements", first.get().get("topic").getAsString());
    }

    /** The profile's clear-cache row opens the screen that shows the cache's size and empties it. */
    @Test
    public void clearCacheEmptiesCache() throws Exception {
        File cached = new File(app.getCacheDir(), "page.bin");
        Files.write(cached.toPath(), new byte[4096]);
        ((ActivityProfileNewBinding) openProfile().getBinding()).menuRowFour.performClick();
        ClearCacheActivity clear = (ClearCacheActivity) opened(ClearCacheActivity.class);
        ActivityClearCacheBinding view = (ActivityClearCacheBinding) clear.getBinding();
        assertTrue(view.tvCacheCount.getText().toString().startsWith("4"));
        assertEquals("[]", StartApp.untappable(clear.getWindow().getDecorView()).toString());
        StartApp.tap(view.tvClearButton);
        StartApp.idleUntil(() -> !view.tvClearButton.isEnabled() && view.tvCacheCount.getText().toString().startsWith("0"));
        assertTrue(!cached.exists());
        assertTrue(view.tvCacheCount.getText().toString().startsWith("0"));
        assertTrue(!view.tvClearButton.isEnabled());
    }

    /** The profile's preferences row opens the preferences; a tap on the theme row switches and stores the theme. */
    @Test
    public void preferencesSwitchTheme() throws Exception {
        ((ActivityProfileNewBinding) openProfile().getBinding()).logoutRow.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PreferencesActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<PreferencesActivity> screen = Robolectric.buildActivity(PreferencesActivity.class, next).setup();
        idle(10);
        ActivityPreferencesBinding view = (ActivityPreferencesBinding) screen.get().getBinding();
        String before = view.valueText7.getText().toString();
        boolean dark = VeldevioApp.instance.isDarkMode();
        assertEquals(screen.get().localization.getTheme(), view.valueText1.getText().toString());
        assertEquals("[]", StartApp.untappable(screen.get().getWindow().getDecorView()).toString());
        StartApp.tap(view.sectionOneLayout);
        screen.pause().resume();
        idle(5);
        assertEquals(!dark, VeldevioApp.instance.isDarkMode());
        assertTrue(!before.equals(view.valueText7.getText().toString()));
    }

    /** The preferences' currency row opens the currency list; the pick is saved on the server and shown. */
    @Test
    public void preferencesCurrencyPick() throws Exception {
        ((ActivityProfileNewBinding) openProfile().getBinding()).logoutRow.performClick();
        ActivityController<PreferencesActivity> screen = Robolectric.buildActivity(PreferencesActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle(10);
        ActivityPreferencesBinding view = (ActivityPreferencesBinding) screen.get().getBinding();
        StartApp.tap(view.sectionThreeLayout);
        CurrencyActivity currencies = (CurrencyActivity) opened(CurrencyActivity.class);
        androidx.recyclerview.widget.RecyclerView list = ((ActivityCurrencyBinding) currencies.getBinding()).recyclerView;
        assertTrue(StartApp.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));
        assertEquals("[]", StartApp.untappable(currencies.getWindow().getDecorView()).toString());
        // USD (the user's) comes first; EUR is the next row down.
        list.scrollToPosition(1);
        assertTrue(StartApp.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(StartApp.idleUntil(() -> serverUserHas("\"currency\":\"EUR\"")));
        assertTrue(StartApp.idleUntil(currencies::isFinishing));
        screen.pause().resume();
        idle(5);
        assertEquals("(EUR)", view.valueText3.getText().toString());
    }

    /** The texts of the latest dialog, or "" when none shows. */
    private static String dialogTexts() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : String.join("|", StartApp.texts(d.getWindow().getDecorView()));
    }

    /** A wrong current password is refused by the server and its message shown; a confirmation that differs is marked and sends nothing. */
    @Test
    public void changePasswordErrors() throws Exception {
        StartApp.tap(((ActivityAccountSettingsBinding) openAccountSettings().getBinding()).resetSecLayout);
        ChangePasswordActivity change = (ChangePasswordActivity) opened(ChangePasswordActivity.class);
        ActivityChangePasswordBinding view = (ActivityChangePasswordBinding) change.getBinding();
        view.oldPasswordInput.setText("Secret123!");
        view.newPasswordInput.setText("N3wSecret!42");
        view.confirmPasswordInput.setText("N3wSecret!43");
        idle(5);
        assertEquals(View.VISIBLE, view.changePasswordSubtitle.getVisibility());
        view.textView24.performClick();
        idle(12);
        assertEquals("", dialogTexts());
        view.confirmPasswordInput.setText("N3wSecret!42");
        view.oldPasswordInput.setText("Wrong123!");
        idle(5);
        view.textView24.performClick();
        assertTrue(dialogTexts(), StartApp.idleUntil(() -> dialogTexts().contains("Current password is incorrect")));
        String login = "{\"email\":\"profile@example.com\",\"password\":\"Secret123!\",\"captcha\":{\"pass_token\":\"t\"}}";
        assertEquals(200, call("POST", "auth/login", login));
    }

    /** With the box unticked the delete button stays hidden and a tap deletes nothing. */
    @Test
    public void deleteAccountWaitsForTheBox() throws Exception {
        StartApp.tap(((ActivityAccountSettingsBinding) openAccountSettings().getBinding()).bottomLayout);
        DeleteAccountActivity delete = (DeleteAccountActivity) opened(DeleteAccountActivity.class);
        ActivityDeleteAccountBinding view = (ActivityDeleteAccountBinding) delete.getBinding();
        assertEquals(delete.localization.getDeleteAccount(), view.titleText.getText().toString());
        assertEquals("[]", StartApp.untappable(delete.getWindow().getDecorView()).toString());
        assertTrue(view.footerText.getVisibility() != View.VISIBLE);
        view.footerText.performClick();
        idle(10);
        assertEquals(200, call("GET", "user/profile", null));
    }

    /** The security settings show their texts; the 2FA row shows the secret, a wrong code its error, and the authenticator's code
     *  turns 2FA on, then off. */
    @Test
    public void twoFactorTurnsOnAndOff() throws Exception {
        SecuritySettingsActivity security = openSecurity();
        ActivitySecuritySettingsBinding rows = (ActivitySecuritySettingsBinding) security.getBinding();
        assertEquals(security.localization.getTwoFaTitle(), rows.textEight.getText().toString());
        assertEquals(security.localization.getDeactivated(), rows.textTwentyTwo.getText().toString());
        StartApp.tap(rows.layoutSeven);
        TwoFactorAuthActivity on = (TwoFactorAuthActivity) opened(TwoFactorAuthActivity.class);
        ActivityTwoFactorAuthBinding view = (ActivityTwoFactorAuthBinding) on.getBinding();
        assertTrue(StartApp.idleUntil(() -> view.secretText.getText().length() > 0));
        assertEquals("[]", StartApp.untappable(on.getWindow().getDecorView()).toString());
        assertEquals(on.getLocalization().getActivate2fa(), view.activateButton.getText().toString());
        // The screen opens without its error; a wrong code shows it.
        assertEquals(View.GONE, view.incorrectVerificationText.getVisibility());
        view.codeInput.setText(server.twoFactorCode("profile@example.com").equals("000000") ? "111111" : "000000");
        assertTrue(StartApp.idleUntil(() -> view.incorrectVerificationText.getVisibility() == View.VISIBLE));
        assertEquals(on.getLocalization().getIncorrectVerification(), view.incorrectVerificationText.getText().toString());
        // The pause lets the button's one-second click guard pass.
        idle(12);
        view.codeInput.setText(server.twoFactorCode("profile@example.com"));
        assertTrue(StartApp.idleUntil(on::isFinishing));
        assertTrue(serverUser().contains("\"twofaenabled\":true"));
        idle(10);
        // The row learns 2FA is on from the server's user_profile socket push.
        assertTrue(StartApp.idleUntil(() -> security.localization.getActivated().contentEquals(rows.textTwentyTwo.getText())));
        StartApp.tap(rows.layoutSeven);
        assertTrue(shadowOf(app).peekNextStartedActivity().getBooleanExtra("is_enable", false));
        TwoFactorAuthActivity off = (TwoFactorAuthActivity) opened(TwoFactorAuthActivity.class);
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        ((ActivityTwoFactorAuthBinding) off.getBinding()).codeInput.setText(server.twoFactorCode("profile@example.com"));
        assertTrue(StartApp.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(StartApp.idleUntil(() -> serverUserHas("\"twofaenabled\":false")));
    }

    /** The security settings' anti-phishing row saves the typed code on the server; an empty code shows its message. */
    @Test
    public void antiPhishingCodeSaved() throws Exception {
        StartApp.tap(((ActivitySecuritySettingsBinding) openSecurity().getBinding()).layoutThree);
        AntiPhishingActivity anti = (AntiPhishingActivity) opened(AntiPhishingActivity.class);
        ActivityAntiPhishingBinding view = (ActivityAntiPhishingBinding) anti.getBinding();
        assertEquals("[]", StartApp.untappable(anti.getWindow().getDecorView()).toString());
        assertEquals(anti.localization.getSetAntiPhishingCode(), view.x4Step.getText().toString());
        view.x4Step.performClick();
        // The message shows at once; the pause lets the button's one-second click guard pass.
        idle(12);
        assertEquals(View.VISIBLE, view.x3Step.getVisibility());
        assertEquals(anti.localization.getInvalidAntiphishing(), view.x3Step.getText().toString());
        // A code of three characters is marked invalid and is not sent.
        long sent = server.requests().stream().filter(r -> r.contains("update-profile")).count();
        view.txtCode.setText("ab1");
        view.x4Step.performClick();
        idle(12);
        view.txtCode.setText("ab12");
        view.x4Step.performClick();
        assertTrue(StartApp.idleUntil(() -> serverUserHas("\"antiphishing_code\":\"ab12\"")));
        assertEquals(server.requests().toString(), sent + 1, server.requests().stream().filter(r -> r.contains("update-profile")).count());
    }

    /** The email step (UiUtils.openVerificationStep's screen) sends a valid new address, and the server's 415 opens the verify step with it. */
    @Test
    public void updateEmailOpensVerifyStep() throws Exception {
        UpdateProfileActivity update = (UpdateProfileActivity) StartApp.launch(new Intent(app, UpdateProfileActivity.class).putExtra("is_email", true));
        idle(5);
        ActivityUpdateProfileBinding view = (ActivityUpdateProfileBinding) update.getBinding();
        assertEquals(update.localization.getEmailVerificationTitle(), view.f.getText().toString());
        assertEquals("[]", StartApp.untappable(update.getWindow().getDecorView()).toString());
        // It opens with no error and no phone views (phoneLayout holds them).
        assertFalse(StartApp.texts(view.getRoot()).toString(), view.i.isShown() || view.h.isShown() || view.c.isShown());
        assertEquals("Continue", view.continueButton.getText().toString());
        view.b.setText("not-an-email");
        view.continueButton.performClick();
        idle(10);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        view.b.setText("new@example.com");
        view.continueButton.performClick();
        StartApp.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent verify = shadowOf(app).getNextStartedActivity();
        assertEquals(ProfileVerificationActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("new@example.com", verify.getStringExtra("email"));
        // The verify step: the code the change sent to the new address, typed, changes the email on the server.
        ActivityVerificationBinding code = (ActivityVerificationBinding) ((ProfileVerificationActivity) StartApp.launch(verify)).getBinding();
        // Its title, Resend and Verify carry words; the countdown line its text, not its key.
        assertTrue(StartApp.idleUntil(() -> code.firstLabel.length() > 0));
        assertFalse(code.firstLabel.getText().toString(), code.firstLabel.getText().toString().startsWith("OTPSentText"));
        assertTrue(code.secondTextView.length() > 0 && code.secondLabel.length() > 0 && code.fourthTextView.length() > 0);
        StartApp.idleUntil(() -> server.lastCode("new@example.com") != null);
        String sent = server.lastCode("new@example.com");
        StartApp.type(code.pinView.pinFields.get(0), sent);
        idle(5);
        code.fourthTextView.performClick();
        assertTrue(StartApp.idleUntil(() -> serverUserHas("\"email\":\"new@example.com\"")));
    }

    /** The More menu's spot, derivatives and staking rows (behind the passcode) land on the spot, futures and wallet tabs. */
    @Test
    public void moreTradeRowsLandOnTheirTabs() throws Exception {
        NavHostFragment host = (NavHostFragment) ((MainActivity) main).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        int[] tabs = {R.id.newsFragment, R.id.futureFragment, R.id.walletFragment};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(R.id.tabContainerTwo).performClick();
            idle(5);
            shadowOf(app).clearNextStartedActivities();
            ((HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding().optionRowEleven.performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            MoreActivity more = (MoreActivity) StartApp.launch(open);
            ActivityMoreBinding rows = (ActivityMoreBinding) more.getBinding();
            (i == 0 ? rows.eighthItemLayout : i == 1 ? rows.ninthItemLayout : rows.firstItemLayout).performClick();
            StartApp.unlock(more);
            assertTrue(more.isFinishing());
            shadowOf(main).receiveResult(open, shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
            idle(5);
            assertEquals(tabs[i], host.getNavController().getCurrentDestination().getId());
        }
    }

    /** The profile's logout, confirmed, ends the session on the server and in the app, which starts over. */
    @Test
    public void logoutEndsSession() throws Exception {
        ProfileActivity profile = openProfile();
        ((ActivityProfileNewBinding) profile.getBinding()).labelThirteen.performClick();
        assertTrue(StartApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(StartApp.idleUntil(() -> shadowOf(profile).peekNextStartedActivity() != null));
        assertEquals(SplashActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!SecurePrefs.of(app).isLoggedIn());
        assertEquals(401, call("GET", "user/profile", null));
    }

    /** A guest's profile shows only the guest's part; its invite card asks for the login. */
    @Test
    public void guestInviteCardOpensLogin() throws Exception {
        SecurePrefs.of(app).getPrefs().edit().putBoolean("PREFS_IS_LOGIN", false).apply();
        main = StartApp.route(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        main.findViewById(R.id.fragmentHomeNewAvatarImage).performClick();
        ProfileActivity profile = (ProfileActivity) opened(ProfileActivity.class);
        ActivityProfileNewBinding view = (ActivityProfileNewBinding) profile.getBinding();
        assertTrue(view.loginHalf.isShown() && !view.accountText.isShown() && !view.titleText.isShown());
        StartApp.tap(view.avatarCard);
        assertTrue(StartApp.idleUntil(() -> shadowOf(profile).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    /** The More menu's deposit for a user with KYC and the survey pending lists those steps, not the email or 2FA ones. */
    @Test
    public void verificationDialogListsPendingSteps() throws Exception {
        MoreActivity more = (MoreActivity) StartApp.launch(new Intent(app, MoreActivity.class));
        idle(5);
        // The gate reads VeldevioApp.currentUser, which an earlier class may have left: wait for this user (the profile load's).
        assertTrue(StartApp.idleUntil(() -> VeldevioApp.currentUser != null && "profile@example.com".equals(VeldevioApp.currentUser.getEmail())));
        ((ActivityMoreBinding) more.getBinding()).thirdItemLayout.performClick();
        StartApp.unlock(more);
        assertTrue(StartApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(View.GONE, dialog.findViewById(R.id.optionLayout3).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.optionLayout5).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.optionLayout4).getVisibility());
        // What the dialog shows: the pending steps' labels, with a Complete button each.
        java.util.List<String> shown = StartApp.texts(dialog);
        assertTrue(shown.toString(), shown.contains(more.localization.getKyc()) && shown.contains(more.localization.getGeneralSurvey()));
        assertTrue(shown.toString(), !shown.contains(more.localization.getEmailVerificationTitle()) && !shown.contains(more.localization.getTwoFA()));
        assertEquals(shown.toString(), 2, java.util.Collections.frequency(shown, more.localization.getComplete()));
    }

    /** A user in the US (no phone sign-up) sees no phone row, and the security screen opens nothing by itself. */
    @Test
    public void securityPhoneRowFollowsCountry() throws Exception {
        SecuritySettingsActivity security = openSecurity();
        // The row shows until the country the profile load learned hides it.
        assertTrue(StartApp.idleUntil(() -> ((ActivitySecuritySettingsBinding) security.getBinding()).layoutSix.getVisibility() == View.GONE));
        assertEquals(null, shadowOf(security).getNextStartedActivity());
        assertEquals(View.GONE, ((ActivitySecuritySettingsBinding) security.getBinding()).layoutSix.getVisibility());
    }

    /** A user in the UK verifies a new phone number from the security's phone row (a number too short shows the screen's
     *  error): the code goes to it and the server keeps it. */
    @Test
    public void phoneVerificationSavesNumber() throws Exception {
        // The user lives in the UK: the app learns the country with the profile it loads on its start.
        assertEquals(200, call("PUT", "user/update-profile", "{\"country\":\"GB\"}"));
        main = StartApp.route(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        SecuritySettingsActivity security = openSecurity();
        ActivitySecuritySettingsBinding rows = (ActivitySecuritySettingsBinding) security.getBinding();
        assertTrue(StartApp.idleUntil(() -> rows.layoutSix.getVisibility() == View.VISIBLE));
        StartApp.tap(rows.layoutSix);
        EmailPhoneVerificationActivity phone = (EmailPhoneVerificationActivity) opened(EmailPhoneVerificationActivity.class);
        ActivityEmailPhoneVerificationBinding view = (ActivityEmailPhoneVerificationBinding) phone.getBinding();
        assertEquals(phone.localization.getPhoneVerifcation(), view.titleText.getText().toString());
        // Phone mode shows the number, flag and dial code, not the email field.
        assertTrue(view.phoneInput.isShown() && view.captionText.isShown() && !view.emailInput.isShown());
        assertTrue(StartApp.idleUntil(() -> "+44".contentEquals(view.captionText.getText())));
        // The screen opens without its error; a number too short shows it.
        assertEquals(View.GONE, view.verifyText.getVisibility());
        assertEquals("[]", StartApp.untappable(phone.getWindow().getDecorView()).toString());
        StartApp.type(view.phoneInput, "7700");
        assertTrue(view.verifyButton.isEnabled());
        view.verifyButton.performClick();
        assertEquals(View.VISIBLE, view.verifyText.getVisibility());
        assertEquals(phone.localization.getWrongPhoneNumber(), view.verifyText.getText().toString());
        // The pause lets the button's one-second click guard pass.
        idle(12);
        StartApp.type(view.phoneInput, "900123");
        assertTrue(view.verifyButton.isEnabled());
        view.verifyButton.performClick();
        assertTrue(StartApp.idleUntil(() -> shadowOf(phone).peekNextStartedActivity() != null));
        Intent verify = shadowOf(phone).getNextStartedActivity();
        assertEquals(ProfileVerificationActivity.class.getName(), verify.getComponent().getClassName());
        ActivityVerificationBinding code = (ActivityVerificationBinding) ((ProfileVerificationActivity) StartApp.launch(verify)).getBinding();
        String sent = server.lastCode("447700900123");
        StartApp.type(code.pinView.pinFields.get(0), sent);
        idle(5);
        code.fourthTextView.performClick();
        assertTrue(StartApp.idleUntil(() -> serverUserHas("\"phonenumber\":\"447700900123\"")));
    }
}
