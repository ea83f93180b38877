package app.veldevio.exchange;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.veldevio.exchange.ui.walkthrough.WalkThroughActivity;

import exchange.server.ExchangeServer;
import keystore.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    /** S1: a first run routes from the splash to the walkthrough. */
    @Test
    public void firstRunRoutesToWalkthrough() throws Exception {
        Activity screen = StartApp.route(launcher());
        assertEquals(WalkThroughActivity.class, screen.getClass());
    }
}
