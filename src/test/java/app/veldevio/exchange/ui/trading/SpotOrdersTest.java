/*
 * Exercises the spot My orders screen under Robolectric by seeding orders on the server with call,
 * opening the screen through myOrders, waiting on the views with idleUntil, and then checking both
 * the shown texts and the server's state. Each test places its orders before it opens the screen,
 * so the screen's first load already has them to list. Cancellations go through a click in the
 * latest dialog and are then checked twice: the row must leave the screen, and the server's order
 * endpoints must report zero items. The TradingScreens helpers (call, texts, tap, next, fragment,
 * balance) carry the requests and view lookups.
 */
package app.veldevio.exchange.ui.trading;

import static app.veldevio.exchange.StartApp.idle;
import static app.veldevio.exchange.StartApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.tradehistory.TradeHistoryFragment;
import app.veldevio.exchange.R;
import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.ui.myOrdersProfile.MyOrdersProfileActivity;
import app.veldevio.exchange.ui.orders.MyOrdersActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Spot orders: "My orders" from the profile menu, its open orders, history and trades. */
@RunWith(RobolectricTestRunner.class)
public class SpotOrdersTest extends TradingScreens {

    /** The app from its launcher, then My orders menu → spot orders: the screen the app opens for the user's spot orders. */
    private Activity myOrders() throws Exception {
        // The app is started first, so the profile menu is launched into a running app.
        start();
        Activity menu = launch(MyOrdersProfileActivity.class, null);
        // The click starts a new activity rather than changing this one, so next(menu) picks up
        // what it started.
        menu.findViewById(2131364504).performClick();
        Activity orders = next(menu);
        // This fails the test if the menu item led to any other screen.
        assertTrue(orders instanceof MyOrdersActivity);
        return orders;
    }

    /** A resting limit order shows in open orders; cancelling it (with confirmation) takes it away. */
    @Test
    public void openOrderShownThenCancelled() throws Exception {
        // This side 0 limit buy at 1000 is placed before the screen opens, so the open-orders list
        // shows it as soon as it loads.
        call("POST", "order/limit-order", "{\"symbol\":\"BTC_USDT\",\"side\":0,\"price\":\"1000\",\"amount\":\"0.5\"}");
        Activity orders = myOrders();
        // idleUntil returns whether its condition came true and does not fail on its own, so the
        // assertions that follow are what fail the test.
        idleUntil(() -> texts(orders).contains("1000.00"));
        List<String> shown = texts(orders);
        assertTrue(shown.toString(), shown.contains("BTC_USDT") && shown.contains("1000.00") && shown.contains("Buy"));

        tap(orders.getWindow().getDecorView(), "Cancel");
        // This clicks a view by its id in the dialog that Cancel opened, and the list only updates
        // after that click.
        ShadowDialog.getLatestDialog().findViewById(2131364196).performClick();
        idleUntil(() -> !texts(orders).contains("1000.00"));
        shown = texts(orders);
        assertFalse(shown.toString(), shown.contains("1000.00"));
        // The screen no longer showing the row is not enough; the server must also report no open
        // orders left.
        assertTrue(call("GET", "user/open-orders?page=1&limit=20", null).contains("\"totalItems\":0"));
    }

    /** A stop-limit order shows under its tab; cancelling it (with confirmation) takes it away. */
    @Test
    public void stopLimitOrderCancelled() throws Exception {
        call("POST", "order/sl-order", "{\"symbol\":\"BTC_USDT\",\"side\":0,\"price\":\"1000\",\"stop\":\"1100\",\"amount\":\"0.5\"}");
        Activity orders = myOrders();
        View root = orders.getWindow().getDecorView();
        // The stop-limit order is only listed after this view is clicked, which is why the wait
        // for "1100" comes after the click.
        root.findViewById(2131364347).performClick();
        idleUntil(() -> texts(orders).contains("1100"));
        assertTrue(texts(orders).toString(), texts(orders).contains("1100"));
        tap(root, "Cancel");
        ShadowDialog.getLatestDialog().findViewById(2131364196).performClick();
        idleUntil(() -> !texts(orders).contains("1100"));
        // Stop-limit orders are queried through their own endpoint, with a page size of 10 instead
        // of 20.
        assertTrue(call("GET", "user/sl-orders?page=1&limit=10", null).contains("\"totalItems\":0"));
        assertFalse(texts(orders).toString(), texts(orders).contains("1100"));
    }

    /** Back from Stop limit to Limit order, the Limit order label is the one marked selected. */
    @Test
    public void limitOrderTabMarkedAfterStopLimit() throws Exception {
        Activity orders = myOrders();
        View root = orders.getWindow().getDecorView();
        // The test waits until both labels are shown, so the taps below reach views that are
        // already laid out.
        idleUntil(() -> texts(orders).containsAll(List.of("Limit order", "Stop limit")));
        android.widget.TextView limit = root.findViewById(2131364347);
        android.widget.TextView stop = root.findViewById(2131364512);
        StartApp.tap(stop);
        StartApp.tap(limit);
        idle(2);
        // The two colors are compared by resolving the resources through the activity, since
        // getCurrentTextColor returns a resolved color and not a resource id.
        assertEquals(orders.getColor(R.color.blackDark), limit.getCurrentTextColor());
        assertEquals(orders.getColor(R.color.cam_text_secondary), stop.getCurrentTextColor());
    }

    /** The open-orders page shows its texts; Cancel all orders (confirmed) cancels every open order on the server and frees the funds. */
    @Test
    public void openOrdersTextsThenCancelAll() throws Exception {
        // Two buys of 0.5 at 1000 and 1200 lock 500 + 600 = 1100 USDT, so the balance check after
        // Cancel all expects the full 10000 to be back.
        call("POST", "order/limit-order", "{\"symbol\":\"BTC_USDT\",\"side\":0,\"price\":\"1000\",\"amount\":\"0.5\"}");
        call("POST", "order/limit-order", "{\"symbol\":\"BTC_USDT\",\"side\":0,\"price\":\"1200\",\"amount\":\"0.5\"}");
        Activity orders = myOrders();
        List<String> labels = List.of("Limit order", "Stop limit", "Cancel all orders");
        idleUntil(() -> texts(orders).containsAll(labels) && texts(orders).containsAll(List.of("1000.00", "1200.00")));
        assertTrue(texts(orders).toString(), texts(orders).containsAll(labels) && texts(orders).containsAll(List.of("1000.00", "1200.00")));
        // StartApp.untappable has to report an empty list for the whole window while both orders
        // are shown.
        assertEquals("[]", StartApp.untappable(orders.getWindow().getDecorView()).toString());
        tap(orders.getWindow().getDecorView(), "Cancel all orders");
        ShadowDialog.getLatestDialog().findViewById(2131364196).performClick();
        idleUntil(() -> texts(orders).contains("No result") && !texts(orders).contains("1000.00"));
        assertTrue(call("GET", "user/open-orders?page=1&limit=20", null).contains("\"totalItems\":0"));
        // The tolerance of 1e-6 allows for rounding in the balance, which is read as a double.
        assertEquals(10000, balance("USDT"), 1e-6);
        List<String> shown = texts(orders);
        assertTrue(shown.toString(), shown.contains("No result") && !shown.contains("1000.00") && !shown.contains("1200.00"));
        // Nothing filled: the Trade history page shows its no-record view with its words.
        ((ViewPager2) orders.findViewById(2131364647)).setCurrentItem(2, false);
        // The pager is moved to position 2 without animation, but the fragment there is created
        // later, so the test waits until the fragment manager holds one.
        idleUntil(() -> fragment(((MyOrdersActivity) orders).getSupportFragmentManager(), TradeHistoryFragment.class) != null);
        View trades = fragment(((MyOrdersActivity) orders).getSupportFragmentManager(), TradeHistoryFragment.class).getView();
        idleUntil(() -> texts(trades).contains("No result"));
        assertTrue(texts(trades).toString(), texts(trades).contains("No result"));
        assertEquals("[]", StartApp.untappable(orders.getWindow().getDecorView()).toString());
    }

    /** Order history lists a cancelled order and opens its details; trade history lists a fill. */
    @Test
    public void historyTradesAndDetails() throws Exception {
        // The limit buy is cancelled at once, so order history has one cancelled order, and only
        // the market sell of 0.01 below fills and leaves a trade.
        call("POST", "order/limit-order", "{\"symbol\":\"BTC_USDT\",\"side\":0,\"price\":\"1000\",\"amount\":\"0.5\"}");
        call("PUT", "order/cancel-all-order", "{}");
        call("POST", "order/market-order", "{\"symbol\":\"BTC_USDT\",\"side\":1,\"amount\":\"0.01\"}");
        Activity orders = myOrders();
        ViewPager2 pager = orders.findViewById(2131364647);
        // Position 1 of the pager is order history, and the test waits there for the filled market
        // sell and the cancelled limit buy.
        pager.setCurrentItem(1, false);
        idleUntil(() -> texts(orders).containsAll(List.of("5000002", "filled", "Market/Sell", "Limit/Buy")));
        List<String> history = texts(orders);
        assertTrue(history.toString(), history.contains("5000002") && history.contains("filled"));
        assertTrue(history.toString(), history.contains("Market/Sell") && history.contains("Limit/Buy"));
        assertEquals("[]", StartApp.untappable(orders.getWindow().getDecorView()).toString());
        // The row is opened by tapping the first child of the parent of the view that shows the
        // id, and next(orders) then returns the details activity.
        StartApp.tap(((android.view.ViewGroup) find(orders.getWindow().getDecorView(), "5000002").getParent()).getChildAt(0));
        Activity details = next(orders);
        // A filled order's trade row shows without the no-trades label.
        idleUntil(() -> texts(details).contains("5000002") && texts(details).contains("Trade id") && !texts(details).contains("No trade avaible"));
        assertTrue(texts(details).toString(), texts(details).contains("5000002") && texts(details).contains("Trade id") && !texts(details).contains("No trade avaible"));
        // The trade row's id is the server's trade id, not the order's.
        java.util.regex.Matcher trade = java.util.regex.Pattern.compile("\"tradeid\":\"(\\d+)\"").matcher(call("GET", "user/trades?order_id=5000002", null));
        assertTrue(trade.find());
        assertTrue(texts(details).toString(), texts(details).contains(trade.group(1)));
        assertEquals("[]", StartApp.untappable(details.getWindow().getDecorView()).toString());
        // The pager belongs to the orders activity, which stays alive under the details activity,
        // so it can still be switched to trade history afterwards.
        pager.setCurrentItem(2, false);
        idleUntil(() -> texts(orders).containsAll(List.of("0.01000", "Trade ID", "Market/Sell")));
        List<String> shown = texts(orders);
        assertTrue(shown.toString(), shown.contains("BTC_USDT") && shown.contains("0.01000") && shown.contains("Trade ID") && shown.contains("Market/Sell"));
        assertEquals("[]", StartApp.untappable(orders.getWindow().getDecorView()).toString());
    }
}
