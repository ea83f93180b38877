package app.veldevio.exchange.ui.trading;

import static app.veldevio.exchange.StartApp.idleUntil;
import static app.veldevio.exchange.StartApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import adapters2.TabFragmentAdapter;

import app.veldevio.exchange.R;
import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.ui.future.history.FutureOrderHistory;
import app.veldevio.exchange.ui.main.MainActivity;
import app.veldevio.exchange.ui.myOrdersProfile.MyOrdersProfileActivity;

import futures.FutureOpenOrderFragment;
import futures.FutureOrderHistoryFragment;
import futures.FuturePositionFragment;
import futures.FutureTradeHistoryFragment;
import futures.FutureTransactionFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Futures history: "My orders" → derivatives orders, with its open orders, positions, history, trades and fees. */
@RunWith(RobolectricTestRunner.class)
public class FuturesHistoryTest extends TradingScreens {

    /** The derivatives orders screen from My orders, the app already started. */
    private Activity futuresOrders() throws Exception {
        Activity menu = launch(MyOrdersProfileActivity.class, null);
        menu.findViewById(2131364229).performClick();
        Activity history = next(menu);
        assertTrue(history instanceof FutureOrderHistory);
        return history;
    }

    /**
     * Taps the strip's tab [label] as a user does (swiping the strip until it shows) and waits until the pager shows a
     * [type] page with [expected] from the server; the page the pager turned to is the one the label names.
     */
    private List<String> tab(FutureOrderHistory history, String label, Class<? extends Fragment> type, String... expected) throws Exception {
        RecyclerView strip = history.getBinding().recyclerView;
        ViewPager2 pager = history.getBinding().viewPager;
        idleUntil(() -> strip.getAdapter().getItemCount() == 5);
        for (int i = 0; find(strip, label) == null && i < 5; i++) {
            strip.scrollToPosition(i);
            idle(2);
        }
        tap(strip, label);
        java.util.function.Supplier<Fragment> page = () -> (Fragment) ((TabFragmentAdapter) pager.getAdapter()).fragments.get(pager.getCurrentItem());
        idleUntil(() -> type.isInstance(page.get()) && page.get().getView() != null && texts(page.get().getView()).containsAll(List.of(expected)));
        assertTrue(label + " opened " + page.get().getClass().getSimpleName(), type.isInstance(page.get()));
        return texts(page.get().getView());
    }

    /**
     * With a cancelled limit order, a filled market order (its position, trade and fee) and an open limit order,
     * the derivatives orders screen opens from My orders, and each tab of its strip opens the page its label names,
     * with the server's rows: the open order, the position, both closed orders (the cancelled one at its price), the
     * fill's trade and its fee (with no "No result" over the rows, though the fill, made in the app, left its fee's push
     * held for the fees page, whose refresh supersedes the page's first load).
     */
    @Test
    public void everyTabOpensThePageItsLabelNames() throws Exception {
        call("POST", "futures/limit-order", "{\"symbol\":\"BTCUSDT\",\"side\":\"buy\",\"price\":\"1000\",\"amount\":\"0.01\",\"leverage\":\"10\"}");
        call("PUT", "futures/orders/cancel", "{}");
        call("POST", "futures/limit-order", "{\"symbol\":\"BTCUSDT\",\"side\":\"buy\",\"price\":\"1100\",\"amount\":\"0.01\",\"leverage\":\"10\"}");
        marketOrder((MainActivity) start(), "0.01");
        idle(10);
        FutureOrderHistory history = (FutureOrderHistory) futuresOrders();
        List<String> orders = tab(history, "Order history", FutureOrderHistoryFragment.class, "Filled", "Market");
        assertTrue(orders.toString(), orders.contains("Filled") && orders.contains("Market"));
        RecyclerView list = fragment(history.getSupportFragmentManager(), FutureOrderHistoryFragment.class).getBinding().recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        list.scrollToPosition(1);
        orders = tab(history, "Order history", FutureOrderHistoryFragment.class, "1000", "Limit");
        assertTrue(orders.toString(), orders.contains("1000") && orders.contains("Limit"));
        List<String> trades = tab(history, "Trade history", FutureTradeHistoryFragment.class, "Open BTC/USDT");
        assertTrue(trades.toString(), trades.contains("Open BTC/USDT") && !trades.contains("No result"));
        List<String> txs = tab(history, "Derivatives fees", FutureTransactionFragment.class, "Trading fee", "BTCUSDT-10X");
        assertTrue(txs.toString(), txs.contains("Trading fee") && txs.contains("BTCUSDT-10X") && !txs.contains("No result"));
        List<String> positions = tab(history, "Position", FuturePositionFragment.class, "0.01000");
        assertTrue(positions.toString(), positions.contains("0.01000"));
        List<String> open = tab(history, "Open orders", FutureOpenOrderFragment.class, "1100");
        assertTrue(open.toString(), open.contains("1100"));
    }

    /**
     * After a visit to the futures tab and then the spot tab, the history's open orders, a row each, counted in
     * their tab; one cancelled from its row (confirmed) goes on the server, from the list and from the count.
     */
    @Test
    public void openOrderCancelledFromItsRow() throws Exception {
        call("POST", "futures/limit-order", "{\"symbol\":\"BTCUSDT\",\"side\":\"buy\",\"price\":\"1000\",\"amount\":\"0.01\",\"leverage\":\"10\"}");
        call("POST", "futures/limit-order", "{\"symbol\":\"BTCUSDT\",\"side\":\"buy\",\"price\":\"1100\",\"amount\":\"0.01\",\"leverage\":\"10\"}");
        MainActivity main = (MainActivity) start();
        // The futures tab, left for the spot tab, pauses and closes its socket; the history opens it again.
        trade(main);
        tab(main, R.id.tabContainerFour);
        FutureOrderHistory history = (FutureOrderHistory) futuresOrders();
        tab(history, "Open orders", FutureOpenOrderFragment.class, "1000", "1100");
        RecyclerView strip = history.getBinding().recyclerView;
        FutureOpenOrderFragment page = fragment(history.getSupportFragmentManager(), FutureOpenOrderFragment.class);
        assertTrue(texts(page.requireView()).toString(), texts(page.requireView()).containsAll(List.of(page.localization.getFilter(), page.localization.getCancelAll())));
        assertEquals("[]", StartApp.untappable(history.getWindow().getDecorView()).toString());
        RecyclerView list = page.getBinding().recyclerView;
        assertTrue(texts(strip).toString(), idleUntil(() -> texts(strip).contains("(2)")) && list.getChildCount() == 2);
        String cancelled = texts(list.getChildAt(0)).contains("1000") ? "1000" : "1100";
        list.getChildAt(0).findViewById(R.id.cancelButton).performClick();
        idle(5);
        ShadowDialog.getLatestDialog().findViewById(2131364196).performClick();
        idleUntil(() -> list.getChildCount() == 1 && !texts(list).contains(cancelled) && texts(strip).contains("(1)"));
        String left = call("GET", "futures/orders", null);
        assertFalse(left, left.contains("\"" + cancelled + "\""));
        assertTrue(left, left.contains(cancelled.equals("1000") ? "\"1100\"" : "\"1000\""));
        assertTrue(texts(list) + " " + texts(strip), !texts(list).contains(cancelled) && texts(strip).contains("(1)"));
    }
}
