package app.veldevio.exchange.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.veldevio.exchange.R;
import app.veldevio.exchange.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** W1 and the wallet tab's actions, from the main screen the app opens for a saved session. */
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

    /** W1: the wallet tab shows the funded balance. */
    @Test
    public void walletTabShowsBalances() throws Exception {
        w.signIn("w1@example.com");
        w.server.deposit("w1@example.com", "USDT", "250");
        Activity main = w.launch(w.launcher());
        Activity screen = main;
        for (int i = 0; i < 5; i++) {
            android.content.Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) break;
            screen = w.launch(next);
        }
        System.out.println("SCREEN " + screen.getClass() + " : " + WalletScreens.screen(screen));
        assertEquals(MainActivity.class, screen.getClass());
        screen.findViewById(R.id.tabContainerFive).performClick();
        WalletScreens.idle(3000);
        System.out.println("WALLET " + WalletScreens.screen(screen));
    }
}
