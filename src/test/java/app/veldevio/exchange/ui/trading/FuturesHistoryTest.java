package app.veldevio.exchange.ui.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import app.veldevio.exchange.ui.future.history.FutureOrderHistory;
import app.veldevio.exchange.ui.myOrdersProfile.MyOrdersProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Futures history (D4): "My orders" → derivatives orders, with its open orders, history, trades and positions. */
@RunWith(RobolectricTestRunner.class)
public class FuturesHistoryTest extends TradingScreens {

    private Activity futuresOrders() throws Exception {
        Activity menu = launch(MyOrdersProfileActivity.class, null);
        menu.findViewById(2131364229).performClick();
        Activity history = next(menu);
        assertTrue(history instanceof FutureOrderHistory);
        return history;
    }

    /**
     * D4 (the screen's start): with a resting futures order and an open position, the derivatives
     * orders screen opens from My orders with its five pages (open orders, order history, trade
     * history, positions, fees) and turns to the positions page, none failing on its host.
     */
    @Test
    public void futuresHistoryOpensWithItsPages() throws Exception {
        call("POST", "futures/limit-order", "{\"symbol\":\"BTCUSDT\",\"side\":\"buy\",\"price\":\"1000\",\"amount\":\"0.01\",\"leverage\":\"10\"}");
        call("POST", "futures/market-order", "{\"symbol\":\"BTCUSDT\",\"side\":\"buy\",\"amount\":\"0.01\",\"leverage\":\"10\"}");
        Activity history = futuresOrders();
        ViewPager2 pager = history.findViewById(2131364647);
        assertEquals(5, pager.getAdapter().getItemCount());
        pager.setCurrentItem(3, false);
        idle(30);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(!history.isFinishing());
    }
}
