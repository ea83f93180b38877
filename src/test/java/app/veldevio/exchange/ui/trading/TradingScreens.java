package app.veldevio.exchange.ui.trading;

import static app.veldevio.exchange.StartApp.idle;
import static app.veldevio.exchange.StartApp.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.veldevio.exchange.R;
import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.ui.future.DerivativesTradeFragment;
import app.veldevio.exchange.ui.main.MainActivity;

import exchange.server.ExchangeServer;
import keystore.AndroidKeyStoreStandIn;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ui.SecurePrefs;

/**
 * What the trading tests share: the stand-in server with a signed-in user (saved as the login
 * screen saves it), the app's screens driven as a user does, and the visible texts.
 */
abstract class TradingScreens {
    static final String EMAIL = "trader@example.com";
    ExchangeServer server;
    Application app;
    String token;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        System.setProperty("exchange.stub.log", "true");
        server = ExchangeServer.start().applySystemProperties();
        app = RuntimeEnvironment.getApplication();
        server.createUser(EMAIL, "Secret123!");
        server.answerSurvey(EMAIL);
        Map<String, Object> session = server.createUser(EMAIL, "Secret123!");
        token = (String) session.get("accessToken");
        SecurePrefs prefs = new SecurePrefs(app);
        prefs.clearFirstLogin();
        prefs.getPrefs().edit().putBoolean("PREFS_IS_LOGIN", true).apply();
        prefs.setAccessToken(token);
        prefs.setRefreshToken((String) session.get("refreshToken"));
        prefs.setUserJson((String) session.get("user"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Starts a screen and lets a second pass (the app's taps are ignored for a second after the last one,
     * DebouncedClickListener); what it shows from the server the tests wait for (StartApp.idleUntil).
     */
    <T extends Activity> T launch(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent == null ? new Intent(app, type) : intent).setup().get();
        idle(10);
        return activity;
    }

    /** Opens the Activity that [from] started last (waiting for it), with the extras it passed. */
    Activity next(Activity from) throws Exception {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen was opened from " + from.getClass().getSimpleName());
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** A call to the stand-in server as the signed-in user (a second device of the same user). */
    String call(String method, String path, String json) {
        try {
            return send(method, path, json);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String send(String method, String path, String json) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.apiUrl() + path))
                .header("Authorization", "Bearer " + token).header("Content-Type", "application/json")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json))
                .build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    /** The user's available [coin] on the stand-in server. */
    double balance(String coin) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{\"amount\":([^,]+),[^}]*\"currency\":\"" + coin + "\"")
                .matcher(call("GET", "user/spot-balance-list", null));
        if (!m.find()) {
            throw new AssertionError("no " + coin + " balance");
        }
        return Double.parseDouble(m.group(1));
    }

    static List<String> texts(View view) {
        return StartApp.texts(view);
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static List<String> dialogTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Taps a visible view that shows [text] (the first one found), as a user does: a text that takes no taps passes the touch to the row holding it. */
    static void tap(View root, String text) throws Exception {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no visible \"" + text + "\" in " + texts(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle(20);
    }

    /** The labels a horizontal tab strip shows as a user swipes it from its first tab to its last. */
    static List<String> stripLabels(androidx.recyclerview.widget.RecyclerView strip) throws Exception {
        List<String> labels = new java.util.ArrayList<>();
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            strip.scrollToPosition(i);
            idle(2);
            texts(strip).stream().filter(t -> !labels.contains(t)).forEach(labels::add);
        }
        return labels;
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void dump(View view, String indent) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = String.valueOf(view.getId());
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)") + text);
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
    /** The first fragment of [type] among [manager]'s fragments and theirs. */
    static <T> T fragment(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T found = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
    /** Taps a bottom tab; the passcode screen a tab opens first answers OK (entering it is the app-lock job's). */
    void tab(MainActivity main, int id) throws Exception {
        main.findViewById(id).performClick();
        idle(5);
        Intent passcode = shadowOf(main).getNextStartedActivity();
        if (passcode != null) {
            shadowOf(main).receiveResult(passcode, Activity.RESULT_OK, null);
        }
        idle(5);
    }

    /** The futures tab's trade screen, once it shows the pair's ask price from the server. */
    DerivativesTradeFragment trade(MainActivity main) throws Exception {
        // The trade screen looks its pair up once, when shown: the home tab's futures pair list comes first.
        app.socket.HomeViewModel home = (app.socket.HomeViewModel) ((app.socket.DependencyGraph)
                ((app.veldevio.exchange.VeldevioApp) app).generatedComponent()).appStateProvider.get();
        assertTrue(idleUntil(() -> home.findBtcFuture() != null));
        tab(main, R.id.tabContainerOne);
        idleUntil(() -> {
            DerivativesTradeFragment f = fragment(main.getSupportFragmentManager(), DerivativesTradeFragment.class);
            return f != null && f.getView() != null && f.getBinding().textS1.getText().toString().matches(".*[1-9].*");
        });
        return fragment(main.getSupportFragmentManager(), DerivativesTradeFragment.class);
    }

    /**
     * D1 market order on the futures tab: the position type sheet's "Market" row makes the form a market order; [amount]
     * typed and bought with Buy / Long (confirmed), once the server holds the position.
     */
    DerivativesTradeFragment marketOrder(MainActivity main, String amount) throws Exception {
        DerivativesTradeFragment trade = trade(main);
        app.veldevio.exchange.databinding.FragmentDerivativesTradeBinding form = trade.getBinding();
        org.junit.Assert.assertEquals("[]", StartApp.untappable(main.getWindow().getDecorView()).toString());
        StartApp.tap(form.rowF);
        idle(10);
        org.junit.Assert.assertEquals("[]", StartApp.untappable(ShadowDialog.getLatestDialog().findViewById(R.id.design_bottom_sheet)).toString());
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Market");
        assertTrue(texts(trade.getView()).toString(), texts(trade.getView()).contains("Market"));
        StartApp.retype(form.editTextSecond, amount);
        idle(5);
        StartApp.tap(form.rowJ);
        idleUntil(() -> fragment(trade.getChildFragmentManager(), derivatives.FutureConfirmBuySheet.class) != null);
        fragment(trade.getChildFragmentManager(), derivatives.FutureConfirmBuySheet.class).getBinding().s.performClick();
        idleUntil(() -> call("GET", "futures/positions", null).contains("\"" + amount));
        return trade;
    }

    /**
     * The app from its launcher with the saved session and a passcode, as a user starts it: the main
     * screen, with the texts the splash loads.
     */
    Activity start() throws Exception {
        new SecurePrefs(app).getPrefs().edit().putString("PREFS_PASSCODE", "1234").apply();
        // The order and deposit gates read VeldevioApp.currentUser, which an earlier test class may have left
        // (another user, survey pending): drop it, and let the main screen's profile load set this user's.
        VeldevioApp.currentUser = null;
        Activity main = StartApp.route(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        idleUntil(() -> VeldevioApp.currentUser != null);
        return main;
    }
}
