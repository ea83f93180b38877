package app.veldevio.exchange.ui.wallet;

import static app.veldevio.exchange.StartApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.ui.convert.ConvertActivity;
import app.veldevio.exchange.ui.convertHistory.ConvertHistoryActivity;
import app.veldevio.exchange.ui.convertHistory.convertOrderDetails.ConvertOrderDetailsActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The convert history the convert screen's history action opens (no extras), and the details its rows open. */
@RunWith(RobolectricTestRunner.class)
public class ConvertHistoryTest {
    /**
     * A new helper is made in setUp for each test, and tearDown stops it.
     */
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

    /** A conversion made on the server is listed with its pair and price; its row opens the details with the order and its trade. */
    @Test
    public void historyRowOpensTheConversionDetails() throws Exception {
        StartApp.route(w.launcher());
        // With no conversion yet, the history shows its title and its no-record view with its words.
        ConvertHistoryActivity empty = w.launch(new Intent(w.app, ConvertHistoryActivity.class));
        // Waits until the no-record view is shown and both words are visible; the screen dump is
        // the failure message.
        assertTrue(WalletScreens.screen(empty), idleUntil(() -> empty.getBinding().noRecordLayout.getRoot().isShown()
                && WalletScreens.texts(empty.getWindow().getDecorView()).containsAll(List.of("Convert history", "No result"))));
        assertEquals("[]", StartApp.untappable(empty.getWindow().getDecorView()).toString());
        // The order is placed on the server before the convert screen opens, so the history has
        // exactly one conversion to list.
        w.post("order/market-order", "{\"symbol\":\"BTC_USDT\",\"side\":\"0\",\"amount\":\"100\",\"placement\":\"quick-convert\"}");
        JsonObject convert = JsonParser.parseString(w.get("user/quick-convert-history")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("result").get(0).getAsJsonObject();
        // toPlainString keeps the number free of exponent notation, so it can match the screen's
        // text: a price of 1E-7 becomes "0.0000001".
        String price = convert.get("price").getAsBigDecimal().toPlainString();
        String amount = convert.get("amount").getAsBigDecimal().toPlainString();
        // The convert screen's history action, shown, opens it.
        ConvertActivity convertScreen = w.launch(new Intent(w.app, ConvertActivity.class));
        StartApp.tap(convertScreen.getBinding().imageArrow);
        // getNextStartedActivity removes the intent it returns, and it is read right after the tap
        // with no wait, unlike TradingScreens.next.
        Intent openHistory = shadowOf(convertScreen).getNextStartedActivity();
        assertEquals(ConvertHistoryActivity.class.getName(), openHistory.getComponent().getClassName());
        ConvertHistoryActivity history = w.launch(openHistory);
        RecyclerView rows = history.getBinding().recyclerHistory;
        assertTrue(idleUntil(() -> rows.getChildCount() > 0));
        List<String> row = WalletScreens.texts(rows.getChildAt(0));
        assertTrue(row.toString(), row.contains("USDT") && row.contains("BTC") && row.contains(price));
        // Once a row is listed, the no-record view must be GONE, not merely covered.
        assertEquals(View.GONE, history.getBinding().noRecordLayout.getRoot().getVisibility());
        assertEquals("[]", StartApp.untappable(history.getWindow().getDecorView()).toString());

        StartApp.tap(rows.getChildAt(0));
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(ConvertOrderDetailsActivity.class.getName(), opened.getComponent().getClassName());
        ConvertOrderDetailsActivity details = w.launch(opened);
        RecyclerView trades = details.getBinding().j;
        // Waits for the trade rows and for the amount text, which can arrive separately.
        assertTrue(idleUntil(() -> trades.getChildCount() > 0 && WalletScreens.screen(details).contains(amount)));
        String screen = WalletScreens.screen(details);
        assertTrue(screen, screen.contains("Convert history") && screen.contains("Trade details"));
        assertTrue(screen, screen.contains(price) && screen.contains(amount));
        // The single conversion has exactly one trade row.
        assertEquals(1, trades.getChildCount());
        assertEquals("[]", StartApp.untappable(details.getWindow().getDecorView()).toString());
        assertTrue(WalletScreens.texts(trades.getChildAt(0)).toString(), WalletScreens.texts(trades.getChildAt(0)).contains(amount));
    }
}
