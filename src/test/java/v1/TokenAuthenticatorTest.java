/*
 * Uses the same DI-built client, recording interceptor and local server as the header test, but
 * setUp also creates a user and stores a logged-in session whose access token the server rejects,
 * beside a valid anonymous token. Each test then sets only the refresh token. A valid one must
 * lead to auth/refresh, newly stored tokens and a retried call; a refused one to a single refresh
 * attempt, a logout and the 401 handed back to the caller.
 */
package v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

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
 * TokenAuthenticator on the client the app's DI builds, against the stand-in server: a signed-in
 * session whose access token the server no longer takes (401).
 */
@RunWith(RobolectricTestRunner.class)
public class TokenAuthenticatorTest {
    private ExchangeServer server;
    private SecurePrefs prefs;
    private OkHttpClient client;
    /**
     * Tokens the server issued for the new user; the tests read its anonymousToken and
     * refreshToken.
     */
    private Map<String, Object> session;
    private final List<Request> sent = new ArrayList<>();

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        server = ExchangeServer.start(0, 0, 0).applySystemProperties();
        Application app = RuntimeEnvironment.getApplication();
        DependencyGraph graph = (DependencyGraph) ((VeldevioApp) app).generatedComponent();
        prefs = (SecurePrefs) graph.sessionStoreProvider.get();
        client = ((OkHttpClient) graph.okHttpClientProvider.get()).newBuilder()
                .addNetworkInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build();
        session = server.createUser("refresh@exchange.example", "Passw0rd!");
        // A valid anonymous token keeps the 406 renewal path out of these tests, so the first call
        // fails only on the access token.
        prefs.getPrefs().edit().putBoolean("PREFS_IS_LOGIN", true).putString("PREFS_ACCESS_TOKEN", "expired-access-token")
                .putString("PREFS_ANONYMOUS_TOKEN", (String) session.get("anonymousToken")).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Response profile() throws Exception {
        // No Device header here; the call carries only what the interceptors add.
        return client.newCall(new Request.Builder().url(server.apiUrl() + "user/profile").build()).execute();
    }

    /** 401 → auth/refresh → the new tokens are stored and the retried call carries the new access token. */
    @Test
    public void refreshesTheTokensAndRetries() throws Exception {
        prefs.setRefreshToken((String) session.get("refreshToken"));
        try (Response r = profile()) {
            assertEquals(200, r.code());
            assertTrue(r.body().string().contains("refresh@exchange.example"));
        }
        String access = prefs.getAccessToken();
        assertNotEquals("expired-access-token", access);
        // The refresh token is rotated too: the stored one no longer matches the one setUp got.
        assertNotEquals(session.get("refreshToken"), prefs.getPrefs().getString("PREFS_REFRESH_TOKEN", ""));
        // The last request sent is the retry, and it carries the new access token in
        // Authorization.
        assertEquals(access, sent.get(sent.size() - 1).header("Authorization"));
        assertEquals(List.of("GET /api/v1/user/profile 401", "POST /api/v1/auth/refresh 200", "GET /api/v1/user/profile 200"),
                server.requests());
    }

    /** The server refuses the refresh token: the session is logged out once and the call gets the 401, no retry. */
    @Test
    public void refusedRefreshLogsOut() throws Exception {
        prefs.setRefreshToken("revoked-refresh-token");
        try (Response r = profile()) {
            assertEquals(401, r.code());
        }
        // Exactly one refused refresh in the server's log: the authenticator does not try again
        // after it.
        assertEquals(1, java.util.Collections.frequency(server.requests(), "POST /api/v1/auth/refresh 401"));
        assertFalse(prefs.isLoggedIn());
        // After logout getAccessToken gives an empty string.
        assertEquals("", prefs.getAccessToken());
    }
}
