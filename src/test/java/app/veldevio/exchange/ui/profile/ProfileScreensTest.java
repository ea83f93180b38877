package app.veldevio.exchange.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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

import exchange.server.ExchangeServer;
import keystore.AndroidKeyStoreStandIn;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** P1: the More menu and the profile, from the main screen the app opens for a saved session. */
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

    static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The visible texts of a screen, in order. */
    static String texts(android.view.View v) {
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + " | " : "");
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** P1: the More menu's avatar opens the profile, which shows the server's user. */
    @Test
    public void moreMenuOpensProfileOfUser() throws Exception {
        Activity more = StartApp.launch(new Intent(app, MoreActivity.class));
        ((ActivityMoreBinding) ((MoreActivity) more).getBinding()).avatarImage.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        Activity profile = StartApp.launch(next);
        idle(20);
        String username = "user" + session.get("uuid");
        assertEquals(username, ((ActivityProfileNewBinding) ((ProfileActivity) profile).getBinding()).titleText.getText().toString());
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
