package app.veldevio.exchange.ui.markets;

import static app.veldevio.exchange.StartApp.idleUntil;
import static app.veldevio.exchange.StartApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.veldevio.exchange.R;
import app.veldevio.exchange.ui.main.MainActivity;
import app.veldevio.exchange.ui.main.market.MarketSpotFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab's lists and the markets tab, in the main screen a saved session opens on. */
@RunWith(RobolectricTestRunner.class)
public class MarketsTest extends MarketsScreens {
    /** The price shown in a pair row (its texts: change, quote, coin, keyword, price). */
    private static double price(List<String> texts, String coin) {
        return Double.parseDouble(texts.get(texts.indexOf(coin) + 2).replace(",", ""));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The home lists show the server's pairs, a price the server moves reaches the screen, and a tab round trip keeps the pages. */
    @Test
    public void homeListsShowLivePrices() throws Exception {
        MainActivity main = main();
        assertTrue(idleUntil(() -> texts(main).contains("BTC")));
        assertEquals(64000, price(texts(main), "BTC"), 64000 * 0.05);
        server.setPrice("BTC_USDT", 70123.45);
        assertTrue(texts(main).toString(), idleUntil(() -> Math.abs(price(texts(main), "BTC") - 70123.45) < 700));
        // After a tab round trip (Spot, then Home) the pager does not shrink and its Derivatives page's rows show again.
        assertTrue(idleUntil(() -> derivativesRowsShown(main) && favouritesShown(main)));
        int height = find(main.getSupportFragmentManager(), app.veldevio.exchange.ui.main.home.HomeFragment.class).getBinding().pager.getHeight();
        tab(main, R.id.tabContainerFour);
        tab(main, R.id.tabContainerTwo);
        assertTrue(idleUntil(() -> derivativesRowsShown(main)
                && find(main.getSupportFragmentManager(), app.veldevio.exchange.ui.main.home.HomeFragment.class).getBinding().pager.getHeight() >= height));
        // Visiting Spot leaves the user's favourites as they were: the Favourites page still lists both.
        assertTrue(texts(find(main.getSupportFragmentManager(), app.exchange.market.HomeFavoritesFragment.class).getView()).toString(),
                idleUntil(() -> favouritesShown(main)));
    }

    /** Whether the home's Favourites page (its first) lists both of the user's favourite pairs (BTC_USDT, ETH_USDT). */
    private static boolean favouritesShown(MainActivity main) {
        List<String> rows = texts(find(main.getSupportFragmentManager(), app.exchange.market.HomeFavoritesFragment.class).getView());
        return rows.contains("BTC") && rows.contains("ETH");
    }

    /** Whether the home's Derivatives page (its fifth) is in the window with rows. */
    private static boolean derivativesRowsShown(MainActivity main) {
        Fragment derivatives = find(main.getSupportFragmentManager(), app.exchange.market.GainerFragment3.class);
        android.view.View page = derivatives == null ? null : derivatives.getView();
        return page != null && page.isShown() && !texts(page).isEmpty();
    }

    /** The home tab shows the general data's banners and announcements; an announcement opens its page. */
    @Test
    public void homeShowsBannersAndAnnouncements() throws Exception {
        MainActivity main = main();
        app.veldevio.exchange.ui.main.home.HomeFragment home = find(main.getSupportFragmentManager(), app.veldevio.exchange.ui.main.home.HomeFragment.class);
        androidx.recyclerview.widget.RecyclerView banners = home.getBinding().primaryList;
        androidx.recyclerview.widget.RecyclerView news = home.getBinding().secondaryList;
        assertTrue(idleUntil(() -> banners.getChildCount() > 0 && !texts(news).isEmpty()));
        assertTrue(texts(news).toString(), texts(news).get(0).startsWith("New listing: ") || texts(news).contains("Futures trading up to 100x"));
        news.getChildAt(0).performClick();
        android.content.Intent page = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(texts(news).get(0), page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains("/pages/"));
        banners.getChildAt(0).performClick();
        assertTrue(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getStringExtra("url").endsWith("pages/promo1.html"));
    }

    /** The home's Hot tab lists the pairs the server marks hot (and no other). */
    @Test
    public void hotTabListsServersHotPairs() throws Exception {
        MainActivity main = main();
        app.veldevio.exchange.ui.main.home.HomeFragment home = find(main.getSupportFragmentManager(), app.veldevio.exchange.ui.main.home.HomeFragment.class);
        home.getBinding().subtitleText.performClick();
        assertTrue(idleUntil(() -> find(main.getSupportFragmentManager(), app.exchange.market.HomeSpotHotFragment.class) != null));
        app.exchange.market.HomeSpotHotFragment hot = find(main.getSupportFragmentManager(), app.exchange.market.HomeSpotHotFragment.class);
        assertTrue(rows(hot.getBinding().recyclerView).toString(), idleUntil(() -> rows(hot.getBinding().recyclerView).contains("BNB")));
        List<String> rows = rows(hot.getBinding().recyclerView);
        assertTrue(rows.toString(), rows.contains("BTC") && rows.contains("ETH") && !rows.contains("DOGE"));
        // The page shows its rows (the list is laid out with them, not left empty from before they came).
        assertTrue(texts(hot.getView()).toString(), idleUntil(() -> texts(hot.getView()).contains("BNB")));
        assertEquals("Volume", home.getBinding().labelText.getText().toString());
        // A row's tap (ActionHandler 16) picks the pair and, past the app lock, opens the futures tab.
        androidx.recyclerview.widget.RecyclerView list = hot.getBinding().recyclerView;
        adapters2.MarketListAdapter adapter = (adapters2.MarketListAdapter) list.getAdapter();
        int at = 0;
        while (!"BNB".equals(((app.veldevio.exchange.models.Future) adapter.differ.getCurrentList().get(at)).getCurrency1())) {
            at++;
        }
        // The row as the list lays it out: its tapped container has a size and holds the pair's texts.
        android.view.View row = list.getLayoutManager().findViewByPosition(at);
        app.veldevio.exchange.ui.main.MainScreenTest.assertTappable(row.findViewById(R.id.clientLayout));
        assertTrue(texts(row.findViewById(R.id.clientLayout)).toString(), texts(row.findViewById(R.id.clientLayout)).contains("BNB"));
        row.findViewById(R.id.clientLayout).performClick();
        unlock(main);
        assertTrue(idleUntil(() -> find(main.getSupportFragmentManager(), app.veldevio.exchange.ui.future.DerivativesFragment.class) != null));
    }

    /** The fifth page has its title; the Volume page lists the pairs of the largest 24h volume, largest first. */
    @Test
    public void volumePageListsByVolume() throws Exception {
        MainActivity main = main();
        app.veldevio.exchange.ui.main.home.HomeFragment home = find(main.getSupportFragmentManager(), app.veldevio.exchange.ui.main.home.HomeFragment.class);
        assertTrue(idleUntil(() -> home.getBinding().pagerCaption.getText().length() > 0));
        assertEquals("Derivatives", home.getBinding().pagerCaption.getText().toString());
        home.getBinding().labelText.performClick();
        assertTrue(idleUntil(() -> find(main.getSupportFragmentManager(), app.exchange.market.GainerFragment2.class) != null));
        app.exchange.market.GainerFragment2 page = find(main.getSupportFragmentManager(), app.exchange.market.GainerFragment2.class);
        adapters2.MarketListAdapter adapter = (adapters2.MarketListAdapter) page.getBinding().recyclerView.getAdapter();
        assertTrue(idleUntil(() -> rows(page.getBinding().recyclerView).contains("BTC")));
        // The socket's ticks raise the pairs' volumes in place (off the main thread) before the list is sorted again:
        // wait for a moment where the shown list is the six pairs, each shown, in volume order.
        assertTrue(adapter.differ.getCurrentList().toString(), idleUntil(() -> byVolume(adapter.differ.getCurrentList(), rows(page.getBinding().recyclerView))));
    }

    /** Whether the list is six pairs, each among the rows' texts, of falling 24h quote volume. */
    private static boolean byVolume(List<?> shown, List<String> rows) {
        if (shown.size() != 6) {
            return false;
        }
        java.math.BigDecimal before = null;
        for (Object o : shown) {
            app.veldevio.exchange.models.Spot spot = (app.veldevio.exchange.models.Spot) o;
            java.math.BigDecimal volume = spot.getQuoteVolume();
            if (!rows.contains(spot.getCurrency1()) || (before != null && volume.compareTo(before) > 0)) {
                return false;
            }
            before = volume;
        }
        return true;
    }

    /** A spot row of the home's Gainers page opens, past the app lock, the spot trade screen on its pair. */
    @Test
    public void spotRowOpensItsTradeScreen() throws Exception {
        MainActivity main = main();
        app.veldevio.exchange.ui.main.home.HomeFragment home = find(main.getSupportFragmentManager(), app.veldevio.exchange.ui.main.home.HomeFragment.class);
        home.getBinding().captionText.performClick();
        assertTrue(idleUntil(() -> find(main.getSupportFragmentManager(), app.exchange.market.GainerFragment.class) != null));
        app.exchange.market.GainerFragment page = find(main.getSupportFragmentManager(), app.exchange.market.GainerFragment.class);
        androidx.recyclerview.widget.RecyclerView list = page.getBinding().recyclerView;
        assertTrue(idleUntil(() -> rows(list).size() > 10));
        adapters2.MarketListAdapter adapter = (adapters2.MarketListAdapter) list.getAdapter();
        int at = "BTC".equals(((app.veldevio.exchange.models.Spot) adapter.differ.getCurrentList().get(0)).getCurrency1()) ? 1 : 0;
        String coin = ((app.veldevio.exchange.models.Spot) adapter.differ.getCurrentList().get(at)).getCurrency1();
        // The row as the list lays it out: its tapped container has a size and holds the pair's texts.
        android.view.View row = list.getLayoutManager().findViewByPosition(at);
        app.veldevio.exchange.ui.main.MainScreenTest.assertTappable(row.findViewById(R.id.background));
        assertTrue(texts(row.findViewById(R.id.background)).toString(), texts(row.findViewById(R.id.background)).contains(coin));
        row.findViewById(R.id.background).performClick();
        unlock(main);
        assertTrue(idleUntil(() -> find(main.getSupportFragmentManager(), app.veldevio.exchange.ui.main.spot.SpotTradeFragment.class) != null));
        assertTrue(texts(main).toString(), idleUntil(() -> main.findViewById(R.id.pairName) != null
                && ((android.widget.TextView) main.findViewById(R.id.pairName)).getText().toString().startsWith(coin)));
    }

    /** A futures row of the markets tab opens, past the app lock, the futures trade screen on its pair. */
    @Test
    public void futuresRowOpensItsTradeScreen() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.tabContainerThree).performClick();
        assertTrue(idleUntil(() -> find(main.getSupportFragmentManager(), app.veldevio.exchange.ui.main.market.MarketFragment.class) != null));
        find(main.getSupportFragmentManager(), app.veldevio.exchange.ui.main.market.MarketFragment.class).getBinding().titleText.performClick();
        assertTrue(idleUntil(() -> find(main.getSupportFragmentManager(), app.veldevio.exchange.ui.main.market.MarketFuturesFragment.class) != null));
        androidx.recyclerview.widget.RecyclerView list =
                find(main.getSupportFragmentManager(), app.veldevio.exchange.ui.main.market.MarketFuturesFragment.class).getBinding().recyclerView;
        assertTrue(idleUntil(() -> rows(list).contains("SOL")));
        adapters2.MarketListAdapter adapter = (adapters2.MarketListAdapter) list.getAdapter();
        int at = 0;
        while (!"SOL".equals(((app.veldevio.exchange.models.Future) adapter.differ.getCurrentList().get(at)).getCurrency1())) {
            at++;
        }
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(at));
        adapter.bindViewHolder(row, at);
        row.itemView.findViewById(R.id.clientLayout).performClick();
        unlock(main);
        assertTrue(idleUntil(() -> {
            app.veldevio.exchange.ui.future.DerivativesTradeFragment f = find(main.getSupportFragmentManager(), app.veldevio.exchange.ui.future.DerivativesTradeFragment.class);
            return f != null && f.getView() != null && "SOL".equals(f.getBinding().textZ1.getText().toString());
        }));
    }

    /** The markets tab lists the server's spot pairs with their prices, under its texts and category tabs. */
    @Test
    public void marketsTabListsSpotPairs() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.tabContainerThree).performClick();
        assertTrue(idleUntil(() -> find(main.getSupportFragmentManager(), MarketSpotFragment.class) != null));
        MarketSpotFragment spot = find(main.getSupportFragmentManager(), MarketSpotFragment.class);
        assertTrue(idleUntil(() -> rows(spot.getBinding().marketList).contains("ETH")));
        List<String> rows = rows(spot.getBinding().marketList);
        for (String coin : new String[] {"BTC", "ETH", "SOL", "XRP", "DOGE"}) {
            assertTrue(rows.toString(), rows.contains(coin));
        }
        assertEquals(3200, price(rows, "ETH"), 3200 * 0.05);
        // The sort headers and Search (MarketSpotObserver 1), the category tabs (2) from the app's texts and the server's categories.
        assertEquals(java.util.Arrays.asList("Trading pair", "Price", "Change 24h", "Search"), java.util.Arrays.asList(spot.getBinding().secondTab.getText().toString(),
                spot.getBinding().thirdTab.getText().toString(), spot.getBinding().firstTab.getText().toString(), spot.getBinding().footerText.getText().toString()));
        assertTrue(rows(spot.getBinding().pairList).toString(), idleUntil(() -> rows(spot.getBinding().pairList).equals(java.util.Arrays.asList("Favorites", "All", "Layer 1", "DeFi", "Meme", "Payments"))));
        // The strip lays out more than one (full-width) tab; the no-record words stay hidden over the listed pairs (MarketSpotObserver 0).
        assertTrue(idleUntil(() -> spot.getBinding().pairList.getChildCount() > 1));
        String noRecord = spot.getBinding().noRecordFound.noRecordText.getText().toString();
        assertTrue(texts(spot.getView()).toString(), noRecord.length() > 0 && !texts(spot.getView()).contains(noRecord));
    }

    private MarketSpotFragment marketsTab(MainActivity main) throws Exception {
        main.findViewById(R.id.tabContainerThree).performClick();
        assertTrue(idleUntil(() -> find(main.getSupportFragmentManager(), MarketSpotFragment.class) != null));
        MarketSpotFragment spot = find(main.getSupportFragmentManager(), MarketSpotFragment.class);
        assertTrue(idleUntil(() -> rows(spot.getBinding().marketList).contains("ETH")));
        return spot;
    }

    /** The coins of the list's rows, in order. */
    private static List<String> coins(MarketSpotFragment spot) {
        List<String> out = new java.util.ArrayList<>();
        List<String> rows = rows(spot.getBinding().marketList);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).startsWith("/")) {
                out.add(rows.get(i + 1));
            }
        }
        return out;
    }

    /** The last prices of the list's rows, in order. */
    private static List<Double> prices(MarketSpotFragment spot) {
        List<Double> out = new java.util.ArrayList<>();
        List<String> rows = rows(spot.getBinding().marketList);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).startsWith("/")) {
                out.add(Double.parseDouble(rows.get(i + 3).replace(",", "")));
            }
        }
        return out;
    }

    private static boolean sorted(List<Double> l, boolean ascending) {
        for (int i = 1; i < l.size(); i++) {
            if (ascending ? l.get(i) < l.get(i - 1) : l.get(i) > l.get(i - 1)) {
                return false;
            }
        }
        return l.size() > 1;
    }

    /** The price sort orders the pairs by their last price, cheapest first, then (tapped again) dearest first. */
    @Test
    public void priceSortOrdersThePairs() throws Exception {
        MarketSpotFragment spot = marketsTab(main());
        assertTrue(!sorted(prices(spot), true));
        spot.getBinding().secondTab.performClick();
        assertTrue(prices(spot).toString(), idleUntil(() -> sorted(prices(spot), true)));
        idle(15);
        spot.getBinding().secondTab.performClick();
        assertTrue(prices(spot).toString(), idleUntil(() -> sorted(prices(spot), false)));
        assertEquals("BTC", coins(spot).get(0));
    }

    /** Whether the server keeps the spot pair among the signed-in user's favourites (its market/pairs answer). */
    private boolean favourite(String symbol) throws Exception {
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(call("GET", "market/pairs", null))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("spot")) {
            if (symbol.equals(e.getAsJsonObject().get("symbol").getAsString())) {
                return e.getAsJsonObject().get("favorite").getAsBoolean();
            }
        }
        throw new AssertionError("no pair " + symbol);
    }

    /** The star of a pair's row marks it favourite on the server (user/favorite-pair). */
    @Test
    public void starMarksThePairFavourite() throws Exception {
        MarketSpotFragment spot = marketsTab(main());
        assertTrue(!favourite("SOL_USDT"));
        androidx.recyclerview.widget.RecyclerView list = spot.getBinding().marketList;
        adapters2.MarketListAdapter adapter = (adapters2.MarketListAdapter) list.getAdapter();
        int row = 0;
        while (!"SOL".equals(((app.veldevio.exchange.models.Spot) adapter.differ.getCurrentList().get(row)).getCurrency1())) {
            row++;
        }
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(row));
        adapter.bindViewHolder(holder, row);
        holder.itemView.findViewById(R.id.starParent).performClick();
        assertTrue(idleUntil(() -> favourite0("SOL_USDT")));
        // The row's star follows the reply; a second tap unmarks the pair.
        int at = row;
        assertTrue(idleUntil(() -> ((app.veldevio.exchange.models.Spot) adapter.differ.getCurrentList().get(at)).getFavorite()));
        androidx.recyclerview.widget.RecyclerView.ViewHolder again = adapter.createViewHolder(list, adapter.getItemViewType(row));
        adapter.bindViewHolder(again, row);
        again.itemView.findViewById(R.id.starParent).performClick();
        assertTrue(idleUntil(() -> !favourite0("SOL_USDT")));
    }

    /** A pair starred in Markets shows on Home's Favorites page; a tap on its row there unstars it and it leaves the page. */
    @Test
    public void homeFavouritesFollowTheStar() throws Exception {
        MainActivity main = main();
        app.exchange.market.HomeFavoritesFragment page = find(main.getSupportFragmentManager(), app.exchange.market.HomeFavoritesFragment.class);
        assertTrue(idleUntil(() -> texts(page.getView()).contains("ETH")));
        MarketSpotFragment spot = marketsTab(main);
        adapters2.MarketListAdapter adapter = (adapters2.MarketListAdapter) spot.getBinding().marketList.getAdapter();
        int row = 0;
        while (!"SOL".equals(((app.veldevio.exchange.models.Spot) adapter.differ.getCurrentList().get(row)).getCurrency1())) {
            row++;
        }
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(spot.getBinding().marketList, adapter.getItemViewType(row));
        adapter.bindViewHolder(holder, row);
        holder.itemView.findViewById(R.id.starParent).performClick();
        assertTrue(idleUntil(() -> favourite0("SOL_USDT")));
        tab(main, R.id.tabContainerTwo);
        assertTrue(texts(page.getView()).toString(), idleUntil(() -> texts(page.getView()).contains("SOL")));
        androidx.recyclerview.widget.RecyclerView list = page.getBinding().recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("SOL")) {
                list.getChildAt(i).findViewById(R.id.background).performClick();
                break;
            }
        }
        assertTrue(texts(page.getView()).toString(), idleUntil(() -> !favourite0("SOL_USDT") && !texts(page.getView()).contains("SOL")));
    }

    private boolean favourite0(String symbol) {
        try {
            return favourite(symbol);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The Futures sub-tab lists the server's futures pairs; a row's star marks the pair favourite on the server. */
    @Test
    public void futuresTabListsPairsAndMarksFavourite() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.tabContainerThree).performClick();
        assertTrue(idleUntil(() -> find(main.getSupportFragmentManager(), app.veldevio.exchange.ui.main.market.MarketFragment.class) != null));
        find(main.getSupportFragmentManager(), app.veldevio.exchange.ui.main.market.MarketFragment.class).getBinding().titleText.performClick();
        assertTrue(idleUntil(() -> find(main.getSupportFragmentManager(), app.veldevio.exchange.ui.main.market.MarketFuturesFragment.class) != null));
        app.veldevio.exchange.ui.main.market.MarketFuturesFragment futures =
                find(main.getSupportFragmentManager(), app.veldevio.exchange.ui.main.market.MarketFuturesFragment.class);
        androidx.recyclerview.widget.RecyclerView list = futures.getBinding().recyclerView;
        assertTrue(rows(list).toString(), idleUntil(() -> rows(list).contains("ETH")));
        // The star is tapped once the tab's own loads are in, as a user sees the list after them: each market view model
        // fetches the futures pairs as it is made, and the app sends one call at a time, so a pairs answer (from before
        // the star) still on its way landed with the star's reply and replaced the pairs the reply had marked.
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ((app.socket.DependencyGraph) ((app.veldevio.exchange.VeldevioApp) application)
                .generatedComponent()).okHttpClientProvider.get()).dispatcher();
        assertTrue(idleUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0));
        idle(3);
        assertEquals("[]", app.veldevio.exchange.StartApp.untappable(futures.requireView()).toString());
        adapters2.MarketListAdapter adapter = (adapters2.MarketListAdapter) list.getAdapter();
        int row = 0;
        while (!"ETH".equals(((app.veldevio.exchange.models.Future) adapter.differ.getCurrentList().get(row)).getCurrency1())) {
            row++;
        }
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(row));
        adapter.bindViewHolder(holder, row);
        holder.itemView.findViewById(R.id.itemFuturesNewMainLayout).performClick();
        assertTrue(idleUntil(() -> futuresFavourite("ETHUSDT")));
        // The list the star's reply reloads (ETH's category now names Favorites) is in before the tab is tapped.
        assertTrue(idleUntil(() -> adapter.differ.getCurrentList().stream().anyMatch(f -> "ETH".equals(((app.veldevio.exchange.models.Future) f).getCurrency1())
                && String.valueOf(((app.veldevio.exchange.models.Future) f).getCategory()).contains("Favorites"))));
        // The strip names the server's categories, each a tab of its own; its Favorites tab lists the starred pairs (not SOL).
        androidx.recyclerview.widget.RecyclerView strip = futures.getBinding().recyclerView2;
        assertEquals(java.util.Arrays.asList("Favorites", "All", "Layer 1", "DeFi", "Meme", "Payments"), rows(strip));
        assertTrue(idleUntil(() -> strip.getChildCount() > 1));
        idle(10);
        android.view.View[] favourites = new android.view.View[1];
        for (int i = 0; i < strip.getChildCount(); i++) {
            favourites[0] = texts(strip.getChildAt(i)).contains("Favorites") ? strip.getChildAt(i) : favourites[0];
        }
        assertTrue(texts(strip).toString(), favourites[0] != null);
        favourites[0].performClick();
        boolean listed = idleUntil(() -> rows(list).contains("ETH") && !rows(list).contains("SOL"));
        assertTrue(listed ? "" : "category " + futures.getViewModel().selectedCategory.getValue() + " | " + texts(strip) + " | "
                + adapter.differ.getCurrentList().stream().map(f -> ((app.veldevio.exchange.models.Future) f).getCurrency1() + ":" + ((app.veldevio.exchange.models.Future) f).getCategory() + ":" + ((app.veldevio.exchange.models.Future) f).getFavorite()).collect(java.util.stream.Collectors.toList()), listed);
    }

    /** Whether the server keeps the futures pair among the user's favourites (its futures/market/pairs answer). */
    private boolean futuresFavourite(String symbol) {
        try {
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(call("GET", "futures/market/pairs", null))
                    .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("futures")) {
                if (symbol.equals(e.getAsJsonObject().get("symbol").getAsString())) {
                    return e.getAsJsonObject().get("favorite").getAsBoolean();
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no pair " + symbol);
    }
}
