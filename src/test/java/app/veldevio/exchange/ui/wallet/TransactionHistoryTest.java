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

/** The transaction history the wallet's history action opens (no extras), on its deposits tab. */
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

    /** A deposit made on the server is listed on the deposits tab; a tap opens its details. */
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
        assertEquals("[]", StartApp.untappable(screen.getWindow().getDecorView()).toString());

        RecyclerView list = screen.findViewById(R.id.recycler_view);
        StartApp.tap(list.getChildAt(0));
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(TxnDetailsActivity.class.getName(), open.getComponent().getClassName());
        TxnDetailsActivity details = w.launch(open);
        assertTrue(idleUntil(() -> WalletScreens.screen(details).contains("TA1b2C3d4E5f6")));
        String shown = WalletScreens.screen(details);
        assertTrue(shown, shown.contains("Deposit details") && shown.contains("321 USDT") && shown.contains("TRC20"));
        assertTrue(shown, shown.contains("TA1b2C3d4E5f6"));
    }

    /** The Withdraw and Transfer tabs list the withdrawal (amount with its fee) and the transfer the server holds. */
    @Test
    public void withdrawAndTransferTabsListTheServersRows() throws Exception {
        String id = com.google.gson.JsonParser.parseString(w.post("wallet/withdraw-fund", "{\"coin\":\"USDT\",\"network\":\"TRC20\",\"amount\":\"123\",\"address\":\"Taaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        java.math.BigDecimal fee = com.google.gson.JsonParser.parseString(w.get("wallet/withdrawal-detail?id=" + id))
                .getAsJsonObject().getAsJsonObject("data").get("fee").getAsBigDecimal();
        w.post("user/transfer", "{\"side\":\"sf\",\"amount\":\"45\"}");
        StartApp.route(w.launcher());
        TransactionHistoryActivity screen = w.launch(new Intent(w.app, TransactionHistoryActivity.class));
        RecyclerView tabs = screen.findViewById(R.id.ordersList);
        assertTrue(WalletScreens.tapRow(tabs, "Withdraw"));
        String withdrawn = new java.math.BigDecimal("123").add(fee).toPlainString() + " USDT";
        assertTrue(idleUntil(() -> WalletScreens.screen(screen).contains(withdrawn)));
        assertTrue(WalletScreens.tapRow(tabs, "Transfer"));
        assertTrue(idleUntil(() -> WalletScreens.screen(screen).contains("45.00 USDT")));
        // The Transfer page's no-record view has its words, and stays hidden beside the row.
        android.view.View transfer = WalletScreens.find(screen.getSupportFragmentManager(), app.history.TransactionHistoryFragment.class).requireView();
        assertEquals("No transaction history from Transfer", ((android.widget.TextView) transfer.findViewById(R.id.no_record_text)).getText().toString());
        assertEquals(android.view.View.GONE, transfer.findViewById(R.id.emptyState).getVisibility());
    }

    /** The Bonus tab lists the trading bonuses the server granted, each with its coin, amount, wallet and labels. */
    @Test
    public void bonusTabListsTheServersBonuses() throws Exception {
        w.server.grantBonus("w5@example.com", "USDT", "25", "Weekly trading bonus");
        w.server.grantBonus("w5@example.com", "BTC", "0.0015", "Referral trading bonus");
        StartApp.route(w.launcher());
        TransactionHistoryActivity screen = w.launch(new Intent(w.app, TransactionHistoryActivity.class));
        assertTrue(WalletScreens.tapRow(screen.findViewById(R.id.ordersList), "Bonus"));
        assertTrue(idleUntil(() -> WalletScreens.screen(screen).contains("Weekly trading bonus")
                && WalletScreens.screen(screen).contains("Referral trading bonus")));
        java.util.List<String> texts = WalletScreens.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.List.of("25", "USDT", "0.0015", "BTC", "Spot", "Wallet", "Amount")));
    }

    /** The Buy Crypto tab lists the buy order the server holds (its provider, the crypto it bought), tapped from Deposit or after Bonus (its page made off screen), and again after Deposit and Withdraw. */
    @Test
    public void buyCryptoTabListsTheServersOrders() throws Exception {
        w.post("payment/init-buy", "{\"method_country_pair_id\":\"card:ETH:p1\",\"amount\":\"50\"}");
        com.google.gson.JsonObject order = com.google.gson.JsonParser.parseString(w.get("payment/orders")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("result").get(0).getAsJsonObject();
        String crypto = order.get("actual_crypto_amount").getAsBigDecimal().toString();
        StartApp.route(w.launcher());
        for (boolean viaBonus : new boolean[] {false, true}) {
            TransactionHistoryActivity screen = w.launch(new Intent(w.app, TransactionHistoryActivity.class));
            if (viaBonus) {
                tab(screen, "Bonus", 3);
                // This user has no bonus: the page's no-record view shows its words.
                android.view.View bonus = WalletScreens.find(screen.getSupportFragmentManager(), zensaren.ZensaRenHistoryFragment.class).requireView();
                assertTrue(idleUntil(() -> WalletScreens.texts(bonus).contains("No transaction history from Bonus")));
            }
            // The loaded texts give five tabs, one a page (the stand-in's text for buy_crypto_txt is "Buy crypto txt").
            tab(screen, "Buy crypto txt", 4);
            boolean listed = idleUntil(() -> WalletScreens.screen(screen).contains("DIRECT PAY")
                    && WalletScreens.texts(screen.getWindow().getDecorView()).contains(crypto));
            assertTrue(viaBonus + ": " + crypto + " " + WalletScreens.screen(screen), listed);
            if (viaBonus) {
                // Left for Deposit and Withdraw and reached again, the page still lists the order.
                tab(screen, "Deposit", 0);
                tab(screen, "Withdraw", 1);
                tab(screen, "Buy crypto txt", 4);
                assertTrue(WalletScreens.screen(screen), idleUntil(() -> WalletScreens.screen(screen).contains("DIRECT PAY")));
            }
        }
    }

    /** Taps the tab and waits until the pager has settled on its page. */
    private static void tab(TransactionHistoryActivity screen, String name, int page) {
        androidx.viewpager2.widget.ViewPager2 pages = screen.findViewById(R.id.resultsPager);
        assertTrue(name, WalletScreens.tapRow(screen.findViewById(R.id.ordersList), name));
        assertTrue(name + " on page " + pages.getCurrentItem(), idleUntil(() -> pages.getCurrentItem() == page
                && pages.getScrollState() == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE));
    }
}
