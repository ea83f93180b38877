package app.veldevio.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import app.veldevio.exchange.ui.walkthrough.WalkThroughActivity;

import exchange.server.ExchangeServer;
import keystore.AndroidKeyStoreStandIn;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in server issue: the app, started as the README says, completes its start against the
 * stand-in server and asks no other host. Every connection the JVM's HTTP stacks open (OkHttp,
 * HttpURLConnection, socket.io's client) first asks the default ProxySelector, which records it.
 */
@RunWith(RobolectricTestRunner.class)
public class NoOutsideHostTest {
    private static final List<String> START_CALLS = List.of(
            "GET /config/remote 200",                    // remote config
            "POST /api/v1/public/anonymous 200",         // anonymous session
            "GET /api/v1/public/splash 200",             // languages, currencies, countries
            "GET /media/locales/android/en.json 200",    // the default language's texts, from the media host
            "GET /api/v1/market/pairs 200",              // pairs and their prices
            "GET /api/v1/market/coins-listing 200");

    private ExchangeServer server;
    private Application app;
    private ProxySelector saved;
    private final List<URI> opened = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        server = ExchangeServer.start().applySystemProperties();
        app = RuntimeEnvironment.getApplication();
        saved = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                opened.add(uri);
                return List.of(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    @After
    public void tearDown() {
        ProxySelector.setDefault(saved);
        server.stop();
    }

    /** The start's calls all reach the stand-in server and are answered; the walkthrough shows the locale file's texts. */
    @Test
    public void startAsksOnlyTheStandInServer() throws Exception {
        Activity screen = StartApp.route(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        StartApp.idleUntil(() -> server.requests().containsAll(START_CALLS));
        assertEquals(WalkThroughActivity.class, screen.getClass());
        assertTrue(server.requests().toString(), server.requests().containsAll(START_CALLS));
        // Nothing the start asks is unknown to the stand-in or fails there.
        assertTrue(server.requests().toString(), server.requests().stream().allMatch(r -> r.endsWith(" 200")));
        // The stand-in listens on the loopback address only (an earlier test's sockets may still retry its old ports).
        assertTrue(opened.toString(), !opened.isEmpty());
        for (URI uri : opened.toArray(new URI[0])) {
            assertEquals(uri.toString(), "127.0.0.1", uri.getHost());
        }
        // The server writes each text from its key ("get_started" reads "Get started"); the model's own default is "Get Started".
        assertEquals("Get started", ((TextView) screen.findViewById(R.id.secondTextView)).getText().toString());
    }
}
