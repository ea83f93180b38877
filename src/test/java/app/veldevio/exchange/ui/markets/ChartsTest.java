package app.veldevio.exchange.ui.markets;

import static app.veldevio.exchange.StartApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.indicator2.Candle;
import app.veldevio.exchange.evdavan.EvdaVanView;
import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.ui.graph.GraphActivity;
import app.veldevio.exchange.ui.graph.MainIndicatorActivity;
import app.veldevio.exchange.ui.graph.RalreZoActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The full-screen charts the trade screens open with their pair ("currency_pair"): the spot K-line
 * (GraphActivity) and the futures chart with its indicator pickers (RalreZoActivity). Both read the pairs
 * the app already holds (the main screen's home tab loads them).
 */
@RunWith(RobolectricTestRunner.class)
public class ChartsTest extends MarketsScreens {
    /** The app's shared state (HomeViewModel). */
    private app.socket.HomeViewModel home() {
        return (app.socket.HomeViewModel) ((app.socket.DependencyGraph)
                ((app.veldevio.exchange.VeldevioApp) application).generatedComponent()).appStateProvider.get();
    }

    /** The spot tab's Chart page, opened as a user does (the spot tab, then its Chart switch). */
    private app.veldevio.exchange.ui.main.spot.SpotChartFragment spotChartPage(app.veldevio.exchange.ui.main.MainActivity main) throws Exception {
        tab(main, app.veldevio.exchange.R.id.tabContainerFour);
        assertTrue(idleUntil(() -> main.findViewById(app.veldevio.exchange.R.id.tabSwitcher) != null));
        main.findViewById(app.veldevio.exchange.R.id.tabSwitcher).performClick();
        assertTrue(idleUntil(() -> fragment(main.getSupportFragmentManager(), app.veldevio.exchange.ui.main.spot.SpotChartFragment.class) != null));
        return fragment(main.getSupportFragmentManager(), app.veldevio.exchange.ui.main.spot.SpotChartFragment.class);
    }

    private void loadPairs() throws Exception {
        main();
        app.socket.HomeViewModel home = home();
        assertTrue(idleUntil(() -> home.pairsLive.getValue() != null && home.futuresPairsLive.getValue() != null));
    }

    /** The spot chart shows the server's candles, ending at the pair's live price. */
    @Test
    public void spotChartShowsServerCandles() throws Exception {
        signIn();
        loadPairs();
        GraphActivity chart = launch(intent(GraphActivity.class).putExtra("currency_pair", "BTC_USDT"));
        assertFalse(chart.isFinishing());
        EvdaVanView view = chart.getBinding().evdaVan;
        assertTrue(idleUntil(() -> !view.getDataList().isEmpty()));
        assertEquals("[]", app.veldevio.exchange.StartApp.untappable(chart.getWindow().getDecorView()).toString());
        List<Candle> candles = view.getDataList();
        double last = pair("spot", "BTC_USDT", Spot.class).getLast().doubleValue();
        double close = candles.get(candles.size() - 1).close.doubleValue();
        assertEquals(last, close, last * 0.01);
    }

    /** The spot chart opened with another pair than the one the app has chosen (BTC_USDT at the start) shows that pair's candles. */
    @Test
    public void spotChartShowsThePairItIsOpenedWith() throws Exception {
        loadPairs();
        GraphActivity chart = launch(intent(GraphActivity.class).putExtra("currency_pair", "ETH_USDT"));
        EvdaVanView view = chart.getBinding().evdaVan;
        assertTrue(idleUntil(() -> !view.getDataList().isEmpty()));
        double last = pair("spot", "ETH_USDT", Spot.class).getLast().doubleValue();
        assertEquals(last, view.getDataList().get(view.getDataList().size() - 1).close.doubleValue(), last * 0.01);
    }

    /** The spot tab's Chart page loads the pair's candles into the chart type it shows (the app's default). */
    @Test
    public void spotTabChartPageLoadsCandles() throws Exception {
        app.veldevio.exchange.ui.main.MainActivity main = main();
        app.veldevio.exchange.ui.main.spot.SpotChartFragment chart = spotChartPage(main);
        if (chart.getChartType() == ui.ChartType.TRADINGLITE) {
            assertTrue(idleUntil(() -> chart.getCandlestickSeries() != null && !chart.getCandlestickSeries().getData().isEmpty()));
            double last = pair("spot", "BTC_USDT", Spot.class).getLast().doubleValue();
            java.util.List<com.tradingview.lightweightcharts.api.series.models.CandlestickData> bars = chart.getCandlestickSeries().getData();
            assertEquals(last, bars.get(bars.size() - 1).getClose(), last * 0.01);
        } else {
            EvdaVanView view = chart.getBinding().kline;
            assertTrue(idleUntil(() -> !view.getDataList().isEmpty()));
            double last = pair("spot", "BTC_USDT", Spot.class).getLast().doubleValue();
            assertEquals(last, view.getDataList().get(view.getDataList().size() - 1).close.doubleValue(), last * 0.01);
        }
    }

    /** The futures tab's Chart tab opens the futures chart page (DerivativesChartFragment) with the pair's candles, which "Graph original" keeps. */
    @Test
    public void futuresTabChartPageShowsCandles() throws Exception {
        app.veldevio.exchange.ui.main.MainActivity main = main();
        tab(main, app.veldevio.exchange.R.id.tabContainerOne);
        assertTrue(idleUntil(() -> fragment(main.getSupportFragmentManager(), app.veldevio.exchange.ui.future.DerivativesFragment.class) != null));
        app.veldevio.exchange.ui.future.DerivativesFragment futures =
                fragment(main.getSupportFragmentManager(), app.veldevio.exchange.ui.future.DerivativesFragment.class);
        futures.getBinding().titleText.performClick();
        assertTrue(idleUntil(() -> fragment(main.getSupportFragmentManager(), app.veldevio.exchange.ui.future.DerivativesChartFragment.class) != null));
        app.veldevio.exchange.ui.future.DerivativesChartFragment chart =
                fragment(main.getSupportFragmentManager(), app.veldevio.exchange.ui.future.DerivativesChartFragment.class);
        EvdaVanView view = chart.getBinding().evdaVan;
        assertTrue(idleUntil(() -> !view.getDataList().isEmpty()));
        // The chart settings' "Graph original" shows the loaded candles again, then BOLL applied is drawn over them.
        long first = view.getDataList().get(0).time;
        app.veldevio.exchange.StartApp.tap(chart.getBinding().imageFourth);
        assertTrue(idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Graph original")));
        android.view.View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(idleUntil(() -> sheet.findViewById(app.veldevio.exchange.R.id.fourteenthText).getHeight() > 0));
        app.veldevio.exchange.StartApp.tap(sheet.findViewById(app.veldevio.exchange.R.id.fourteenthText));
        assertEquals(first, view.getDataList().get(0).time);
        app.veldevio.exchange.StartApp.tap(sheet.findViewById(app.veldevio.exchange.R.id.bottomSheetChartOptionsSeventhText));
        app.veldevio.exchange.StartApp.tap(sheet.findViewById(app.veldevio.exchange.R.id.bottomSheetChartOptionsSixthText));
        assertEquals(first, view.getDataList().get(0).time);
        assertNotNull(view.getDataList().get(view.getDataList().size() - 1).bollData);
    }

    /** The spot tab's chart candles carry the server's times: the last one is of the current minutes. */
    @Test
    public void spotChartCandlesAreDatedNow() throws Exception {
        app.veldevio.exchange.ui.main.MainActivity main = main();
        spotChartPage(main);
        app.socket.HomeViewModel home = home();
        assertTrue(idleUntil(() -> home.getDepthLive().getValue() instanceof List && !((List<?>) home.getDepthLive().getValue()).isEmpty()));
        List<?> candles = (List<?>) home.getDepthLive().getValue();
        long last = ((Candle) candles.get(candles.size() - 1)).time;
        assertTrue(String.valueOf(last), Math.abs(System.currentTimeMillis() - last) < 3_600_000L);
    }

    /**
     * The spot chart page labels its interval tabs and texts, and draws the indicator the user saved; its market trades
     * (the server's recent trades, then the socket's pushes) show their times.
     */
    @Test
    public void spotChartPageLabelsAndSavedIndicator() throws Exception {
        ui.SecurePrefs.of(application).getPrefs().edit().putString("spot_graph_main_index", "boll").apply();
        app.veldevio.exchange.ui.main.MainActivity main = main();
        app.veldevio.exchange.ui.main.spot.SpotChartFragment chart = spotChartPage(main);
        app.socket.HomeViewModel home = home();
        assertTrue(idleUntil(() -> home.getLocaleResponse() != null));
        String orderBook = home.getLocaleResponse().getOrderBook();
        assertTrue(idleUntil(() -> texts(chart.requireView()).contains(orderBook)));
        List<String> shown = texts(chart.requireView());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("1m", "5m", "30m", "4h")));
        assertTrue(chart.getBinding().kline.getMainIndicatorType(), idleUntil(() -> "boll".equals(chart.getBinding().kline.getMainIndicatorType())));
        // The page loads the server's recent trades (24 rows) and the socket's pushes go on top (a push that crosses the load
        // starts the rows again from itself); the newest is shown with its time as HH:mm:ss in this device's zone.
        assertTrue(idleUntil(() -> chart.getAdapterMarket().items.size() >= 24 && chart.getAdapterMarket().items.get(0).getPrice().signum() > 0));
        app.veldevio.exchange.models.MarketTrade trade = chart.getAdapterMarket().items.get(0);
        assertTrue(trade.getTime(), call("GET", "market/trades?limit=50&symbol=" + trade.getSymbol(), null).contains("\"" + trade.getTime() + "\""));
        java.text.SimpleDateFormat iso = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.ENGLISH);
        iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        String time = new java.text.SimpleDateFormat("HH:mm:ss", java.util.Locale.getDefault()).format(iso.parse(trade.getTime()));
        assertTrue(rows(chart.getBinding().recyclerview2).subList(0, 3).toString(), rows(chart.getBinding().recyclerview2).subList(0, 3).contains(time));
    }

    /** The futures chart page's interval tabs carry their labels; its indicator options open the chart settings sheet with its choices, its
     *  interval tab the time-interval sheet with its. */
    @Test
    public void futuresChartOptionsOpen() throws Exception {
        app.veldevio.exchange.ui.main.MainActivity main = main();
        tab(main, app.veldevio.exchange.R.id.tabContainerOne);
        assertTrue(idleUntil(() -> fragment(main.getSupportFragmentManager(), app.veldevio.exchange.ui.future.DerivativesFragment.class) != null));
        fragment(main.getSupportFragmentManager(), app.veldevio.exchange.ui.future.DerivativesFragment.class).getBinding().titleText.performClick();
        assertTrue(idleUntil(() -> fragment(main.getSupportFragmentManager(), app.veldevio.exchange.ui.future.DerivativesChartFragment.class) != null));
        app.veldevio.exchange.ui.future.DerivativesChartFragment chart =
                fragment(main.getSupportFragmentManager(), app.veldevio.exchange.ui.future.DerivativesChartFragment.class);
        assertTrue(texts(chart.requireView()).toString(), texts(chart.requireView()).containsAll(java.util.Arrays.asList("1m", "5m", "15m", "1h", "4h")));
        assertEquals("[]", app.veldevio.exchange.StartApp.untappable(chart.requireView()).toString());
        // The price-alert row opens the pair's alert screen.
        app.veldevio.exchange.StartApp.tap(chart.getBinding().rowLayout);
        assertEquals(app.veldevio.exchange.ui.create_alert.CreateAlertActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        app.veldevio.exchange.StartApp.tap(chart.getBinding().imageFourth);
        // Another dialog (a loading one) may come and go meanwhile: wait for the sheet itself.
        assertTrue(idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Chart settings")));
        List<String> sheet = texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(sheet.toString(), sheet.containsAll(java.util.Arrays.asList("MA", "BOLL", "MACD", "KDJ", "RSI", "WR", "None")));
        app.veldevio.exchange.StartApp.idle(2);
        assertEquals("[]", app.veldevio.exchange.StartApp.untappable(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(app.veldevio.exchange.R.id.design_bottom_sheet)).toString());
        // The time-interval sheet: its three choices and its confirm button carry their words.
        android.app.Dialog settings = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        settings.dismiss();
        chart.getBinding().valueText18.performClick();
        assertTrue(idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != settings
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(chart.localization.getTimeIntervals())));
        List<String> intervals = texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(intervals.toString(), intervals.containsAll(java.util.Arrays.asList("15m", "1h", "1d", "Confirm", "Cancel")));
        app.veldevio.exchange.StartApp.idle(2);
        assertEquals("[]", app.veldevio.exchange.StartApp.untappable(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(app.veldevio.exchange.R.id.design_bottom_sheet)).toString());
    }

    /** An indicator picked on the futures chart is kept and drawn over the candles when the chart opens again. */
    @Test
    public void pickedIndicatorIsKept() throws Exception {
        signIn();
        loadPairs();
        RalreZoActivity chart = launch(intent(RalreZoActivity.class).putExtra("currency_pair", "BTCUSDT"));
        assertTrue(idleUntil(() -> !chart.getBinding().evdaVan.getDataList().isEmpty()));
        assertEquals("[]", app.veldevio.exchange.StartApp.untappable(chart.getWindow().getDecorView()).toString());
        app.veldevio.exchange.StartApp.tap(chart.getBinding().thirdImage);
        Intent picker = shadowOf(chart).getNextStartedActivity();
        assertEquals(MainIndicatorActivity.class.getName(), picker.getComponent().getClassName());
        MainIndicatorActivity pick = launch(picker);
        RadioGroup choices = findGroup(pick.getWindow().getDecorView());
        for (int i = 0; i < choices.getChildCount(); i++) {
            if ("BOLL".equals(((RadioButton) choices.getChildAt(i)).getText().toString())) {
                ((RadioButton) choices.getChildAt(i)).performClick();
            }
        }
        assertTrue(pick.isFinishing());
        close(pick);
        close(chart);

        RalreZoActivity again = launch(intent(RalreZoActivity.class).putExtra("currency_pair", "BTCUSDT"));
        EvdaVanView view = again.getBinding().evdaVan;
        assertTrue(idleUntil(() -> !view.getDataList().isEmpty()));
        assertEquals("boll", view.getMainIndicatorType());
        assertNotNull(view.getDataList().get(view.getDataList().size() - 1).bollData);
    }

    private static RadioGroup findGroup(android.view.View v) {
        if (v instanceof RadioGroup) {
            return (RadioGroup) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RadioGroup g = findGroup(((android.view.ViewGroup) v).getChildAt(i));
                if (g != null) {
                    return g;
                }
            }
        }
        return null;
    }
}
