package app.veldevio.exchange.ui.wallet;

import static app.veldevio.exchange.StartApp.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.veldevio.exchange.R;
import app.veldevio.exchange.StartApp;
import exchange.server.ExchangeServer;
import keystore.AndroidKeyStoreStandIn;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the wallet tests share: the stand-in server, a saved session, launching and reading screens. */
final class WalletScreens {
    final ExchangeServer server;
    final Application app;
    String token;

    WalletScreens() {
        AndroidKeyStoreStandIn.install();
        server = ExchangeServer.start().applySystemProperties();
        app = RuntimeEnvironment.getApplication();
    }

    /** A signed-in user, saved as the app saves it on login. */
    void signIn(String email) {
        server.createUser(email, "Secret123!");
        server.answerSurvey(email);
        java.util.Map<String, Object> session = server.createUser(email, "Secret123!");
        token = (String) session.get("accessToken");
        StartApp.saveSession(app, session, "1234");
    }

    /** The main screen the launcher reaches for the saved session, on its wallet tab: the passcode screen it asks for gets the saved passcode, and its answer goes back. */
    Activity walletTab() throws Exception {
        Activity main = StartApp.route(launcher());
        main.findViewById(R.id.tabContainerFive).performClick();
        StartApp.unlock(main);
        // The tab's spot balances (its Spot page lists them), which the wallet's actions take theirs from.
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager();
        idleUntil(() -> {
            app.wallet.SpotWalletFragment spot = (app.wallet.SpotWalletFragment) find(fm, app.wallet.SpotWalletFragment.class);
            return spot != null && spot.getView() != null && spot.getBinding().recyclerView.getAdapter().getItemCount() > 0;
        });
        return main;
    }

    /** The wallet's fourth tab, its Earn page, once the page shows its texts and the staking figures the server answers. */
    static app.wallet.EarnWalletFragment earnPage(Activity main) {
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager();
        idleUntil(() -> {
            app.wallet.EarnWalletFragment earn = (app.wallet.EarnWalletFragment) find(fm, app.wallet.EarnWalletFragment.class);
            return earn != null && earn.getView() != null && earn.getBinding().changeText.length() > 0
                    && earn.getBinding().countText.length() > 0;
        });
        return (app.wallet.EarnWalletFragment) find(fm, app.wallet.EarnWalletFragment.class);
    }

    /** The wallet's first page, its Overview. */
    static app.veldevio.exchange.databinding.FragmentWalletOverviewBinding overview(Activity main) {
        return ((app.wallet.WalletOverviewFragment) find(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager(),
                app.wallet.WalletOverviewFragment.class)).getBinding();
    }

    /** A touch on the eye at the end of a text view, as a finger lands on it. */
    static void tapEye(android.widget.TextView view) {
        org.junit.Assert.assertTrue(view.isEnabled());
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, view.getRight() - 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, view.getRight() - 1, 1, 0));
    }

    /** The first fragment of the given class under the fragment manager, at any depth. */
    static androidx.fragment.app.Fragment find(androidx.fragment.app.FragmentManager fm, Class<?> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            androidx.fragment.app.Fragment found = type.isInstance(f) ? f : find(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @SuppressWarnings("unchecked")
    <T extends Activity> T launch(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(1000);
        return activity;
    }

    /** Lets the app's calls to the server answer and post back. */
    static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }


    static List<String> texts(View view) {
        return StartApp.texts(view);
    }

    /** Scrolls the list row by row to the first row showing the text and taps it; false if no row shows it. */
    static boolean tapRow(androidx.recyclerview.widget.RecyclerView rows, String text) {
        for (int p = 0; p < rows.getAdapter().getItemCount(); p++) {
            rows.scrollToPosition(p);
            idle(100);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (texts(rows.getChildAt(i)).contains(text)) {
                    rows.getChildAt(i).performClick();
                    return true;
                }
            }
        }
        return false;
    }

    static String screen(Activity a) {
        return String.join(" | ", texts(a.getWindow().getDecorView()));
    }

    /** What the server holds now (a GET of the API with the signed-in user's token), as its JSON text. */
    String get(String path) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.apiUrl() + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** A page of the stand-in's, fetched as the web view does (no token); its HTML. */
    static String page(String url) throws java.io.IOException {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** A POST of the API with the signed-in user's token and a JSON body; the answer's JSON text. */
    String post(String path, String json) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.apiUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    void stop() {
        server.stop();
    }
}
