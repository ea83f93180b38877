package app.veldevio.exchange.ui.wallet;

import static app.veldevio.exchange.StartApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.R;
import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.ui.transaction_history.details.TxnDetailsActivity;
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

    /** W5: a deposit made on the server is listed on the deposits tab; a tap opens its details. */
    @Test
    public void depositsTabListsTheDepositAndItsDetails() throws Exception {
        w.server.deposit("w5@example.com", "USDT", "321");
        // The app's start loads its texts (the localization the details screen waits for).
        StartApp.route(w.launcher());
        TransactionHistoryActivity screen = w.launch(new Intent(w.app, TransactionHistoryActivity.class));
        assertTrue(idleUntil(() -> WalletScreens.screen(screen).contains("321 USDT")));
        String texts = WalletScreens.screen(screen);
        assertTrue(texts, texts.contains("321 USDT | USDT"));
        assertTrue(texts, texts.contains("Completed"));

        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.getChildAt(0).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(TxnDetailsActivity.class.getName(), open.getComponent().getClassName());
        TxnDetailsActivity details = w.launch(open);
        assertTrue(idleUntil(() -> WalletScreens.screen(details).contains("TA1b2C3d4E5f6")));
        String shown = WalletScreens.screen(details);
        assertTrue(shown, shown.contains("Deposit details") && shown.contains("321 USDT") && shown.contains("TRC20"));
        assertTrue(shown, shown.contains("TA1b2C3d4E5f6"));
    }
}
