package app.veldevio.exchange.ui.markets;

import static app.veldevio.exchange.StartApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.veldevio.exchange.databinding.ActivityMarketSearchBinding;
import app.veldevio.exchange.databinding.FragmentSearchSpotBinding;
import app.veldevio.exchange.ui.main.market.search.MarketSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talbelor.SpotSearchFragment;

/** The pair search the markets tab opens (MarketSearchActivity), its filter, pair details and recent searches. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends MarketsScreens {
    private FragmentSearchSpotBinding spotPage(MarketSearchActivity screen) throws InterruptedException {
        idleUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SpotSearchFragment && f.getView() != null));
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof SpotSearchFragment) {
                return FragmentSearchSpotBinding.bind(f.requireView());
            }
        }
        throw new AssertionError("no spot page");
    }

    /** The search as the markets tab opens it (its search field), in the main screen a saved session opens on. */
    private MarketSearchActivity openSearch(app.veldevio.exchange.ui.main.MainActivity main) throws Exception {
        if (find(main.getSupportFragmentManager()) == null) {
            main.findViewById(app.veldevio.exchange.R.id.tabContainerThree).performClick();
            assertTrue(idleUntil(() -> find(main.getSupportFragmentManager()) != null));
        }
        find(main.getSupportFragmentManager()).getBinding().footerText.performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(MarketSearchActivity.class.getName(), search.getComponent().getClassName());
        return launch(search);
    }

    private static app.veldevio.exchange.ui.main.market.MarketSpotFragment find(androidx.fragment.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof app.veldevio.exchange.ui.main.market.MarketSpotFragment) {
                return (app.veldevio.exchange.ui.main.market.MarketSpotFragment) f;
            }
            app.veldevio.exchange.ui.main.market.MarketSpotFragment child = find(f.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The spot page lists the server's pairs; typing narrows them to the matching ones. */
    @Test
    public void typingFiltersTheServersPairs() throws Exception {
        app.veldevio.exchange.ui.main.MainActivity main = main();
        MarketSearchActivity screen = openSearch(main);
        FragmentSearchSpotBinding page = spotPage(screen);
        assertTrue(rows(page.recyclerview2).toString() + texts(screen),
                idleUntil(() -> rows(page.recyclerview2).contains("ETH") && rows(page.recyclerview2).contains("BTC")));
        assertEquals("[]", app.veldevio.exchange.StartApp.untappable(screen.getWindow().getDecorView()).toString());
        ActivityMarketSearchBinding binding = screen.getBinding();
        app.veldevio.exchange.StartApp.type(binding.searchInput, "eth");
        assertTrue(idleUntil(() -> !rows(page.recyclerview2).contains("BTC")));
        assertTrue(rows(page.recyclerview2).toString(), rows(page.recyclerview2).contains("ETH"));
    }

    /** The spot tab's pair name opens the search; a filter that leaves one pair shows its row, and the pick opens that pair there. */
    @Test
    public void onePairSearchOpensThePick() throws Exception {
        app.veldevio.exchange.ui.main.MainActivity main = main();
        tab(main, app.veldevio.exchange.R.id.tabContainerFour);
        assertTrue(idleUntil(() -> main.findViewById(app.veldevio.exchange.R.id.pairName) != null));
        app.veldevio.exchange.StartApp.tap(main.findViewById(app.veldevio.exchange.R.id.pairName));
        Intent open = shadowOf(main).getNextStartedActivity();
        MarketSearchActivity screen = launch(open);
        FragmentSearchSpotBinding page = spotPage(screen);
        assertTrue(idleUntil(() -> rows(page.recyclerview2).contains("SOL")));
        app.veldevio.exchange.StartApp.type(screen.getBinding().searchInput, "sol");
        assertTrue(idleUntil(() -> page.recyclerview2.getChildCount() == 1 && texts(page.recyclerview2.getChildAt(0)).contains("SOL")));
        app.veldevio.exchange.StartApp.tap(page.recyclerview2.getChildAt(0).findViewById(app.veldevio.exchange.R.id.background));
        assertTrue(screen.isFinishing());
        shadowOf(main).receiveResult(open, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(idleUntil(() -> ((android.widget.TextView) main.findViewById(app.veldevio.exchange.R.id.pairName)).getText().toString().startsWith("SOL")));
    }

    /** A picked pair (ActionHandler 7) is handed back to the screen that opened the search, which closes. */
    @Test
    public void pickedPairIsReturned() throws Exception {
        app.veldevio.exchange.ui.main.MainActivity main = main();
        MarketSearchActivity screen = openSearch(main);
        FragmentSearchSpotBinding page = spotPage(screen);
        assertTrue(rows(page.recyclerview2).toString() + texts(screen), idleUntil(() -> rows(page.recyclerview2).contains("SOL")));
        androidx.recyclerview.widget.RecyclerView list = page.recyclerview2;
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(app.veldevio.exchange.R.id.background).performClick();
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertFalse(result.getBooleanExtra("from_future", true));
        app.veldevio.exchange.models.Spot picked = result.getParcelableExtra("spot");
        assertEquals("BTC_USDT", picked.getSymbol());
    }

    /** The search shows its texts; on its futures page (the Derivatives market tab), typing narrows the rows and a row's star marks the futures pair favourite on the server. */
    @Test
    public void futuresStarMarksFavourite() throws Exception {
        app.veldevio.exchange.ui.main.MainActivity main = main();
        MarketSearchActivity screen = openSearch(main);
        ActivityMarketSearchBinding binding = screen.getBinding();
        assertTrue(idleUntil(() -> "Derivatives market".equals(binding.titleText.getText().toString())));
        assertEquals("Spot market", binding.subtitleText.getText().toString());
        assertEquals("Search", binding.searchInput.getHint().toString());
        binding.titleText.performClick();
        assertEquals(1, binding.resultsPager.getCurrentItem());
        assertTrue(idleUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof talbelor.SearchFutureFragment)));
        talbelor.SearchFutureFragment futures = (talbelor.SearchFutureFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof talbelor.SearchFutureFragment).findFirst().get();
        androidx.recyclerview.widget.RecyclerView list = futures.getBinding().firstList;
        assertTrue(rows(list).toString(), idleUntil(() -> rows(list).contains("ETH")));
        assertEquals("[]", app.veldevio.exchange.StartApp.untappable(screen.getWindow().getDecorView()).toString());
        app.veldevio.exchange.StartApp.type(binding.searchInput, "eth");
        assertTrue(rows(list).toString(), idleUntil(() -> !rows(list).contains("BTC") && rows(list).contains("ETH")));
        starFuture(list, "ETH");
        assertTrue(idleUntil(() -> futuresFavourite("ETHUSDT")));
    }

    /** For a guest with [favJson] as the saved spot favourites, after the launcher's start: the search's spot page (as
     *  the home tab's search opens it) once it lists the pairs. */
    private FragmentSearchSpotBinding guestSpotPage(String favJson) throws Exception {
        FragmentSearchSpotBinding page = spotPage(guestSearch(favJson));
        assertTrue(idleUntil(() -> rows(page.recyclerview2).contains("ETH")));
        return page;
    }

    /** For a guest with [favJson] as the saved spot favourites, after the launcher's start: the search. */
    private MarketSearchActivity guestSearch(String favJson) throws Exception {
        ui.SecurePrefs prefs = ui.SecurePrefs.of(application);
        prefs.clearFirstLogin();
        prefs.getPrefs().edit().putBoolean("PREFS_IS_LOGIN", false).apply();
        prefs.setFavJson(favJson);
        app.veldevio.exchange.StartApp.route(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
        return launch(intent(MarketSearchActivity.class));
    }

    private static boolean spotStarred(FragmentSearchSpotBinding page, String symbol) {
        for (Object o : ((adapters2.MarketListAdapter) page.recyclerview2.getAdapter()).differ.getCurrentList()) {
            if (symbol.equals(((app.veldevio.exchange.models.Spot) o).getSymbol())) {
                return ((app.veldevio.exchange.models.Spot) o).getFavorite();
            }
        }
        return false;
    }

    /** Taps the star of the spot page's row for [symbol], as the list binds it. */
    private static void starSpot(FragmentSearchSpotBinding page, String symbol) {
        adapters2.MarketListAdapter adapter = (adapters2.MarketListAdapter) page.recyclerview2.getAdapter();
        int at = 0;
        while (!symbol.equals(((app.veldevio.exchange.models.Spot) adapter.differ.getCurrentList().get(at)).getSymbol())) {
            at++;
        }
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(page.recyclerview2, adapter.getItemViewType(at));
        adapter.bindViewHolder(row, at);
        row.itemView.findViewById(app.veldevio.exchange.R.id.starParent).performClick();
    }

    /** A guest's saved spot favourite is starred on the search's spot page (as the home tab's search opens it), and a pair starred there joins it. */
    @Test
    public void guestSpotFavouritesAreStarred() throws Exception {
        FragmentSearchSpotBinding page = guestSpotPage("BTC_USDT");
        assertTrue(idleUntil(() -> spotStarred(page, "BTC_USDT")));
        starSpot(page, "ETH_USDT");
        assertTrue(idleUntil(() -> spotStarred(page, "ETH_USDT")));
        assertTrue(spotStarred(page, "BTC_USDT"));
    }

    /** A guest with no favourites yet stars a spot pair on the search: its row is starred. */
    @Test
    public void guestFirstSpotStarIsStarred() throws Exception {
        FragmentSearchSpotBinding page = guestSpotPage("");
        starSpot(page, "ETH_USDT");
        assertTrue(idleUntil(() -> spotStarred(page, "ETH_USDT")));
    }

    /** Taps the star of the futures page's row for [coin], as the list binds it. */
    private static void starFuture(androidx.recyclerview.widget.RecyclerView list, String coin) {
        adapters2.MarketListAdapter adapter = (adapters2.MarketListAdapter) list.getAdapter();
        int at = 0;
        while (!coin.equals(((app.veldevio.exchange.models.Future) adapter.differ.getCurrentList().get(at)).getCurrency1())) {
            at++;
        }
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(at));
        adapter.bindViewHolder(row, at);
        row.itemView.findViewById(app.veldevio.exchange.R.id.itemFuturesNewMainLayout).performClick();
    }

    /** A guest with no favourites yet stars a futures pair on the search's futures page: its row is starred. */
    @Test
    public void guestFirstFuturesStarIsStarred() throws Exception {
        MarketSearchActivity screen = guestSearch("");
        screen.getBinding().titleText.performClick();
        assertTrue(idleUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof talbelor.SearchFutureFragment && f.getView() != null)));
        androidx.recyclerview.widget.RecyclerView list = ((talbelor.SearchFutureFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof talbelor.SearchFutureFragment).findFirst().get()).getBinding().firstList;
        assertTrue(idleUntil(() -> rows(list).contains("ETH")));
        starFuture(list, "ETH");
        adapters2.MarketListAdapter adapter = (adapters2.MarketListAdapter) list.getAdapter();
        assertTrue(idleUntil(() -> adapter.differ.getCurrentList().stream().anyMatch(o -> "ETH".equals(((app.veldevio.exchange.models.Future) o).getCurrency1())
                && ((app.veldevio.exchange.models.Future) o).getFavorite())));
    }

    private String call0(String method, String route) {
        try {
            return call(method, route, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private boolean futuresFavourite(String symbol) {
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(call0("GET", "futures/market/pairs"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("futures")) {
            if (symbol.equals(e.getAsJsonObject().get("symbol").getAsString())) {
                return e.getAsJsonObject().get("favorite").getAsBoolean();
            }
        }
        throw new AssertionError("no pair " + symbol);
    }

    /** The pair search a coin's details open (SearchActivity): its spot page, on the screen's own view model, lists the pairs. */
    @Test
    public void coinSearchSpotPageListsPairs() throws Exception {
        signIn();
        homeLoadedPairs();
        app.veldevio.exchange.ui.search.SearchActivity screen = launch(intent(app.veldevio.exchange.ui.search.SearchActivity.class)
                .putExtra("query", "BTC"));
        assertTrue(idleUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof search.ui.SearchSpotFragment)));
        search.ui.SearchSpotFragment page = (search.ui.SearchSpotFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof search.ui.SearchSpotFragment).findFirst().get();
        assertTrue(rows(page.getBinding().recyclerview2).toString(),
                idleUntil(() -> rows(page.getBinding().recyclerview2).contains("BTC") && rows(page.getBinding().recyclerview2).contains("ETH")));
    }

    /** The device turned on the pair search a futures trade opened: the screen comes back with its futures page, still
     *  the one whose pick stops the trade screen's own pair choice. */
    @Test
    public void searchSurvivesTurningTheDevice() throws Exception {
        signIn();
        homeLoadedPairs();
        org.robolectric.android.controller.ActivityController<app.veldevio.exchange.ui.search.SearchActivity> turned = org.robolectric.Robolectric.buildActivity(
                app.veldevio.exchange.ui.search.SearchActivity.class, intent(app.veldevio.exchange.ui.search.SearchActivity.class).putExtra("isFromderivativeTrade", true)).setup();
        app.veldevio.exchange.StartApp.idle(10);
        android.content.res.Configuration landscape = new android.content.res.Configuration(turned.get().getResources().getConfiguration());
        landscape.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        turned.configurationChange(landscape).visible();
        app.veldevio.exchange.ui.search.SearchActivity screen = turned.get();
        assertTrue(idleUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof search.ui.TalbeLorFragment && f.getView() != null)));
        search.ui.TalbeLorFragment page = (search.ui.TalbeLorFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof search.ui.TalbeLorFragment).findFirst().get();
        assertTrue(page.getAutoCapture());
    }
}
