/*
 * Takes the app's OkHttpClient from its DI graph, adds a recording network interceptor and runs
 * calls against a local ExchangeServer, with session values written straight into SecurePrefs. One
 * test checks that the headers AuthInterceptor sets come from the prefs or fixed values and
 * replace the caller's own. The other checks that a 406 on a stale anonymous token leads to a
 * renewal, a stored new token and a retried call. setUp runs before each test, so each one gets a
 * new server and client, and tearDown stops the server.
 */
package v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import app.socket.DependencyGraph;
import app.veldevio.exchange.VeldevioApp;

import exchange.server.ExchangeServer;
import keystore.AndroidKeyStoreStandIn;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.SecurePrefs;

/**
 * AuthInterceptor on the client the app's DI builds (SwitchingProvider: interceptor, authenticator,
 * media host), against the stand-in server. A network interceptor added on top reads each request
 * as it goes out.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthInterceptorTest {
    private ExchangeServer server;
    private SecurePrefs prefs;
    private OkHttpClient client;
    /**
     * Every request that leaves the client, in order and including retries; the tests read the
     * first or the last.
     */
    private final List<Request> sent = new ArrayList<>();

    @Before
    public void setUp() {
        // Installed before the graph is read, so it is in place ahead of the SecurePrefs the graph
        // hands out.
        AndroidKeyStoreStandIn.install();
        server = ExchangeServer.start(0, 0, 0).applySystemProperties();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c2a9e4b7d3c60");
        DependencyGraph graph = (DependencyGraph) ((VeldevioApp) app).generatedComponent();
        prefs = (SecurePrefs) graph.sessionStoreProvider.get();
        // newBuilder keeps the DI client's interceptors and authenticator; a network interceptor
        // runs after them, so it sees the headers they set and records each retry as its own
        // request.
        client = ((OkHttpClient) graph.okHttpClientProvider.get()).newBuilder()
                .addNetworkInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sends its own Device header so the test can see whether the interceptor replaces it.
     */
    private Response get(String path, String device) throws Exception {
        return client.newCall(new Request.Builder().url(server.apiUrl() + path).header("Device", device).build()).execute();
    }

    /** Every call carries the session's headers from the prefs; a caller's own value of one of them is replaced. */
    @Test
    public void putsTheSessionHeadersOnEveryCall() throws Exception {
        Map<String, Object> session = server.createUser("headers@exchange.example", "Passw0rd!");
        // commit() writes synchronously, so the values are in the prefs before the call reads
        // them.
        prefs.getPrefs().edit().putString("PREFS_LANG", "fr").putString("PREFS_ANONYMOUS_TOKEN", (String) session.get("anonymousToken"))
                .putString("PREFS_ACCESS_TOKEN", (String) session.get("accessToken")).commit();
        try (Response r = get("user/profile", "tablet")) {
            assertEquals(200, r.code());
            assertTrue(r.body().string().contains("headers@exchange.example"));
        }
        Request out = sent.get(0);
        assertEquals("fr", out.header("Accept-Language"));
        // headers() lists every value: a single "mobile" shows the caller's "tablet" was replaced,
        // not added to.
        assertEquals(List.of("mobile"), out.headers("Device"));
        assertEquals("android", out.header("OSPlatform"));
        assertEquals(session.get("anonymousToken"), out.header("x-access-token"));
        assertEquals(session.get("accessToken"), out.header("Authorization"));
        assertEquals("API_KEY_PLACEHOLDER", out.header("x-api-key"));
    }

    /** A stale anonymous token (406) is renewed through public/anonymous, saved, and the call answered on the retry. */
    @Test
    public void renewsAStaleAnonymousToken() throws Exception {
        // Only an anonymous token is stored, one this fresh server never issued, so the first call
        // gets a 406.
        prefs.getPrefs().edit().putString("PREFS_ANONYMOUS_TOKEN", "from-an-earlier-run").commit();
        try (Response r = get("public/splash", "mobile")) {
            assertEquals(200, r.code());
            assertTrue(r.body().string().contains("fiat_currencies"));
        }
        String renewed = prefs.getAnonymousToken();
        assertNotEquals("from-an-earlier-run", renewed);
        // The last request sent is the retry, and it carries the renewed token.
        assertEquals(renewed, sent.get(sent.size() - 1).header("x-access-token"));
        // The server's log holds the three calls in order: the refused call, the renewal, the
        // retried call.
        assertEquals(List.of("GET /api/v1/public/splash 406", "POST /api/v1/public/anonymous 200", "GET /api/v1/public/splash 200"),
                server.requests());
    }
}
