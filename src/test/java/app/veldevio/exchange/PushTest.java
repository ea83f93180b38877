package app.veldevio.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import app.veldevio.exchange.ui.main.MainActivity;

import exchange.server.ExchangeServer;
import keystore.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Set;

/** Push payloads become notifications that open the app; the start subscribes its topics. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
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

    /** A push as the push service hands it to the app: a broadcast to the app's push receiver. */
    private ShadowNotificationManager push(String title, String message, String type) {
        app.sendBroadcast(new Intent("pushy.me").setPackage(app.getPackageName())
                .putExtra("title", title).putExtra("message", message).putExtra("type", type));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app.getSystemService(NotificationManager.class));
    }

    /** A news push posts a notification; tapping it opens the main screen with the payload. */
    @Test
    public void newsPushPostsNotificationThatOpensApp() {
        ShadowNotificationManager notifications = push("Listing", "SOL trading opens at 10:00", "topic_news");
        assertEquals(1, notifications.size());
        Notification n = notifications.getAllNotifications().get(0);
        assertEquals("Listing", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("SOL trading opens at 10:00", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals("Notifications ", n.getChannelId());
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("topic_news", opens.getBundleExtra("data").getString("type"));
    }

    /** A guest gets only the public topics: a deposit push posts nothing until the user signs in. */
    @Test
    public void accountPushNeedsSignIn() {
        assertEquals(0, push("Deposit", "1 BTC arrived", "deposit").size());
        app.getSharedPreferences("SecurePrefs", 0).edit().putBoolean("PREFS_IS_LOGIN", true).commit();
        assertEquals(1, push("Deposit", "1 BTC arrived", "deposit").size());
    }

    /** Tapping a news push that links a page opens the app, which opens that page. */
    @Test
    public void tappingNewsPushOpensItsPage() throws Exception {
        String url = server.mediaUrl() + "pages/news1.html";
        Activity screen = tapNewsPush("Daily market wrap", url);
        assertEquals(app.veldevio.exchange.ui.webview.WebViewActivity.class, screen.getClass());
        assertEquals(url, screen.getIntent().getStringExtra("url"));
        assertEquals("Daily market wrap", screen.getIntent().getStringExtra("title"));
    }

    /** A news push without a title that links a page still opens that page when tapped. */
    @Test
    public void tappingUntitledNewsPushOpensItsPage() throws Exception {
        String url = server.mediaUrl() + "pages/news1.html";
        Activity screen = tapNewsPush(null, url);
        assertEquals(app.veldevio.exchange.ui.webview.WebViewActivity.class, screen.getClass());
        assertEquals(url, screen.getIntent().getStringExtra("url"));
    }

    /** A guest past the first run gets a news push linking url (with title unless null) and taps it; returns the screen it opens. */
    private Activity tapNewsPush(String title, String url) throws Exception {
        ui.SecurePrefs.of(app).clearFirstLogin();
        Intent push = new Intent("pushy.me").setPackage(app.getPackageName())
                .putExtra("message", "Markets moved").putExtra("type", "topic_news")
                .putExtra("data_payload", "{\"redirect_type\":\"url\",\"url\":\"" + url + "\"}");
        if (title != null) push.putExtra("title", title);
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        return StartApp.route(shadowOf(n.contentIntent).getSavedIntent());
    }

    /** The start (a guest after the first run reaches the main screen) registers with the push service and subscribes the system topic. */
    @Test
    public void startRegistersAndSubscribesSystemTopic() throws Exception {
        ui.SecurePrefs.of(app).clearFirstLogin();
        Activity screen = StartApp.route(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(MainActivity.class, screen.getClass());
        StartApp.idleUntil(() -> app.getSharedPreferences("pushy", 0).getStringSet("topics", Set.of()).contains("SYSTEM")
                && ui.SecurePrefs.of(app).getPrefs().contains("PREFS_DEVICE_TOKEN"));
        assertTrue(me.pushy.sdk.Pushy.isRegistered(app));
        Set<String> topics = app.getSharedPreferences("pushy", 0).getStringSet("topics", Set.of());
        assertTrue(topics.toString(), topics.contains("SYSTEM"));
        assertEquals(me.pushy.sdk.Pushy.register(app), ui.SecurePrefs.of(app).getPrefs().getString("PREFS_DEVICE_TOKEN", null));
    }
}
