package app.veldevio.exchange.ui.wallet;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.veldevio.exchange.ui.convertHistory.ConvertHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C2: the convert history the convert screen's history action opens (no extras). */
@RunWith(RobolectricTestRunner.class)
public class ConvertHistoryTest {
    private WalletScreens w;

    @Before
    public void setUp() {
        w = new WalletScreens();
        w.signIn("c2@example.com");
    }

    @After
    public void tearDown() {
        w.stop();
    }

    /** C2: a conversion made on the server is listed with its pair. */
    @Test
    public void historyListsTheConversion() throws Exception {
        w.post("order/market-order", "{\"symbol\":\"BTC_USDT\",\"side\":\"0\",\"amount\":\"100\",\"placement\":\"quick-convert\"}");
        ConvertHistoryActivity screen = w.launch(new Intent(w.app, ConvertHistoryActivity.class));
        WalletScreens.await(() -> WalletScreens.screen(screen).contains("BTC"));
        String texts = WalletScreens.screen(screen);
        assertTrue(texts, texts.contains("BTC"));
    }
}
