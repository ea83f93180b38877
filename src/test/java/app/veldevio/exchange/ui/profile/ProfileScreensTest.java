package app.veldevio.exchange.ui.profile;

import static org.junit.Assert.assertEquals;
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
import java.nio.charset.StandardCharsets;
import android.webkit.WebView;
import captcha.CaptchaJsBridge;
import app.veldevio.exchange.databinding.ActivityCaptchaBinding;
import app.veldevio.exchange.databinding.ActivityChangePasswordBinding;
import app.veldevio.exchange.databinding.ActivityDeleteAccountBinding;
import app.veldevio.exchange.ui.captcha.CaptchaActivity;
import app.veldevio.exchange.ui.change_password.ChangePasswordActivity;
import app.veldevio.exchange.ui.delete_account.DeleteAccountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** P1-P5: the More menu, the profile and the screens its rows open, from the main screen the app opens for a saved session. */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    private ExchangeServer server;
    private Application app;
    private Map<String, Object> session;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        server = ExchangeServer.start().applySystemProperties();
        app = RuntimeEnvironment.getApplication();
        session = server.createUser("profile@example.com", "Secret123!");
        StartApp.saveSession(app, session, "1234");
        Activity main = StartApp.route(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(MainActivity.class, main.getClass());
    }

    @After
    public void tearDown() {
        // The theme a test chose stays app-wide; the next test starts from the light one the app sets.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        server.stop();
    }

    /** Opens the profile as the user does: the More menu's avatar. */
    private ProfileActivity openProfile() throws Exception {
        Activity more = StartApp.launch(new Intent(app, MoreActivity.class));
        ((ActivityMoreBinding) ((MoreActivity) more).getBinding()).avatarImage.performClick();
        ProfileActivity profile = (ProfileActivity) opened(ProfileActivity.class);
        idle(20);
        return profile;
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

    /** The account settings, from the profile's account row. */
    private AccountSettingsActivity openAccountSettings() throws Exception {
        ((ActivityProfileNewBinding) openProfile().getBinding()).menuRowThree.performClick();
        return (AccountSettingsActivity) opened(AccountSettingsActivity.class);
    }

    /** P1: the More menu's avatar opens the profile, which shows the server's user. */
    @Test
    public void moreMenuOpensProfileOfUser() throws Exception {
        ProfileActivity profile = openProfile();
        String username = "user" + session.get("uuid");
        assertEquals(username, ((ActivityProfileNewBinding) profile.getBinding()).titleText.getText().toString());
    }

    /** P2: the profile's account row opens the account settings; its username row saves a new name on the server. */
    @Test
    public void accountSettingsEditUsername() throws Exception {
        ((ActivityAccountSettingsBinding) openAccountSettings().getBinding()).vUserName.performClick();
        EditUsernameActivity edit = (EditUsernameActivity) opened(EditUsernameActivity.class);
        ActivityEditUsernameBinding view = (ActivityEditUsernameBinding) edit.getBinding();
        assertEquals("user" + session.get("uuid"), view.usernameInput.getText().toString());
        view.usernameInput.setText("satoshi42");
        view.footerText.performClick();
        idle(20);
        assertTrue(serverUser().contains("\"username\":\"satoshi42\""));
    }

    /** P2: the account settings' avatar opens the avatar grid; a picked avatar is saved on the server. */
    @Test
    public void personalizeAvatarSaves() throws Exception {
        ((ActivityAccountSettingsBinding) openAccountSettings().getBinding()).userImg.performClick();
        PersonalizeAvatarActivity avatars = (PersonalizeAvatarActivity) opened(PersonalizeAvatarActivity.class);
        ActivityPersonalizeAvatarBinding view = (ActivityPersonalizeAvatarBinding) avatars.getBinding();
        view.avatarList.findViewHolderForAdapterPosition(2).itemView.performClick();
        view.saveText.performClick();
        idle(20);
        assertTrue(serverUser().contains("\"avatar\":3,"));
    }

    /** P3: the account settings' password row changes the password on the server once the captcha is solved. */
    @Test
    public void changePasswordThroughCaptcha() throws Exception {
        ((ActivityAccountSettingsBinding) openAccountSettings().getBinding()).resetSecLayout.performClick();
        ChangePasswordActivity change = (ChangePasswordActivity) opened(ChangePasswordActivity.class);
        ActivityChangePasswordBinding view = (ActivityChangePasswordBinding) change.getBinding();
        view.oldPasswordInput.setText("Secret123!");
        view.newPasswordInput.setText("N3wSecret!42");
        view.confirmPasswordInput.setText("N3wSecret!42");
        idle(12);
        view.textView24.performClick();
        Intent solve = shadowOf(app).peekNextStartedActivity();
        CaptchaActivity captcha = (CaptchaActivity) opened(CaptchaActivity.class);
        // The captcha page's script posts its answer to the bridge the screen gave it.
        WebView page = ((ActivityCaptchaBinding) captcha.getBinding()).webView;
        ((CaptchaJsBridge) shadowOf(page).getJavascriptInterface("observer")).postMessage(
                "{\"status\":\"success\",\"data\":{\"lot_number\":\"l1\",\"captcha_output\":\"o1\",\"pass_token\":\"p1\",\"gen_time\":\"1\"}}");
        shadowOf(change).receiveResult(solve, shadowOf(captcha).getResultCode(), shadowOf(captcha).getResultIntent());
        idle(20);
        String login = "{\"email\":\"profile@example.com\",\"password\":\"%s\",\"captcha\":{\"pass_token\":\"t\"}}";
        assertEquals(200, call("POST", "auth/login", String.format(login, "N3wSecret!42")));
        assertEquals(400, call("POST", "auth/login", String.format(login, "Secret123!")));
        // The session goes on with the tokens the change answered.
        assertTrue(!session.get("accessToken").equals(SecurePrefs.of(app).getAccessToken()));
    }

    /** P4: the account settings' delete row, once the box is ticked, deletes the account on the server. */
    @Test
    public void deleteAccountRemovesUser() throws Exception {
        ((ActivityAccountSettingsBinding) openAccountSettings().getBinding()).bottomLayout.performClick();
        DeleteAccountActivity delete = (DeleteAccountActivity) opened(DeleteAccountActivity.class);
        ActivityDeleteAccountBinding view = (ActivityDeleteAccountBinding) delete.getBinding();
        view.confirmCheckBox.setChecked(true);
        view.footerText.performClick();
        idle(20);
        assertEquals(401, call("GET", "user/profile", null));
        assertTrue(delete.isFinishing());
    }

    /** P4: with biometric unlock on, the profile's security row leads to the login and device histories the server keeps. */
    @Test
    public void securityHistoriesShowServerRecords() throws Exception {
        // The user signed in on a tablet, and took biometric unlock when the passcode was made.
        call("POST", "auth/login", "{\"email\":\"profile@example.com\",\"password\":\"Secret123!\",\"device\":\"Tab S9\",\"device_name\":\"Tab S9\",\"captcha\":{\"pass_token\":\"t\"}}");
        SecurePrefs.of(app).getPrefs().edit().putBoolean("PREFS_TOUCH_ID", true).apply();
        ((ActivityProfileNewBinding) openProfile().getBinding()).statsRow.performClick();
        SecuritySettingsActivity security = (SecuritySettingsActivity) opened(SecuritySettingsActivity.class);
        ((ActivitySecuritySettingsBinding) security.getBinding()).layoutTwo.performClick();
        Activity logins = opened(LoginHistoryActivity.class);
        idle(10);
        assertTrue(StartApp.texts(logins.getWindow().getDecorView()).contains("Tab S9"));
        ((ActivitySecuritySettingsBinding) security.getBinding()).layoutOne.performClick();
        Activity devices = opened(DeviceHistoryActivity.class);
        idle(10);
        // This phone's row comes first; the tablet's is the next one down.
        ((ActivityDeviceHistoryBinding) ((DeviceHistoryActivity) devices).getBinding()).recyclerView.scrollToPosition(1);
        idle(2);
        assertTrue(StartApp.texts(devices.getWindow().getDecorView()).contains("Tab S9"));
    }

    /** P5: the profile's notifications row lists the push topics of the login's config; a tap unsubscribes from one. */
    @Test
    public void notificationSettingsToggleTopic() throws Exception {
        // The login saves the push topics its config names (PasscodeAction).
        HttpURLConnection c = (HttpURLConnection) new URL(server.apiUrl() + "auth/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write("{\"email\":\"profile@example.com\",\"password\":\"Secret123!\",\"captcha\":{\"pass_token\":\"t\"}}".getBytes(StandardCharsets.UTF_8));
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            String topics = JsonParser.parseString(in.useDelimiter("\\A").next()).getAsJsonObject().getAsJsonObject("data")
                    .getAsJsonObject("config").get("push_topics").toString();
            SecurePrefs.of(app).getPrefs().edit().putString("PREFS_PUSH_TOPICS", topics).apply();
        }
        ((ActivityProfileNewBinding) openProfile().getBinding()).followersRow.performClick();
        NotificationSettingActivity settings = (NotificationSettingActivity) opened(NotificationSettingActivity.class);
        assertTrue(StartApp.texts(settings.getWindow().getDecorView()).contains("Announcements"));
        ((PushTopicsViewHolder) ((ActivityNotificationSettingBinding) settings.getBinding()).settingList
                .findViewHolderForAdapterPosition(0)).binding.rootLayout.performClick();
        idle(10);
        // Topics start subscribed; the tap turns the first one off, and that is stored.
        com.google.gson.JsonObject first = JsonParser.parseString(SecurePrefs.of(app).getPrefs().getString("PREFS_PUSH_TOPICS", ""))
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("announcements", first.get("topic").getAsString());
        assertTrue(!first.get("isSubscribed").getAsBoolean());
    }

    /** P5: the profile's clear-cache row opens the screen that shows the cache's size and empties it. */
    @Test
    public void clearCacheEmptiesCache() throws Exception {
        File cached = new File(app.getCacheDir(), "page.bin");
        Files.write(cached.toPath(), new byte[4096]);
        ((ActivityProfileNewBinding) openProfile().getBinding()).menuRowFour.performClick();
        ActivityClearCacheBinding view = (ActivityClearCacheBinding) ((ClearCacheActivity) opened(ClearCacheActivity.class)).getBinding();
        assertTrue(view.tvCacheCount.getText().toString().startsWith("4"));
        view.tvClearButton.performClick();
        idle(2);
        assertTrue(!cached.exists());
        assertTrue(view.tvCacheCount.getText().toString().startsWith("0"));
        assertTrue(!view.tvClearButton.isEnabled());
    }

    /** P5: the More menu's settings row opens the preferences; a tap on the theme row switches and stores the theme. */
    @Test
    public void preferencesSwitchTheme() throws Exception {
        Activity more = StartApp.launch(new Intent(app, MoreActivity.class));
        ((ActivityMoreBinding) ((MoreActivity) more).getBinding()).thirdItemLayout.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PreferencesActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<PreferencesActivity> screen = Robolectric.buildActivity(PreferencesActivity.class, next).setup();
        idle(10);
        ActivityPreferencesBinding view = (ActivityPreferencesBinding) screen.get().getBinding();
        String before = view.valueText7.getText().toString();
        boolean dark = VeldevioApp.instance.isDarkMode();
        String beforeCurrency = view.valueText3.getText().toString();
        view.sectionOneLayout.performClick();
        view.sectionThreeLayout.performClick();
        screen.pause().resume();
        idle(5);
        assertEquals(!dark, VeldevioApp.instance.isDarkMode());
        assertTrue(!before.equals(view.valueText7.getText().toString()));
        // The currency row moved to the next currency: stored and shown.
        String currency = SecurePrefs.of(app).getCurrency();
        assertTrue(!beforeCurrency.equals("(" + currency + ")"));
        assertEquals("(" + currency + ")", view.valueText3.getText().toString());
    }
}
