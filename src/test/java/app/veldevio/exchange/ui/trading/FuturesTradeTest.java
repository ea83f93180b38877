package app.veldevio.exchange.ui.trading;

import static app.veldevio.exchange.StartApp.idle;
import static app.veldevio.exchange.StartApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import adapters2.TabFragmentAdapter;

import app.quiz.ui.DerivativeQuizBottomSheet;
import app.veldevio.exchange.R;
import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.databinding.BottomSheetPositionModeBinding;
import app.veldevio.exchange.databinding.FragmentDerivativesTradeBinding;
import app.veldevio.exchange.databinding.FutureHistoryPositionItemviewBinding;
import app.veldevio.exchange.indicatorseekbar.IndicatorSeekBar;
import app.veldevio.exchange.ui.future.DerivativesFragment;
import app.veldevio.exchange.ui.future.DerivativesTradeFragment;
import app.veldevio.exchange.ui.future.history.FutureOrderHistory;
import app.veldevio.exchange.ui.main.MainActivity;
import app.veldevio.exchange.ui.main.market.search.MarketSearchActivity;

import derivatives.FutureConfirmBuySheet;
import derivatives.FutureLeverageSheet;
import derivatives.PositionModeSheet;
import derivatives.UpdateProfitSheet;

import futures.FutureOpenOrderQuickTradeFragment;
import futures.QuickTradeFragment;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import talbelor.SearchFutureFragment;

import ui.SecurePrefs;

/** Futures trading: the main screen's futures tab, its order form, its positions and its quiz gate. */
@RunWith(RobolectricTestRunner.class)
public class FuturesTradeTest extends TradingScreens {

    /** Taps the trade screen's strip tab [label], as a user does: the page the pager turned to. */
    private static Object tab(DerivativesTradeFragment trade, String label) throws Exception {
        RecyclerView strip = trade.getBinding().recyclerView;
        assertTrue(texts(strip).toString(), idleUntil(() -> find(strip, label) != null));
        tap(strip, label);
        ViewPager2 pager = trade.getBinding().viewPager;
        return ((TabFragmentAdapter) pager.getAdapter()).fragments.get(pager.getCurrentItem());
    }

    /** Drags [bar] (laid out 1000 px wide) to [value], as a finger does. */
    private static void drag(IndicatorSeekBar bar, float value) throws Exception {
        bar.layout(0, 0, 1000, 40);
        float x = 1000 * (value - bar.getMin()) / (bar.getMax() - bar.getMin());
        long now = SystemClock.uptimeMillis();
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 20, 0));
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 20, 0));
        idle(2);
    }

    /**
     * On the futures tab a user switches the position mode to hedging, sets 20x leverage (confirming
     * the risk), types a limit price and an amount, taps Buy / Long and confirms: the order reaches the
     * server with that leverage and mode, and the trade screen's open-orders page lists it.
     */
    @Test
    public void limitOrderWithLeverageAndPositionMode() throws Exception {
        MainActivity main = (MainActivity) start();
        DerivativesTradeFragment trade = trade(main);
        FragmentDerivativesTradeBinding form = trade.getBinding();
        // A signed-in user is offered no Login.
        assertFalse(form.txtLogin.isShown());

        StartApp.tap(form.rowL);
        idle(10);
        PositionModeSheet mode = fragment(trade.getChildFragmentManager(), PositionModeSheet.class);
        assertEquals("[]", StartApp.untappable(mode.requireView()).toString());
        StartApp.tap(((BottomSheetPositionModeBinding) mode.state).linearLayoutCompat);
        idleUntil(() -> call("GET", "futures/mode", null).contains("HEDGING") && texts(trade.getView()).contains("Hedging"));
        assertTrue(call("GET", "futures/mode", null).contains("HEDGING"));

        StartApp.tap(form.rowD);
        idle(10);
        FutureLeverageSheet leverage = fragment(trade.getChildFragmentManager(), FutureLeverageSheet.class);
        drag(leverage.binding.g, 20);
        leverage.binding.b.performClick();
        leverage.binding.h.performClick();
        idle(10);

        StartApp.retype(form.editTextFirst, "1000");
        StartApp.retype(form.editTextSecond, "0.01");
        idle(5);
        StartApp.tap(form.rowJ);
        idleUntil(() -> fragment(trade.getChildFragmentManager(), FutureConfirmBuySheet.class) != null);
        FutureConfirmBuySheet confirm = fragment(trade.getChildFragmentManager(), FutureConfirmBuySheet.class);
        assertEquals("[]", StartApp.untappable(confirm.requireView()).toString());
        confirm.getBinding().s.performClick();
        // The order's answer resets the form's amount and turns the pager to its first page.
        idleUntil(() -> !form.editTextSecond.getText().toString().equals("0.01"));

        String orders = call("GET", "futures/orders", null);
        assertTrue(orders, orders.contains("\"1000\"") && orders.contains("\"20\"") && orders.contains("HEDGING"));
        idleUntil(() -> texts(trade.getView()).contains("BTC/USDT-20X"));
        List<String> shown = texts(trade.getView());
        assertTrue(shown.toString(), shown.contains("BTC/USDT-20X") && shown.contains("1000"));
    }

    /** A total typed from its decimal point (".5" at a limit price of 10) is taken, and the amount follows it. */
    @Test
    public void totalTypedFromItsDecimalPoint() throws Exception {
        MainActivity main = (MainActivity) start();
        DerivativesTradeFragment trade = trade(main);
        FragmentDerivativesTradeBinding form = trade.getBinding();
        StartApp.retype(form.editTextFirst, "10");
        StartApp.retype(form.editTextThird, ".");
        StartApp.type(form.editTextThird, "5");
        idle(5);
        assertEquals(".5", form.editTextThird.getText().toString());
        // The amount is the total over the price: 0.5 / 10.
        idleUntil(() -> form.editTextSecond.getText().toString().matches("0\\.050*"));
        assertEquals(0, new BigDecimal(form.editTextSecond.getText().toString()).compareTo(new BigDecimal("0.05")));
    }

    /**
     * Open positions show on the trade screen's positions page (without its empty-state texts), a
     * row each, with entry, size, a mark price that follows the pushes and the PnL at it; a take profit
     * set from its TP/SL sheet reaches the server, and closing it (with confirmation) closes it there.
     */
    @Test
    public void positionTakeProfitThenClose() throws Exception {
        call("POST", "futures/market-order", "{\"symbol\":\"BTCUSDT\",\"side\":\"buy\",\"amount\":\"0.01\",\"leverage\":\"10\"}");
        call("POST", "futures/market-order", "{\"symbol\":\"ETHUSDT\",\"side\":\"buy\",\"amount\":\"0.1\",\"leverage\":\"10\"}");
        MainActivity main = (MainActivity) start();
        DerivativesTradeFragment trade = trade(main);
        assertTrue(tab(trade, "Position") instanceof QuickTradeFragment);
        idleUntil(() -> fragment(trade.getChildFragmentManager(), QuickTradeFragment.class) != null
                && texts(fragment(trade.getChildFragmentManager(), QuickTradeFragment.class).getView()).contains("0.01000"));
        QuickTradeFragment positions = fragment(trade.getChildFragmentManager(), QuickTradeFragment.class);
        List<String> shown = texts(positions.getView());
        assertTrue(shown.toString(), shown.contains("Pnltxt(USD)") && shown.contains("0.01000")
                && !shown.contains("No data found") && !shown.contains("Add funds title") && !shown.contains("Add funds credit"));
        RecyclerView list = positions.getBinding().recyclerView;
        assertTrue(idleUntil(() -> list.getChildCount() == 2));
        // The BTC row, looked up afresh each time: a refresh of the list rebinds its rows.
        java.util.function.Supplier<FutureHistoryPositionItemviewBinding> btcRow = () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains("0.01000")) {
                    return FutureHistoryPositionItemviewBinding.bind(list.getChildAt(i));
                }
            }
            return null;
        };
        // The row's PnL is (mark - entry) x size at the mark price it shows, which moves; its ROE is not zero.
        String entry = call("GET", "futures/positions", null).split("\"BTCUSDT\",\"BTC\",\"USDT\",\"b\",\"")[1].split("\"")[0];
        assertTrue(idleUntil(() -> btcRow.get() != null));
        String firstMark = btcRow.get().textView25.getText().toString();
        assertTrue(firstMark, idleUntil(() -> btcRow.get() != null && !btcRow.get().textView25.getText().toString().equals(firstMark)));
        // The mark is the pair's bid, which a push moves off the main thread: the row can show a mark and a PnL of
        // two different bids for a moment. Wait until the PnL shown is the one at the mark shown.
        idleUntil(() -> {
            FutureHistoryPositionItemviewBinding r = btcRow.get();
            try {
                return r != null && !r.textView26.getText().toString().matches("-?0\\.00%")
                        && Math.abs(new BigDecimal(r.textView25.getText().toString()).subtract(new BigDecimal(entry))
                                .multiply(new BigDecimal("0.01")).doubleValue() - Double.parseDouble(r.textView27.getText().toString())) <= 0.011;
            } catch (NumberFormatException e) {
                return false;
            }
        });
        FutureHistoryPositionItemviewBinding shownRow = btcRow.get();
        BigDecimal mark = new BigDecimal(shownRow.textView25.getText().toString());
        BigDecimal pnl = mark.subtract(new BigDecimal(entry)).multiply(new BigDecimal("0.01"));
        assertEquals(pnl.doubleValue(), Double.parseDouble(shownRow.textView27.getText().toString()), 0.011);
        assertFalse(shownRow.textView26.getText().toString(), shownRow.textView26.getText().toString().matches("-?0\\.00%"));

        btcRow.get().getRoot().findViewById(R.id.textView9).performClick();
        idle(10);
        UpdateProfitSheet tpsl = fragment(trade.getChildFragmentManager(), UpdateProfitSheet.class);
        assertEquals("[]", StartApp.untappable(tpsl.requireView()).toString());
        StartApp.type(tpsl.binding.input2, "900000");
        tpsl.binding.text12.performClick();
        idleUntil(() -> call("GET", "futures/positions", null).contains("\"900000\""));
        String open = call("GET", "futures/positions", null);
        assertTrue(open, open.contains("\"900000\""));

        btcRow.get().getRoot().findViewById(R.id.textView10).performClick();
        idle(5);
        ShadowDialog.getLatestDialog().findViewById(2131364196).performClick();
        idleUntil(() -> !call("GET", "futures/positions", null).contains("BTCUSDT"));
        open = call("GET", "futures/positions", null);
        assertFalse(open, open.contains("BTCUSDT"));
    }

    /** The trade screen's open orders: a row each; an order cancelled from its row (confirmed) goes on the server and from the list. */
    @Test
    public void openOrderCancelledFromItsRow() throws Exception {
        call("POST", "futures/limit-order", "{\"symbol\":\"BTCUSDT\",\"side\":\"buy\",\"price\":\"1000\",\"amount\":\"0.01\",\"leverage\":\"10\"}");
        call("POST", "futures/limit-order", "{\"symbol\":\"BTCUSDT\",\"side\":\"buy\",\"price\":\"1100\",\"amount\":\"0.01\",\"leverage\":\"10\"}");
        MainActivity main = (MainActivity) start();
        DerivativesTradeFragment trade = trade(main);
        assertTrue(tab(trade, "Position") instanceof QuickTradeFragment);
        assertTrue(tab(trade, "Open orders") instanceof FutureOpenOrderQuickTradeFragment);
        idleUntil(() -> fragment(trade.getChildFragmentManager(), FutureOpenOrderQuickTradeFragment.class) != null
                && fragment(trade.getChildFragmentManager(), FutureOpenOrderQuickTradeFragment.class).getBinding().recyclerView.getChildCount() == 2);
        RecyclerView list = fragment(trade.getChildFragmentManager(), FutureOpenOrderQuickTradeFragment.class).getBinding().recyclerView;
        assertEquals(2, list.getChildCount());
        String cancelled = texts(list.getChildAt(0)).contains("1000") ? "1000" : "1100";
        list.getChildAt(0).findViewById(R.id.cancelButton).performClick();
        idle(5);
        ShadowDialog.getLatestDialog().findViewById(2131364196).performClick();
        idleUntil(() -> list.getChildCount() == 1 && !texts(list).contains(cancelled));
        String left = call("GET", "futures/orders", null);
        assertFalse(left, left.contains("\"" + cancelled + "\""));
        assertTrue(left, left.contains(cancelled.equals("1000") ? "\"1100\"" : "\"1000\""));
        assertFalse(texts(list).toString(), texts(list).contains(cancelled));
    }

    /**
     * With "Selected pair only" ticked, the open orders page lists the orders of the contract the user switches to
     * in the pair search, not those of the contract it was ticked on.
     */
    @Test
    public void selectedPairOnlyFollowsTheSwitchedContract() throws Exception {
        call("POST", "futures/limit-order", "{\"symbol\":\"BTCUSDT\",\"side\":\"buy\",\"price\":\"1000\",\"amount\":\"0.01\",\"leverage\":\"10\"}");
        call("POST", "futures/limit-order", "{\"symbol\":\"ETHUSDT\",\"side\":\"buy\",\"price\":\"100\",\"amount\":\"0.1\",\"leverage\":\"10\"}");
        MainActivity main = (MainActivity) start();
        DerivativesTradeFragment trade = trade(main);
        assertTrue(tab(trade, "Position") instanceof QuickTradeFragment);
        FutureOpenOrderQuickTradeFragment page = (FutureOpenOrderQuickTradeFragment) tab(trade, "Open orders");
        assertTrue(idleUntil(() -> page.getBinding().recyclerView.getChildCount() == 2));
        StartApp.tap(page.getBinding().checkBox);
        assertTrue(idleUntil(() -> texts(page.getBinding().recyclerView).contains("BTC/USDT-10X") && !texts(page.getBinding().recyclerView).contains("ETH/USDT-10X")));

        StartApp.tap(fragment(main.getSupportFragmentManager(), DerivativesFragment.class).getBinding().iconImage2);
        MarketSearchActivity search = (MarketSearchActivity) next(main);
        assertTrue(idleUntil(() -> fragment(search.getSupportFragmentManager(), SearchFutureFragment.class) != null
                && texts(fragment(search.getSupportFragmentManager(), SearchFutureFragment.class).getView()).contains("ETH")));
        tap(fragment(search.getSupportFragmentManager(), SearchFutureFragment.class).getBinding().firstList, "ETH");
        assertTrue(search.isFinishing());
        // Robolectric keeps the main screen resumed under the search: a visit to the markets tab brings the trade screen back.
        tab(main, R.id.tabContainerThree);
        DerivativesTradeFragment again = trade(main);
        tab(again, "Open orders");
        assertTrue(idleUntil(() -> fragment(again.getChildFragmentManager(), FutureOpenOrderQuickTradeFragment.class) != null
                && fragment(again.getChildFragmentManager(), FutureOpenOrderQuickTradeFragment.class).getView() != null));
        FutureOpenOrderQuickTradeFragment shown = fragment(again.getChildFragmentManager(), FutureOpenOrderQuickTradeFragment.class);
        assertTrue(shown.getBinding().checkBox.isChecked());
        idleUntil(() -> texts(shown.getBinding().recyclerView).contains("ETH/USDT-10X"));
        List<String> rows = texts(shown.getBinding().recyclerView);
        assertTrue(rows.toString(), rows.contains("ETH/USDT-10X") && !rows.contains("BTC/USDT-10X"));
    }

    /**
     * D1 market order: the position type sheet's "Market" row makes the form a market order; an amount
     * bought with Buy / Long (confirmed) opens a position on the server.
     */
    @Test
    public void marketOrderFromThePositionTypeSheet() throws Exception {
        marketOrder((MainActivity) start(), "0.01");
        String open = call("GET", "futures/positions", null);
        assertTrue(open, open.contains("\"0.01000\"") && open.contains("\"b\""));
    }

    /** After a visit to the spot tab, the futures tab's "My order" opens the futures order history with its title and tabs. */
    @Test
    public void myOrderOpensFuturesHistory() throws Exception {
        MainActivity main = (MainActivity) start();
        tab(main, R.id.tabContainerFour);
        trade(main);
        tap(main.getWindow().getDecorView(), "My order");
        Activity history = next(main);
        assertTrue(history instanceof FutureOrderHistory);
        RecyclerView strip = ((FutureOrderHistory) history).getBinding().recyclerView;
        idleUntil(() -> texts(history).contains("Derivatives") && strip.getAdapter().getItemCount() == 5);
        List<String> tabs = stripLabels(strip);
        assertTrue(texts(history) + " " + tabs, texts(history).contains("Derivatives")
                && tabs.containsAll(List.of("Open orders", "Position", "Order history", "Trade history")));
    }

    /** The main screen after a later visit to its futures tab (the visit that checks the quiz gate). */
    private MainActivity revisitFutures() throws Exception {
        MainActivity main = (MainActivity) start();
        trade(main);
        tab(main, R.id.tabContainerThree);
        trade(main);
        return main;
    }

    /** Taps the gate's "Perform quiz" and gives the quiz once it shows its first question. */
    private DerivativeQuizBottomSheet performQuiz(MainActivity main) throws Exception {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Perform quiz");
        idleUntil(() -> fragment(main.getSupportFragmentManager(), DerivativeQuizBottomSheet.class) != null
                && texts(fragment(main.getSupportFragmentManager(), DerivativeQuizBottomSheet.class).getView()).contains("Question 1"));
        return fragment(main.getSupportFragmentManager(), DerivativeQuizBottomSheet.class);
    }

    /**
     * The futures quiz gate: on a later visit to the futures tab a user who has not passed the quiz is
     * asked to take it (with the skips left), and "Perform quiz" opens the quiz with its first question.
     */
    @Test
    public void quizGateAsksForTheQuiz() throws Exception {
        MainActivity main = revisitFutures();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains("Perform quiz"));
        List<String> prompt = dialogTexts();
        assertTrue(prompt.toString(), prompt.contains("Perform quiz") && prompt.contains("Skip (3)"));
        DerivativeQuizBottomSheet quiz = performQuiz(main);
        List<String> question = texts(quiz.getView());
        assertEquals("[]", StartApp.untappable(quiz.getView()).toString());
        assertTrue(question.toString(), question.contains("Question 1") && question.toString().contains("What does 10x leverage do to a 1% price move?"));
    }

    /**
     * In the quiz each Next checks that page's answer and moves on once it is right; a wrong one stays. After going
     * back a page, the quiz is sent only once the last answer is right, and passing it closes the quiz.
     */
    @Test
    public void quizChecksEachAnswerAndSubmitsAfterTheLast() throws Exception {
        MainActivity main = revisitFutures();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains("Perform quiz"));
        DerivativeQuizBottomSheet quiz = performQuiz(main);
        ViewPager2 pager = quiz.binding.pager;
        tap(quiz.getView(), "It moves the margin by 10%");
        StartApp.tap(quiz.binding.text3);
        assertTrue(idleUntil(() -> pager.getCurrentItem() == 1));
        tap(quiz.getView(), "When the price falls to the liquidation price");
        StartApp.tap(quiz.binding.text3);
        assertTrue(idleUntil(() -> pager.getCurrentItem() == 2));
        tap(quiz.getView(), "One month");
        StartApp.tap(quiz.binding.text3);
        idle(20);
        assertEquals(2, pager.getCurrentItem());
        StartApp.tap(quiz.binding.text4);
        assertTrue(idleUntil(() -> pager.getCurrentItem() == 1 && texts(quiz.getView()).contains("When the price rises")));
        tap(quiz.getView(), "When the price rises");
        tap(quiz.getView(), "When the price falls to the liquidation price");
        StartApp.tap(quiz.binding.text3);
        assertTrue(idleUntil(() -> pager.getCurrentItem() == 2));
        idle(10);
        assertFalse(server.requests().toString(), server.requests().toString().contains("quiz/submit"));
        tap(quiz.getView(), "It has none");
        StartApp.tap(quiz.binding.text3);
        assertTrue(idleUntil(() -> call("GET", "survey/derivative/quiz", null).contains("\"quiz_submitted\":true") && !quiz.isAdded()));
    }

    /**
     * A guest's star on the futures tab keeps the pair among the favourites saved on the device; a second tap
     * removes it, and a third marks it again.
     */
    @Test
    public void guestStarMarksAndUnmarksTheFuture() throws Exception {
        SecurePrefs prefs = new SecurePrefs(app);
        prefs.getPrefs().edit().putBoolean("PREFS_IS_LOGIN", false).apply();
        MainActivity main = (MainActivity) StartApp.route(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        trade(main);
        DerivativesFragment futures = fragment(main.getSupportFragmentManager(), DerivativesFragment.class);
        String symbol = futures.future.getSymbol();
        View star = futures.getBinding().progressLayout;
        StartApp.tap(star);
        assertTrue(idleUntil(() -> prefs.getFavFutures().equals(symbol)));
        idle(12);
        StartApp.tap(star);
        assertTrue(idleUntil(() -> prefs.getFavFutures().isEmpty()));
        idle(12);
        StartApp.tap(star);
        assertTrue(idleUntil(() -> prefs.getFavFutures().equals(symbol)));
    }

    /** In the day theme the futures tab, like the spot tab, gives the status bar dark icons (a light status bar). */
    @Test
    public void dayThemeFuturesTabHasDarkStatusBarIcons() throws Exception {
        MainActivity main = (MainActivity) start();
        trade(main);
        int light = android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        assertEquals(light, main.getWindow().getInsetsController().getSystemBarsAppearance() & light);
    }

    /** Skipping the quiz uses up one skip on the server; the next visit offers one fewer. */
    @Test
    public void quizSkipCountsDown() throws Exception {
        MainActivity main = revisitFutures();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains("Skip (3)"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Skip (3)");
        idleUntil(() -> call("GET", "survey/derivative/quiz", null).contains("\"remaining_skip_attempt\":2"));
        tab(main, R.id.tabContainerThree);
        trade(main);
        idleUntil(() -> dialogTexts().contains("Skip (2)"));
        List<String> prompt = dialogTexts();
        assertTrue(prompt.toString(), prompt.contains("Skip (2)"));
    }
}
