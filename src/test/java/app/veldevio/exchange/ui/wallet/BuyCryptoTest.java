package app.veldevio.exchange.ui.wallet;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C3: the buy-crypto screen the app opens from the wallet and the home actions (no extras). */
@RunWith(RobolectricTestRunner.class)
public class BuyCryptoTest {
    private WalletScreens w;

    @Before
    public void setUp() {
        System.setProperty("exchange.stub.tickMillis", "0");
        w = new WalletScreens();
        w.signIn("c3@example.com");
    }

    @After
    public void tearDown() {
        w.stop();
        System.clearProperty("exchange.stub.tickMillis");
    }

    private static double quote(Activity screen) {
        for (String t : WalletScreens.texts(screen.getWindow().getDecorView())) {
            if (t.startsWith("≈ ")) {
                return Double.parseDouble(t.substring(2).trim());
            }
        }
        return -1;
    }

    /** C3: the screen opens with the default pair (BTC for USD), its amount limits and the default provider's quote. */
    @Test
    public void opensWithDefaultPairAndQuote() throws Exception {
        BuyCryptoActivity screen = w.launch(new Intent(w.app, BuyCryptoActivity.class));
        WalletScreens.await(() -> quote(screen) > 0);
        List<String> texts = WalletScreens.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("BTC") && texts.contains("USD"));
        assertTrue(texts.toString(), texts.contains("Amount should be in between 20 USD and 20000 USD"));
        assertTrue(texts.toString(), quote(screen) > 0 && quote(screen) < 1);
    }
}
