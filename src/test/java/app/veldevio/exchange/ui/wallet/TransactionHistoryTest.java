package app.veldevio.exchange.ui.wallet;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** W5: the transaction history the wallet's history action opens (no extras), on its deposits tab. */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryTest {
    private WalletScreens w;

    @Before
    public void setUp() {
        w = new WalletScreens();
        w.signIn("w5@example.com");
    }

    @After
    public void tearDown() {
        w.stop();
    }

    /** W5: a deposit made on the server is listed on the deposits tab. */
    @Test
    public void depositsTabListsTheDeposit() throws Exception {
        w.server.deposit("w5@example.com", "USDT", "321");
        TransactionHistoryActivity screen = w.launch(new Intent(w.app, TransactionHistoryActivity.class));
        WalletScreens.await(() -> WalletScreens.screen(screen).contains("321 USDT"));
        String texts = WalletScreens.screen(screen);
        assertTrue(texts, texts.contains("321 USDT | USDT"));
        assertTrue(texts, texts.contains("Completed"));
    }
}
