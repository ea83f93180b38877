/*
 * Each test starts an ExchangeServer in setUp and stops it in tearDown. The test routes the app
 * through its launcher start and takes the price socket from the app's dependency graph. It then
 * checks that a price set on the server shows up in the app's spot pairs. Every wait goes through
 * StartApp.idleUntil.
 */
package app.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.models.Pairs;
import app.veldevio.exchange.models.Spot;

import exchange.server.ExchangeServer;
import keystore.AndroidKeyStoreStandIn;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The socket layer against the stand-in server's socket.io: after the start has loaded the pairs,
 * the price socket is connected and subscribed as the home screen does it (HomeClickHandler), and
 * a price the server moves reaches the app's pairs through the price_change namespace.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketManagerTest {
    private ExchangeServer server;
    private Application app;

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        // The chained applySystemProperties runs before any test routes the app, so the start that
        // follows reads this server's settings.
        server = ExchangeServer.start(0, 0, 0).applySystemProperties();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so no server outlives the test that started it.
        server.stop();
    }

    /**
     * Finds a spot pair by symbol in the app's current pairs; gives null while the pairs are not
     * loaded yet or the symbol is absent.
     */
    private static Spot spot(HomeViewModel state, String symbol) {
        Pairs pairs = state.pairsLive.getValue();
        if (pairs != null) {
            for (Spot s : pairs.getSpot()) {
                if (s.getSymbol().equals(symbol)) {
                    return s;
                }
            }
        }
        return null;
    }

    @Test
    public void pricePushReachesThePairs() throws Exception {
        StartApp.route(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        DependencyGraph graph = (DependencyGraph) ((VeldevioApp) app).generatedComponent();
        HomeViewModel state = (HomeViewModel) graph.appStateProvider.get();
        SocketManager sockets = (SocketManager) graph.sessionHandlerProvider.get();
        // The start must have loaded BTC_USDT before the sockets are touched; asserting
        // idleUntil's result makes a timeout fail here.
        assertTrue(StartApp.idleUntil(() -> spot(state, "BTC_USDT") != null));
        sockets.priceSocket.connect();
        sockets.registerConnectionListeners(sockets.priceSocket, "priceSocket");
        // Runs the subscribe coroutine's body directly with a null continuation instead of
        // launching it in a scope.
        new PricesSubscribeJob(sockets, null).invokeSuspend(kotlin.Unit.INSTANCE);
        // Waits for the price socket's c flag before the server moves the price.
        assertTrue(StartApp.idleUntil(() -> sockets.priceSocket.c));
        server.setPrice("BTC_USDT", 61234.5);
        // This wait is not asserted, so a missed update shows up as the failed comparison below.
        // compareTo ignores scale, so 61234.50 would still match 61234.5.
        StartApp.idleUntil(() -> spot(state, "BTC_USDT").getLast().compareTo(new BigDecimal("61234.5")) == 0);
        assertEquals(0, spot(state, "BTC_USDT").getLast().compareTo(new BigDecimal("61234.5")));
    }
}
