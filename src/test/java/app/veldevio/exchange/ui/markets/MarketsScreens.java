package app.veldevio.exchange.ui.markets;

import static app.veldevio.exchange.StartApp.idleUntil;
import static app.veldevio.exchange.StartApp.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.veldevio.exchange.StartApp;

import exchange.server.ExchangeServer;
import keystore.AndroidKeyStoreStandIn;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ui.SecurePrefs;

/** What the markets tests share: the stand-in server, a signed-in session as the login stores it, the screens' texts. */
public abstract class MarketsScreens {
    static final String EMAIL = "markets@exchange.example";
    ExchangeServer server;
    Application application;
    Map<String, Object> session;

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        server = ExchangeServer.start().applySystemProperties();
        application = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Signs in as the passcode step does after a login: the flag, the tokens and the user JSON. */
    void signIn() {
        server.createUser(EMAIL, "Passw0rd!");
        server.answerSurvey(EMAIL);
        session = server.createUser(EMAIL, "Passw0rd!");
        SecurePrefs prefs = SecurePrefs.of(application);
        prefs.getPrefs().edit().putBoolean("PREFS_IS_LOGIN", true)
                .putString("PREFS_ANONYMOUS_TOKEN", (String) session.get("anonymousToken")).apply();
        prefs.setAccessToken((String) session.get("accessToken"));
        prefs.setRefreshToken((String) session.get("refreshToken"));
        prefs.setUserJson((String) session.get("user"));
    }

    private final Map<Activity, org.robolectric.android.controller.ActivityController<?>> controllers = new java.util.HashMap<>();

    /** Leaves a screen as back does: it pauses, stops and is destroyed. */
    void close(Activity activity) throws InterruptedException {
        activity.finish();
        controllers.get(activity).pause().stop().destroy();
        idle(2);
    }

    @SuppressWarnings("unchecked")
    <T extends Activity> T launch(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        T activity = controller.get();
        idle(10);
        return activity;
    }


    /** The texts of the visible text views under a view, in layout order. */
    static List<String> texts(View view) {
        return StartApp.texts(view);
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** A pair of the server's market/pairs answer ("spot" or "futures"), as the app's model parses it. */
    <T> T pair(String list, String symbol, Class<T> type) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.apiUrl() + "market/pairs").openConnection();
        try (java.io.Reader in = new java.io.InputStreamReader(c.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
            com.google.gson.JsonObject data = com.google.gson.JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
            for (com.google.gson.JsonElement e : data.getAsJsonArray(list)) {
                if (symbol.equals(e.getAsJsonObject().get("symbol").getAsString())) {
                    return new com.google.gson.Gson().fromJson(e, type);
                }
            }
        }
        throw new AssertionError("no pair " + symbol);
    }

    /** A call to the server as the signed-in user (what another of the user's devices would do). */
    String call(String method, String route, String body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.apiUrl() + route).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + session.get("accessToken"));
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /**
     * The pairs in the app's shared state (HomeViewModel) as the home tab's load leaves them (market/pairs,
     * futures/market/pairs): the screens opened from the tabs read them there. Stands in for the home tab's
     * load until MainActivity's tabs run under the host.
     */
    app.socket.HomeViewModel homeLoadedPairs() throws Exception {
        app.socket.DependencyGraph graph = (app.socket.DependencyGraph) ((app.veldevio.exchange.VeldevioApp) application).generatedComponent();
        app.socket.HomeViewModel home = (app.socket.HomeViewModel) graph.appStateProvider.get();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        home.pairsLive.setValue(gson.fromJson(com.google.gson.JsonParser.parseString(call("GET", "market/pairs", null))
                .getAsJsonObject().get("data"), app.veldevio.exchange.models.Pairs.class));
        home.futuresPairsLive.setValue(gson.fromJson(com.google.gson.JsonParser.parseString(call("GET", "futures/market/pairs", null))
                .getAsJsonObject().get("data"), app.veldevio.exchange.models.PairsFutures.class));
        return home;
    }

    /** The main screen, as the launcher opens it for a saved session (its home tab loads the pairs). */
    app.veldevio.exchange.ui.main.MainActivity main() throws Exception {
        server.createUser(EMAIL, "Passw0rd!");
        server.answerSurvey(EMAIL);
        session = server.createUser(EMAIL, "Passw0rd!");
        app.veldevio.exchange.StartApp.saveSession(application, session, "1234");
        Activity screen = app.veldevio.exchange.StartApp.route(
                application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
        org.junit.Assert.assertEquals(app.veldevio.exchange.ui.main.MainActivity.class, screen.getClass());
        return (app.veldevio.exchange.ui.main.MainActivity) screen;
    }

    /** Taps a bottom tab of the main screen, past the app lock. */
    void tab(app.veldevio.exchange.ui.main.MainActivity main, int id) throws Exception {
        main.findViewById(id).performClick();
        unlock(main);
    }

    /** Types the saved passcode ("1234") on the app lock the screen opened, if any; its result goes back to the screen. */
    void unlock(Activity main) throws Exception {
        idle(5);
        if (shadowOf(main).peekNextStartedActivity() != null) {
            StartApp.unlock(main);
        }
        idle(20);
    }

    /** A fragment of the given type anywhere in the screen's fragments, or null. */
    @SuppressWarnings("unchecked")
    static <T extends androidx.fragment.app.Fragment> T fragment(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            T child = fragment(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The texts of a list's rows, each row bound as the list binds it (the rows fill the list's height here). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> rows(androidx.recyclerview.widget.RecyclerView list) {
        List<String> out = new ArrayList<>();
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.addAll(texts(holder.itemView));
        }
        return out;
    }

    Intent intent(Class<? extends Activity> type) {
        return new Intent(application, type);
    }
}
