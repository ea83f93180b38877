package app.veldevio.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ActivityLanguageBinding;
import app.veldevio.exchange.databinding.ActivityLanguageSettingsBinding;
import app.veldevio.exchange.databinding.ActivityProfileNewBinding;
import app.veldevio.exchange.databinding.ActivityPreferencesBinding;
import app.veldevio.exchange.databinding.ActivityNoInternetBinding;
import app.veldevio.exchange.databinding.ActivityRemoteConfigBinding;
import app.veldevio.exchange.databinding.ActivityRootedDeviceBinding;
import app.veldevio.exchange.databinding.ActivityUnderMaintenanceBinding;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.language.LanguageActivity;
import app.veldevio.exchange.ui.language_settings.LanguageSettingsActivity;
import app.veldevio.exchange.ui.profile.ProfileActivity;
import app.veldevio.exchange.ui.preferences.PreferencesActivity;
import app.veldevio.exchange.ui.no_internet.NoInternetActivity;
import app.veldevio.exchange.ui.remote_configuration.RemoteConfigActivity;
import app.veldevio.exchange.ui.remote_configuration.UnderMaintenanceActivity;
import app.veldevio.exchange.ui.rooteddevice.RootedDeviceActivity;
import app.veldevio.exchange.ui.splash.SplashActivity;
import app.veldevio.exchange.ui.walkthrough.WalkThroughActivity;

import exchange.server.ExchangeServer;
import keystore.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The status screens the start routes to, each from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AppStatusTest {
    private ExchangeServer server;
    private Application app;

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        server = ExchangeServer.start().applySystemProperties();
        app = RuntimeEnvironment.getApplication();
        // Every device has an ANDROID_ID (the anonymous session's device id); Robolectric's has none.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c0e7d41b836");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Starts the app from the launcher and lets its calls answer (the remote config and the languages
     * answer in either order) until all have; [screen] must be the one screen the start opened, none
     * before or over it. Returns that screen.
     */
    private static Activity startUntilOpened(Intent launcher, Class<? extends Activity> screen) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        java.util.List<String> opened = new java.util.ArrayList<>();
        Intent[] target = new Intent[1];
        BooleanSupplier loaded = () -> {
            for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
                opened.add(next.getComponent().getClassName());
                if (next.getComponent().getClassName().equals(screen.getName())) {
                    target[0] = next;
                }
            }
            return target[0] != null && splash.getViewModel().splashRepository.localeState.getValue() != null;
        };
        // Once the screen is open and the texts are loaded, a second more for anything that would follow.
        StartApp.idleUntil(loaded);
        StartApp.idle(10);
        loaded.getAsBoolean();
        assertEquals("the screens the start opened", java.util.Collections.singletonList(screen.getName()), opened);
        return StartApp.launch(target[0]);
    }


    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The device's network: a Wi-Fi with internet, or none. */
    private void setOnline(boolean online) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Offline at the start: the no-internet screen with the app's texts; its retry stays while offline and goes on
     *  once online. */
    @Test
    public void offlineStartShowsNoInternetAndRetryGoesOnOnline() throws Exception {
        setOnline(false);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(NoInternetActivity.class.getName(), next.getComponent().getClassName());
        Intent again = shadowOf(splash.get()).peekNextStartedActivity();
        assertTrue("opened once", again == null || !again.getComponent().getClassName().equals(next.getComponent().getClassName()));
        NoInternetActivity screen = (NoInternetActivity) StartApp.launch(next);
        ActivityNoInternetBinding b = (ActivityNoInternetBinding) screen.getBinding();
        View retry = b.messageText;
        // The app's texts, once loaded, are the screen's.
        StartApp.idleUntil(() -> b.titleText.getText().length() > 0);
        VeldevioLocalization texts = splash.get().getViewModel().splashRepository.localeState.getValue();
        assertEquals(texts.getWhoops(), b.titleText.getText().toString());
        assertEquals(texts.getCheckInternetConnection(), b.actionText.getText().toString());
        assertEquals(texts.getRefresh(), b.messageText.getText().toString());

        retry.performClick();
        StartApp.idle(10);
        assertFalse("still offline: the screen stays", screen.isFinishing());

        setOnline(true);
        retry.performClick();
        StartApp.idleUntil(screen::isFinishing);
        assertTrue("online again: the screen closes", screen.isFinishing());

        // Back on the splash, the step that waited for the network runs: the remote config and the
        // splash data load and the first run goes on to the walkthrough.
        SharedPreferences prefs = app.getSharedPreferences("SecurePrefs", 0);
        assertNull("no guest session while offline", prefs.getString("PREFS_ANONYMOUS_TOKEN", null));
        splash.pause().resume();
        StartApp.idleUntil(() -> prefs.getString("PREFS_ANONYMOUS_TOKEN", null) != null
                && shadowOf(splash.get()).peekNextStartedActivity() != null);
        assertNotNull("the guest session once online", prefs.getString("PREFS_ANONYMOUS_TOKEN", null));
        Intent after = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull(after);
        assertEquals(WalkThroughActivity.class.getName(), after.getComponent().getClassName());
    }

    /** A build signed with test keys (as rooted ROMs are) opens the rooted-device screen, and nothing else. */
    @Test
    public void rootedDeviceShowsRootedScreen() throws Exception {
        ShadowBuild.setTags("test-keys");
        Activity screen = StartApp.route(launcher());
        assertEquals(RootedDeviceActivity.class, screen.getClass());
        String text = ((ActivityRootedDeviceBinding) ((RootedDeviceActivity) screen).getBinding()).infoText.getText().toString();
        assertTrue(text, text.contains("rooted"));
    }

    /** Maintenance in the remote config: the maintenance screen with the server's texts; its link opens the status page. */
    @Test
    public void maintenanceShowsMaintenanceScreen() throws Exception {
        server.setMaintenance(true);
        Activity screen = startUntilOpened(launcher(), UnderMaintenanceActivity.class);
        ActivityUnderMaintenanceBinding b = (ActivityUnderMaintenanceBinding) ((UnderMaintenanceActivity) screen).getBinding();
        assertEquals("Scheduled maintenance", b.heading.getText().toString());
        assertEquals("Trading resumes shortly.", b.desc.getText().toString());
        assertEquals("Status", b.linkLabel.getText().toString());
        assertEquals("[]", StartApp.untappable(screen.getWindow().getDecorView()).toString());
        StartApp.tap(b.linkLabel);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(app.veldevio.exchange.ui.webview.WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.mediaUrl() + "pages/status.html", page.getStringExtra("url"));
        Activity web = StartApp.launch(page);
        assertEquals("[]", StartApp.untappable(web.getWindow().getDecorView()).toString());
    }

    /** A forced update in the remote config: the update screen; its button opens the store. */
    @Test
    public void forceUpdateShowsUpdateScreenAndOpensStore() throws Exception {
        server.releaseBuild(21, true);
        Activity screen = startUntilOpened(launcher(), RemoteConfigActivity.class);
        ActivityRemoteConfigBinding b = (ActivityRemoteConfigBinding) ((RemoteConfigActivity) screen).getBinding();
        StartApp.idleUntil(() -> b.primaryText.getText().length() > 0);
        assertEquals("New version available", b.primaryText.getText().toString());
        b.titleText.performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().contains(app.getPackageName()));
    }

    /** A release without force (or an old one) changes nothing: the first run goes on. */
    @Test
    public void updateWithoutForceGoesOn() throws Exception {
        server.releaseBuild(21, false);
        assertEquals(WalkThroughActivity.class, StartApp.route(launcher()).getClass());
    }

    /** The user's profile as the server has it (its JSON). */
    private String profile(Map<String, Object> session) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.apiUrl() + "user/profile").openConnection();
            c.setRequestProperty("Authorization", "Bearer " + session.get("accessToken"));
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8).replace(" ", "");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A user's tap, more than a second after the last (the app's click listeners drop quicker ones). */
    private static void tap(View view) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS);
        StartApp.tap(view);
        StartApp.idle(3);
    }

    /**
     * The language pick, from a signed-in user's profile row to the preferences: their language row opens the language
     * settings, whose app-language row opens the list the start loaded (less English); a tap and confirm
     * store it, the running app loads its texts, the profile's language on the server is it, and the settings show
     * its name.
     */
    @Test
    public void languagePickStoresChoice() throws Exception {
        Map<String, Object> session = server.createUser("lang@exchange.example", "Passw0rd!");
        StartApp.saveSession(app, session, "1234");
        StartApp.route(launcher());
        Activity profile = StartApp.launch(new Intent(app, ProfileActivity.class));
        tap(((ActivityProfileNewBinding) ((ProfileActivity) profile).getBinding()).logoutRow);
        Activity preferences = StartApp.launch(shadowOf(app).getNextStartedActivity());
        tap(((ActivityPreferencesBinding) ((PreferencesActivity) preferences).getBinding()).sectionTwoLayout);
        LanguageSettingsActivity settings = (LanguageSettingsActivity) StartApp.launch(shadowOf(preferences).getNextStartedActivity());
        ActivityLanguageSettingsBinding s = settings.getBinding();
        assertEquals(settings.getLocalization().getDeviceLanguage(), s.textView.getText().toString());
        assertEquals("[]", StartApp.untappable(settings.getWindow().getDecorView()).toString());
        tap(s.layout);
        Intent pick = shadowOf(settings).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("type", 0));
        LanguageActivity screen = (LanguageActivity) StartApp.launch(pick);
        ActivityLanguageBinding b = (ActivityLanguageBinding) screen.getBinding();
        RecyclerView list = b.recyclerView;
        StartApp.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("rows laid out", 2, list.getChildCount());
        View row = list.getChildAt(0);
        assertTrue(texts(row), texts(row).contains("Français"));
        assertEquals("[]", StartApp.untappable(screen.getWindow().getDecorView()).toString());
        row.performClick();
        Object before = screen.getViewModel().userStore.localeState.getValue();
        StartApp.tap(b.textView3);
        assertTrue(screen.isFinishing());
        assertEquals("fr", app.getSharedPreferences("SecurePrefs", 0).getString("PREFS_LANG", null));
        StartApp.idleUntil(() -> server.requests().contains("GET /media/locales/android/fr.json 200")
                && screen.getViewModel().userStore.localeState.getValue() != before
                && profile(session).contains("\"language\":\"fr\""));
        assertTrue(server.requests().contains("GET /media/locales/android/fr.json 200"));
        assertTrue(screen.getViewModel().userStore.localeState.getValue() != before);
        assertTrue(profile(session).contains("\"language\":\"fr\""));
        shadowOf(settings).receiveResult(pick, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("(Français)", s.textView3.getText().toString());
    }
}
