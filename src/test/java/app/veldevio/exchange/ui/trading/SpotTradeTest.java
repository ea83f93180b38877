package app.veldevio.exchange.ui.trading;

import static app.veldevio.exchange.StartApp.idle;
import static app.veldevio.exchange.StartApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.veldevio.exchange.R;
import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.databinding.FragmentSearchSpotBinding;
import app.veldevio.exchange.ui.main.market.search.MarketSearchActivity;
import app.veldevio.exchange.ui.main.spot.SpotChartFragment;
import app.veldevio.exchange.ui.orders.MyOrdersActivity;
import app.veldevio.exchange.ui.orders.details.OrderDetailsActivity;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import ui.SecurePrefs;

/** Spot trading: the main screen's spot tab, its order book, and limit and market orders with confirmation. */
@RunWith(RobolectricTestRunner.class)
public class SpotTradeTest extends TradingScreens {

    /** The app from its start to the spot tab (the passcode screen it opens answers OK: that is the app lock's job). */
    private Activity spotTab() throws Exception {
        SecurePrefs.of(app).getPrefs().edit().putString("PREFS_PASSCODE", "1234").apply();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The order gate reads VeldevioApp.currentUser, which an earlier test class may have left (another user,
        // survey pending): drop it, and let the main screen's profile load set this user's.
        VeldevioApp.currentUser = null;
        Activity main = StartApp.route(launcher);
        idleUntil(() -> VeldevioApp.currentUser != null);
        main.findViewById(R.id.tabContainerFour).performClick();
        idle(10);
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next != null) {
            shadowOf(main).receiveResult(next, Activity.RESULT_OK, null);
        }
        idleUntil(() -> main.findViewById(R.id.tvSellPrice) != null
                && ((TextView) main.findViewById(R.id.tvSellPrice)).getText().toString().matches("\\d+\\.\\d{2}"));
        return main;
    }

    /** Types over a field's text as a user does. */
    private static void type(Activity screen, int field, String text) throws Exception {
        StartApp.retype(screen.findViewById(field), text);
        idle(3);
    }

    /** Taps the order button (once it is enabled and shown in full, not dimmed) and confirms the order in the sheet it opens; returns the sheet's texts. */
    private static List<String> placeAndConfirm(Activity screen, String confirm) throws Exception {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        View order = screen.findViewById(R.id.tvOpenLong);
        assertTrue("the order button is dimmed", idleUntil(() -> order.isEnabled() && order.getAlpha() == 1f));
        screen.findViewById(R.id.tvOpenLong).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        List<String> sheet = dialogTexts();
        idle(2);
        assertEquals("[]", StartApp.untappable(ShadowDialog.getLatestDialog().findViewById(R.id.design_bottom_sheet)).toString());
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), confirm);
        return sheet;
    }

    /** The book of BTC_USDT shows; a limit buy below the market rests in open orders, a market sell fills. */
    @Test
    public void orderBookLimitAndMarketOrders() throws Exception {
        Activity main = spotTab();
        View root = main.getWindow().getDecorView();
        String mid = ((TextView) main.findViewById(R.id.tvSellPrice)).getText().toString();
        assertTrue(mid, mid.matches("\\d+\\.\\d{2}"));
        // The book's five rows a side show, each with its price and amount.
        idleUntil(() -> texts(main.findViewById(R.id.tabRecyclerview1)).size() >= 10);
        assertTrue(texts(main.findViewById(R.id.tabRecyclerview1)).toString(), texts(main.findViewById(R.id.tabRecyclerview1)).size() >= 10);
        assertAsksAboveBids(main);
        idleUntil(() -> StartApp.untappable(root).isEmpty());
        assertEquals("[]", StartApp.untappable(root).toString());

        View order = main.findViewById(R.id.tvOpenLong);
        idleUntil(() -> texts(root).contains("10000.00"));
        assertEquals(0.5f, order.getAlpha(), 0);
        type(main, R.id.etBuyPrice, "50000");
        type(main, R.id.etSellTotal, "1");
        assertEquals("50000 USDT is over the balance", 0.5f, order.getAlpha(), 0);
        type(main, R.id.etSellTotal, "0.01");
        assertTrue(idleUntil(() -> order.getAlpha() == 1f));
        List<String> sheet = placeAndConfirm(main, "Buy");
        assertTrue(sheet.toString(), sheet.contains("Limit buy") && sheet.contains("50000") && sheet.contains("0.01"));
        assertTrue(sheet.toString(), sheet.stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2}/\\d{2}:\\d{2}")));
        idleUntil(() -> texts(root).contains("Limit order(1)") && texts(root).contains("9500.00"));
        String open = call("GET", "user/open-orders?page=1&limit=20", null);
        assertTrue(open, open.contains("\"p\":50000.00") && open.contains("\"totalItems\":1"));
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("50000") && shown.contains("Limit order(1)") && shown.contains("9500.00"));

        // A market buy of 850 USDT, then a market sell of 0.012 BTC, fill on the server.
        StartApp.tap(main.findViewById(R.id.rl5));
        idle(5);
        View types = ShadowDialog.getLatestDialog().findViewById(R.id.design_bottom_sheet);
        assertEquals("[]", StartApp.untappable(types).toString());
        StartApp.tap(find(types, "Market"));
        idle(20);
        assertFalse("a market order has no stop price", main.findViewById(R.id.etSellPrice).isShown());
        type(main, R.id.etBuyTotal, "850");
        sheet = placeAndConfirm(main, "Buy");
        assertTrue(sheet.toString(), sheet.contains("Buy") && sheet.contains("850"));
        assertTrue(idleUntil(() -> balance("BTC") > 0.25));
        double btc = balance("BTC");
        assertEquals(9500 - 850, balance("USDT"), 1);
        tap(root, "Sell");
        type(main, R.id.etSellTotal, "0.012");
        sheet = placeAndConfirm(main, "Sell");
        assertTrue(sheet.toString(), sheet.contains("Sell") && sheet.contains("0.012"));
        TextView available = main.findViewById(R.id.tvAvail1);
        idleUntil(() -> Math.abs(Double.parseDouble(available.getText().toString()) - (btc - 0.012)) < 0.00001);
        assertEquals(btc - 0.012, balance("BTC"), 1e-9);
        assertEquals(btc - 0.012, Double.parseDouble(available.getText().toString()), 0.00001);
        assertTrue(texts(root).toString(), texts(root).contains("BTC") && texts(root).contains("Limit order(1)"));
        StartApp.tap(main.findViewById(R.id.rl5));
        idle(5);
        StartApp.tap(find(ShadowDialog.getLatestDialog().findViewById(R.id.design_bottom_sheet), "Stop limit"));
        idle(20);
        assertTrue("a stop-limit order takes a stop price", main.findViewById(R.id.etSellPrice).isShown());
    }

    /**
     * Book rows: a bid row's tap, then an ask row's, puts the row's price in the price field, and the order typed
     * after it goes to the server at that price; so does the next order at the price the form resets its field to.
     */
    @Test
    public void bookRowPriceGoesToTheOrder() throws Exception {
        Activity main = spotTab();
        TextView price = main.findViewById(R.id.etBuyPrice);
        TextView amount = main.findViewById(R.id.etSellTotal);
        assertTrue("the balance shows", idleUntil(() -> texts(main).contains("10000.00")));
        for (int book : new int[] {R.id.tabRecyclerview1, R.id.tabRecyclerview2}) {
            android.view.ViewGroup rows = main.findViewById(book);
            java.util.function.Supplier<String> rowPrice = () -> ((TextView) rows.getChildAt(0).findViewById(R.id.thirdTab)).getText().toString();
            assertTrue(idleUntil(() -> rows.getChildCount() > 0 && rowPrice.get().matches("\\d+\\.\\d+")));
            String row = rowPrice.get();
            StartApp.tap(rows.getChildAt(0).findViewById(R.id.barLayout));
            assertEquals(row, price.getText().toString());
            buyAtTheShownPrice(main);
            assertTrue("the form resets", idleUntil(() -> amount.getText().length() == 0));
        }
        buyAtTheShownPrice(main);
    }

    /** Types an amount, places a limit buy and checks that the sheet and the server have the price field's price. */
    private void buyAtTheShownPrice(Activity main) throws Exception {
        String shown = ((TextView) main.findViewById(R.id.etBuyPrice)).getText().toString();
        type(main, R.id.etSellTotal, "0.01");
        List<String> sheet = placeAndConfirm(main, "Buy");
        assertTrue(shown + " " + sheet, sheet.contains(shown));
        assertTrue(shown, idleUntil(() -> (call("GET", "user/open-orders?page=1&limit=20", null)
                + call("GET", "user/order-history?page=1&limit=20", null)).contains("\"p\":" + shown + ",")));
    }

    /** "View trade history" opens My orders with its title and tabs; a cancelled order's details show its texts. */
    @Test
    public void myOrdersTitleTabsAndCancelledOrderDetails() throws Exception {
        String id = call("POST", "order/limit-order", "{\"symbol\":\"BTC_USDT\",\"side\":0,\"price\":\"1000\",\"amount\":\"0.5\"}").split("\"id\":\"")[1].split("\"")[0];
        call("PUT", "order/cancel-all-order", "{}");
        Activity main = spotTab();
        tap(main.getWindow().getDecorView(), "View trade history");
        Activity orders = next(main);
        assertTrue(orders instanceof MyOrdersActivity);
        androidx.recyclerview.widget.RecyclerView strip = ((MyOrdersActivity) orders).getBinding().ordersList;
        idleUntil(() -> texts(orders).contains("Spot") && strip.getAdapter().getItemCount() == 3);
        List<String> tabs = stripLabels(strip);
        assertTrue(texts(orders) + " " + tabs, texts(orders).contains("Spot") && tabs.equals(List.of("Open orders", "Order history", "Trade history")));
        strip.scrollToPosition(1);
        idle(2);
        tap(strip, "Order history");
        idleUntil(() -> find(orders.getWindow().getDecorView(), id) != null);
        StartApp.tap(((android.view.ViewGroup) find(orders.getWindow().getDecorView(), id).getParent()).getChildAt(0));
        Activity details = next(orders);
        List<String> expected = List.of("Order id", id, "BTC_USDT", "Limit/Buy", "cancelled(0%)", "No trade avaible");
        idleUntil(() -> texts(details).containsAll(expected));
        assertTrue(texts(details).toString(), texts(details).containsAll(expected));
        // The back image of each leaves the screen (Up to the parent the manifest names).
        StartApp.tap(((OrderDetailsActivity) details).getBinding().firstImage);
        StartApp.tap(((MyOrdersActivity) orders).getBinding().avatarImage);
        assertTrue(details.isFinishing() && orders.isFinishing());
    }

    /** On the spot screen: a limit order cancelled (confirmed) from its tab goes and stays gone; its funds come back. */
    @Test
    public void limitOrderCancelledFromTheSpotScreen() throws Exception {
        call("POST", "order/limit-order", "{\"symbol\":\"BTC_USDT\",\"side\":0,\"price\":\"1000\",\"amount\":\"0.5\"}");
        Activity main = spotTab();
        View root = main.getWindow().getDecorView();
        View list = main.findViewById(R.id.tabRecyclerview3);
        idleUntil(() -> texts(root).contains("Limit order(1)") && texts(list).contains("BTC_USDT"));
        assertTrue(texts(root).toString(), texts(root).contains("Limit order(1)") && texts(list).contains("BTC_USDT"));
        tap(list, "Cancel");
        ShadowDialog.getLatestDialog().findViewById(2131364196).performClick();
        idleUntil(() -> !texts(list).contains("BTC_USDT") && texts(root).contains("10000.00"));
        idle(10);
        assertTrue(call("GET", "user/open-orders?page=1&limit=20", null).contains("\"totalItems\":0"));
        assertFalse(texts(root).toString(), texts(root).contains("Limit order(1)") || texts(list).contains("BTC_USDT"));
        assertTrue(texts(root).toString(), texts(root).contains("10000.00"));
    }

    /** Chart page: the book and the trades the server pushes for the pair fill its two lists. */
    @Test
    public void chartPageShowsBookAndTrades() throws Exception {
        Activity main = spotTab();
        tap(main.getWindow().getDecorView(), "Chart");
        SpotChartFragment chart = fragment(((FragmentActivity) main).getSupportFragmentManager(), SpotChartFragment.class);
        idleUntil(() -> texts(chart.getBinding().recyclerview).size() >= 4
                && texts(chart.getBinding().recyclerview2).stream().anyMatch(t -> t.matches("\\d{5}\\.\\d{2}")));
        List<String> book = texts(chart.getBinding().recyclerview);
        List<String> trades = texts(chart.getBinding().recyclerview2);
        assertTrue(book.toString(), book.size() >= 4 && book.get(0).matches("\\d+\\.\\d+"));
        assertTrue(trades.toString(), trades.stream().anyMatch(t -> t.matches("\\d{2}:\\d{2}:\\d{2}")));
        // Each trade price shown is one of the server's latest trades of the pair.
        String serverTrades = call("GET", "market/trades?symbol=BTC_USDT&limit=50", null);
        List<Double> prices = new java.util.ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\[\"BTC_USDT\",\\d,([\\d.]+)").matcher(serverTrades);
        while (m.find()) {
            prices.add(Double.valueOf(m.group(1)));
        }
        List<String> shownPrices = trades.stream().filter(t -> t.matches("\\d{5}\\.\\d{2}")).collect(java.util.stream.Collectors.toList());
        assertTrue(shownPrices + " / " + serverTrades, !shownPrices.isEmpty() && shownPrices.stream().allMatch(t -> prices.contains(Double.valueOf(t))));
    }

    /** Pair switch: after the pair name's search picks SOL, then BNB, the book and the trades show BNB's levels only, tick after tick. */
    @Test
    public void pairSwitchShowsTheNewPairsBookAndTrades() throws Exception {
        Activity main = spotTab();
        pick(main, "SOL");
        pick(main, "BNB");
        View book = main.findViewById(R.id.tabRecyclerview1);
        idleUntil(() -> levels(book).stream().anyMatch(SpotTradeTest::bnb));
        assertAsksAboveBids(main);
        Thread.sleep(3000);
        idle(5);
        assertTrue(texts(book).toString(), levels(book).size() >= 4 && levels(book).stream().allMatch(SpotTradeTest::bnb));
        tap(main.getWindow().getDecorView(), "Chart");
        View trades = fragment(((FragmentActivity) main).getSupportFragmentManager(), SpotChartFragment.class).getBinding().recyclerview2;
        idleUntil(() -> !levels(trades).isEmpty());
        Thread.sleep(3000);
        idle(5);
        assertTrue(texts(trades).toString(), !levels(trades).isEmpty() && levels(trades).stream().allMatch(SpotTradeTest::bnb));
    }

    /** A price about BNB's (580 USDT at the server's start; SOL's is 150, BTC's 64000). */
    private static boolean bnb(String price) {
        return Double.parseDouble(price) > 300 && Double.parseDouble(price) < 1500;
    }

    /** The book right after the page's load (which stays till the next push): the sell side (tabRecyclerview2) lists prices above every buy-side (tabRecyclerview1) price. */
    private static void assertAsksAboveBids(Activity main) {
        List<String> asks = levels(main.findViewById(R.id.tabRecyclerview2));
        List<String> bids = levels(main.findViewById(R.id.tabRecyclerview1));
        assertTrue(asks + " over " + bids, !asks.isEmpty() && !bids.isEmpty()
                && asks.stream().allMatch(a -> bids.stream().allMatch(b -> Double.parseDouble(a) > Double.parseDouble(b))));
    }

    /** The prices a list shows (three digits or more before the point). */
    private static List<String> levels(View list) {
        return texts(list).stream().filter(t -> t.matches("\\d{3,}\\.\\d+")).collect(java.util.stream.Collectors.toList());
    }

    /**
     * Picks [coin]'s pair in the search that the spot tab's pair name opens, as a user does: types it, taps its one row.
     * The main screen goes to the back while the search is in front, and comes back with its answer, as on a device.
     */
    private void pick(Activity main, String coin) throws Exception {
        StartApp.tap(main.findViewById(R.id.pairName));
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performStop", from(boolean.class, false), from(String.class, "behind"));
        MarketSearchActivity search = (MarketSearchActivity) next(main);
        StartApp.type(search.getBinding().searchInput, coin);
        java.util.function.Supplier<androidx.recyclerview.widget.RecyclerView> rows = () -> FragmentSearchSpotBinding
                .bind(fragment(search.getSupportFragmentManager(), talbelor.SpotSearchFragment.class).requireView()).recyclerview2;
        assertTrue(idleUntil(() -> rows.get().getChildCount() == 1 && texts(rows.get()).contains(coin)));
        StartApp.tap(rows.get().getChildAt(0).findViewById(R.id.background));
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performRestart", from(boolean.class, true));
        shadowOf(main).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume", from(boolean.class, false), from(String.class, "front"));
        assertTrue(idleUntil(() -> ((TextView) main.findViewById(R.id.pairName)).getText().toString().startsWith(coin)));
    }

    /**
     * T1 Pair info and pair name: the tab shows the coin's details; the star unmarks the pair shown (a new user's
     * favourite) on the server and empties, a second tap marks it again; a tap on the pair name opens the pair search.
     */
    @Test
    public void pairInfoThenPairSearch() throws Exception {
        Activity main = spotTab();
        android.widget.ImageView star = main.findViewById(R.id.ivFavorite);
        assertTrue(idleUntil(() -> favourite("BTC_USDT") && starIs(star, R.drawable.ic_star)));
        star.performClick();
        assertTrue(idleUntil(() -> !favourite("BTC_USDT") && starIs(star, R.drawable.ic_unstar)));
        star.performClick();
        assertTrue(idleUntil(() -> favourite("BTC_USDT") && starIs(star, R.drawable.ic_star)));
        tap(main.getWindow().getDecorView(), "Pair info");
        idleUntil(() -> texts(main).contains("Official website") && !main.findViewById(R.id.loadingContainer).isShown());
        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.contains("Bitcoin") && shown.contains("Official website"));
        assertFalse(main.findViewById(R.id.loadingContainer).isShown());
        main.findViewById(R.id.pairName).performClick();
        assertTrue(next(main) instanceof MarketSearchActivity);
    }

    /** Whether the server holds the spot pair as the user's favourite. */
    private boolean favourite(String symbol) {
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(call("GET", "market/pairs", null))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("spot")) {
            if (symbol.equals(e.getAsJsonObject().get("symbol").getAsString())) {
                return e.getAsJsonObject().get("favorite").getAsBoolean();
            }
        }
        throw new AssertionError("no pair " + symbol);
    }

    private static boolean starIs(android.widget.ImageView star, int art) {
        return star.getDrawable() != null && shadowOf(star.getDrawable()).getCreatedFromResId() == art;
    }

    /** On the spot screen: a stop-limit order shows under its tab; cancelling it (confirmed) takes it away and frees its funds. */
    @Test
    public void stopLimitCancelledFromTheSpotScreen() throws Exception {
        call("POST", "order/sl-order", "{\"symbol\":\"BTC_USDT\",\"side\":0,\"price\":\"1000\",\"stop\":\"1100\",\"amount\":\"0.5\"}");
        Activity main = spotTab();
        View root = main.getWindow().getDecorView();
        idleUntil(() -> texts(root).contains("Stop limit(1)"));
        tap(root, "Stop limit(1)");
        View list = main.findViewById(R.id.tabRecyclerview4);
        idleUntil(() -> texts(list).contains("1100"));
        assertTrue(texts(list).toString(), texts(list).contains("BTC_USDT") && texts(list).contains("1100"));
        tap(list, "Cancel");
        ShadowDialog.getLatestDialog().findViewById(2131364196).performClick();
        idleUntil(() -> !texts(root).contains("1100") && texts(root).contains("10000.00"));
        idle(10);
        assertTrue(call("GET", "user/sl-orders?page=1&limit=10", null).contains("\"totalItems\":0"));
        assertFalse(texts(root).toString(), texts(root).contains("1100") || texts(root).contains("Stop limit(1)"));
        assertTrue(texts(root).toString(), texts(root).contains("10000.00"));
    }

    /** On the spot screen: Cancel all orders (confirmed) cancels every order of the shown tab, limit orders then stop-limit orders, and frees their funds. */
    @Test
    public void cancelAllFromEachSpotTab() throws Exception {
        for (String price : List.of("1000", "1200")) {
            call("POST", "order/limit-order", "{\"symbol\":\"BTC_USDT\",\"side\":0,\"price\":\"" + price + "\",\"amount\":\"0.5\"}");
            call("POST", "order/sl-order", "{\"symbol\":\"BTC_USDT\",\"side\":0,\"price\":\"" + price + "\",\"stop\":\"1100\",\"amount\":\"0.5\"}");
        }
        Activity main = spotTab();
        View root = main.getWindow().getDecorView();
        idleUntil(() -> texts(root).containsAll(List.of("Limit order(2)", "Stop limit(2)", "7800.00")));
        tap(root, "Cancel all orders");
        ShadowDialog.getLatestDialog().findViewById(2131364196).performClick();
        idleUntil(() -> texts(root).contains("8900.00") && texts(root).contains("Limit order"));
        assertTrue(call("GET", "user/open-orders?page=1&limit=20", null).contains("\"totalItems\":0"));
        assertTrue(call("GET", "user/sl-orders?page=1&limit=10", null).contains("\"totalItems\":2"));
        assertEquals(8900, balance("USDT"), 1e-6);
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("8900.00", "Limit order", "Stop limit(2)")));

        tap(root, "Stop limit(2)");
        tap(root, "Cancel all orders");
        ShadowDialog.getLatestDialog().findViewById(2131364196).performClick();
        idleUntil(() -> texts(root).contains("10000.00") && texts(root).contains("Stop limit"));
        assertTrue(call("GET", "user/sl-orders?page=1&limit=10", null).contains("\"totalItems\":0"));
        assertEquals(10000, balance("USDT"), 1e-6);
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("10000.00", "Limit order", "Stop limit")));
    }
}
