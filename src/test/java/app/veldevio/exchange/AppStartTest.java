package app.veldevio.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.veldevio.exchange.databinding.ActivitySecuritySettingsBinding;
import app.veldevio.exchange.databinding.ActivityWalkThroughBinding;

import app.veldevio.exchange.ui.create_passcode.CreatePasscodeActivity;
import app.veldevio.exchange.ui.login.LoginActivity;
import app.veldevio.exchange.ui.main.MainActivity;
import app.veldevio.exchange.ui.security_settings.SecuritySettingsActivity;
import app.veldevio.exchange.ui.walkthrough.WalkThroughActivity;

import exchange.server.ExchangeServer;
import keystore.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import ui.SecurePrefs;

/** The jobs of the start, each from the app's own entry point against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private ExchangeServer server;
    private Application app;

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        server = ExchangeServer.start().applySystemProperties();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** A first run routes from the splash to the walkthrough. */
    @Test
    public void firstRunRoutesToWalkthrough() throws Exception {
        Activity screen = StartApp.route(launcher());
        assertEquals(WalkThroughActivity.class, screen.getClass());
    }

    /** A user's tap, more than a second after the last (the app's click listeners drop quicker ones). */
    private static void tap(View view) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS);
        view.performClick();
        StartApp.idle(2);
    }

    private boolean firstRun() {
        return app.getSharedPreferences("SecurePrefs", 0).getBoolean("PREFS_FIRST_LOGIN", true);
    }

    /** Get started steps through the five pages; on the last it ends the first run and opens main. */
    @Test
    public void walkthroughGetStartedGoesToMain() throws Exception {
        WalkThroughActivity walk = (WalkThroughActivity) StartApp.route(launcher());
        ActivityWalkThroughBinding b = (ActivityWalkThroughBinding) walk.getBinding();
        assertEquals(walk.localization.getGetStarted(), b.secondTextView.getText().toString());
        for (int page = 2; page <= 5; page++) {
            tap(b.secondTextView);
            assertEquals(page + "/5", b.thirdTextView.getText().toString());
        }
        assertNull(shadowOf(walk).peekNextStartedActivity());
        tap(b.secondTextView);
        assertEquals(MainActivity.class.getName(), shadowOf(walk).getNextStartedActivity().getComponent().getClassName());
        assertFalse(firstRun());
    }

    /** The walkthrough's close image skips it: the first run ends and main opens. */
    @Test
    public void walkthroughCloseSkipsToMain() throws Exception {
        WalkThroughActivity walk = (WalkThroughActivity) StartApp.route(launcher());
        tap(((ActivityWalkThroughBinding) walk.getBinding()).imageView);
        assertEquals(MainActivity.class.getName(), shadowOf(walk).getNextStartedActivity().getComponent().getClassName());
        assertFalse(firstRun());
    }

    /** A saved session (with its passcode) routes on to the main screen. */
    @Test
    public void savedSessionRoutesToMain() throws Exception {
        StartApp.saveSession(app, server.createUser("saved@example.com", "Secret123!"), "1234");
        Activity screen = StartApp.route(launcher());
        assertEquals(MainActivity.class, screen.getClass());
    }

    /**
     * A screen that the system brings back after the app's process ended (no splash, no main screen) shows the saved
     * session's user at once: the security settings show the user's email badge.
     */
    @Test
    public void restoredScreenShowsSavedUser() throws Exception {
        StartApp.saveSession(app, server.createUser("saved@example.com", "Secret123!"), "1234");
        SecuritySettingsActivity security = (SecuritySettingsActivity) StartApp.launch(new Intent(app, SecuritySettingsActivity.class));
        ActivitySecuritySettingsBinding view = (ActivitySecuritySettingsBinding) security.getBinding();
        assertEquals(security.localization.getVerified(), view.textFifteen.getText().toString());
    }

    /** A saved session without a passcode asks for one first (create passcode, then main). */
    @Test
    public void savedSessionWithoutPasscodeCreatesOne() throws Exception {
        StartApp.saveSession(app, server.createUser("saved@example.com", "Secret123!"), "1234");
        SecurePrefs.of(app).setNoPasscode();
        Activity screen = StartApp.route(launcher());
        assertEquals(CreatePasscodeActivity.class, screen.getClass());
        assertEquals(true, screen.getIntent().getBooleanExtra("toMain", false));
    }

    /**
     * After the first run a logged-out user reaches the main screen as a guest (the splash's HOME
     * route); the wallet tab then opens the login screen.
     */
    @Test
    public void loggedOutAfterFirstRunReachesLogin() throws Exception {
        SecurePrefs.of(app).clearFirstLogin();
        Activity screen = StartApp.route(launcher());
        assertEquals(MainActivity.class, screen.getClass());
        screen.findViewById(R.id.tabContainerFive).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
