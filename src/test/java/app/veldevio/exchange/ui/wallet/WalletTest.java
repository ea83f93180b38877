package app.veldevio.exchange.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.veldevio.exchange.R;
import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity;
import app.veldevio.exchange.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** W1: the wallet tab of the main screen the app opens for a saved session. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private WalletScreens w;

    @Before
    public void setUp() {
        w = new WalletScreens();
    }

    @After
    public void tearDown() {
        w.stop();
    }

    /** W1: the wallet tab (after the passcode step) shows the funded spot balance and the deposit as a recent transaction. */
    @Test
    public void walletTabShowsBalancesAndRecentDeposit() throws Exception {
        w.signIn("w1@example.com");
        w.server.deposit("w1@example.com", "USDT", "250");
        Activity main = StartApp.route(w.launcher());
        assertEquals(MainActivity.class, main.getClass());
        main.findViewById(R.id.tabContainerFive).performClick();
        Intent passcode = shadowOf(main).getNextStartedActivity();
        assertEquals(EnterPasscodeActivity.class.getName(), passcode.getComponent().getClassName());
        shadowOf(main).receiveResult(passcode, Activity.RESULT_OK, null);
        assertTrue(WalletScreens.await(() -> WalletScreens.texts(main.getWindow().getDecorView()).contains("250 USDT")));
        String screen = WalletScreens.screen(main);
        assertTrue(screen, screen.contains("Recent transactions"));
        assertTrue(screen, screen.contains("10250.00"));
    }
}
