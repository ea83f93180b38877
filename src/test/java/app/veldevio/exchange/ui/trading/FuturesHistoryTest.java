package app.veldevio.exchange.ui.trading;

import static app.veldevio.exchange.StartApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.veldevio.exchange.ui.future.history.FutureOrderHistory;
import app.veldevio.exchange.ui.myOrdersProfile.MyOrdersProfileActivity;

import futures.FutureOrderHistoryFragment;
import futures.FutureTradeHistoryFragment;
import futures.FutureTransactionFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Futures history (D4): "My orders" → derivatives orders, with its open orders, history, trades and positions. */
@RunWith(RobolectricTestRunner.class)
public class FuturesHistoryTest extends TradingScreens {

    private Activity futuresOrders() throws Exception {
        start();
        Activity menu = launch(MyOrdersProfileActivity.class, null);
        menu.findViewById(2131364229).performClick();
        Activity history = next(menu);
        assertTrue(history instanceof FutureOrderHistory);
        return history;
    }

    /** The texts of the history page [type] once the pager has turned to [page] and it shows [expected] from the server. */
    private List<String> page(Activity history, ViewPager2 pager, int page, Class<? extends Fragment> type, String... expected) throws Exception {
        pager.setCurrentItem(page, false);
        idleUntil(() -> {
            Fragment f = fragment(((FutureOrderHistory) history).getSupportFragmentManager(), type);
            return f != null && f.getView() != null && texts(f.getView()).containsAll(List.of(expected));
        });
        return texts(fragment(((FutureOrderHistory) history).getSupportFragmentManager(), type).getView());
    }

    /**
     * D4: after a cancelled limit order and a filled market order, the derivatives orders screen opens
     * from My orders with its five pages and lists, from the server's rows, both orders in the order
     * history (the cancelled one at its price), the fill in the trade history and its fee in the
     * transactions.
     */
    @Test
    public void futuresHistoryListsOrdersTradesAndTransactions() throws Exception {
        call("POST", "futures/limit-order", "{\"symbol\":\"BTCUSDT\",\"side\":\"buy\",\"price\":\"1000\",\"amount\":\"0.01\",\"leverage\":\"10\"}");
        call("PUT", "futures/orders/cancel", "{}");
        call("POST", "futures/market-order", "{\"symbol\":\"BTCUSDT\",\"side\":\"buy\",\"amount\":\"0.01\",\"leverage\":\"10\"}");
        Activity history = futuresOrders();
        ViewPager2 pager = history.findViewById(2131364647);
        assertEquals(5, pager.getAdapter().getItemCount());
        List<String> orders = page(history, pager, 1, FutureOrderHistoryFragment.class, "Filled", "Market");
        assertTrue(orders.toString(), orders.contains("Filled") && orders.contains("Market"));
        RecyclerView list = fragment(((FutureOrderHistory) history).getSupportFragmentManager(), FutureOrderHistoryFragment.class).getBinding().recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        list.scrollToPosition(1);
        orders = page(history, pager, 1, FutureOrderHistoryFragment.class, "1000", "Limit");
        assertTrue(orders.toString(), orders.contains("1000") && orders.contains("Limit"));
        List<String> trades = page(history, pager, 2, FutureTradeHistoryFragment.class, "Open BTC/USDT");
        assertTrue(trades.toString(), trades.contains("Open BTC/USDT"));
        List<String> txs = page(history, pager, 4, FutureTransactionFragment.class, "Trading fee", "BTCUSDT-10X");
        assertTrue(txs.toString(), txs.contains("Trading fee") && txs.contains("BTCUSDT-10X"));
    }
}
