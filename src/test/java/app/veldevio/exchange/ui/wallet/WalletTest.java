package app.veldevio.exchange.ui.wallet;

import static app.veldevio.exchange.StartApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.veldevio.exchange.R;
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
        Activity main = w.walletTab();
        assertEquals(MainActivity.class, main.getClass());
        idleUntil(() -> WalletScreens.texts(main.getWindow().getDecorView()).contains("250 USDT")
                && WalletScreens.screen(main).contains("10250.00"));
        String screen = WalletScreens.screen(main);
        assertTrue(screen, screen.contains("250 USDT"));
        assertTrue(screen, screen.contains("Recent transactions"));
        assertTrue(screen, screen.contains("10250.00"));
    }

    /** W1: the wallet's Derivatives page shows the futures wallet the server holds (300 USDT moved there) as equity and available balance. */
    @Test
    public void derivativesPageShowsFuturesBalance() throws Exception {
        w.signIn("w1f@example.com");
        w.server.deposit("w1f@example.com", "USDT", "500");
        w.post("user/transfer", "{\"side\":\"sf\",\"amount\":\"300\"}");
        Activity main = w.walletTab();
        // The Derivatives tab of the wallet's pager.
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager();
        assertTrue(idleUntil(() -> WalletScreens.find(fm, app.wallet.WalletFuturesFragment.class) != null));
        android.view.View futures = WalletScreens.find(fm, app.wallet.WalletFuturesFragment.class).requireView();
        // Equity (risk balance plus PnL) and the available balance, as the server holds them: 1000 at sign-up plus 300.
        idleUntil(() -> ((android.widget.TextView) futures.findViewById(R.id.txtMargin)).getText().toString().equals("1300.00")
                && ((android.widget.TextView) futures.findViewById(R.id.txtAmountValue)).getText().toString().equals("1300.00"));
        java.util.List<String> texts = WalletScreens.texts(futures);
        assertTrue(texts.toString(), texts.contains("Derivatives equity") && texts.contains("Available balance"));
        assertEquals("1300.00", ((android.widget.TextView) futures.findViewById(R.id.txtAmountValue)).getText().toString());
        assertEquals("1300.00", ((android.widget.TextView) futures.findViewById(R.id.txtMargin)).getText().toString());
    }
}
