/*
 * Routes candle data from the static and instance entry points into two paths, replaceItems for a
 * whole list and addCandle for one candle, and both end in recalculate so the indicators are
 * reworked and the view redrawn. All scroll, zoom and selection state lives in scrollState, which
 * the touch listener built in the constructor shares. The RectF in viewport's payload holds the
 * padded drawing area. onSizeChanged must fill that area before anything is drawn, since onDraw
 * returns early on a zero-size area. Each frame scales the visible candles between their window's
 * low and high, then lays the last-price line and the cross hair over them.
 */
package app.veldevio.exchange.evdavan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.common.Dimens;
import app.evdavan.LoadMoreListener;
import app.evdavan.touch.ChartScrollState;
import app.evdavan.touch.ChartTouchListener;
import app.evdavan.touch.Dimension;
import app.indicator2.Candle;
import app.veldevio.exchange.models.VeldevioLocalization;
import chart2.IndicatorUpdate;
import kotlin.Unit;

/**
 * The K-line chart of the spot, futures and graph screens. It keeps the candles in a
 * ChartScrollState, which ChartTouchListener scrolls, zooms and selects on; the main and sub
 * indicators are worked out over the candles by IndicatorUpdate; it draws the visible candles (or
 * their close line while chartMode is 1), the last price line and the cross hair of the selected
 * candle.
 */
public class EvdaVanView extends View {
    /** 0 draws candles, 1 draws a line through the closes. */
    public static int chartMode = 0;

    /**
     * Its payload is read as the RectF drawing area, and scrollState is built on this same
     * instance.
     */
    public final Dimension viewport = new Dimension();
    public final ChartScrollState scrollState = new ChartScrollState(viewport);
    private final ChartTouchListener touchListener;

    private LoadMoreListener loadMoreListener;
    /**
     * Set only when a page of older candles arrives: true when that page added no candles;
     * clearData clears it again.
     */
    private boolean noMore;
    private boolean decelerationEnable = true;
    private String mainIndicatorType = "none";
    private String subIndicatorType = "none";
    /**
     * Decimal places of the price labels; format truncates to this and treats a negative value as
     * zero.
     */
    private int numberPrecision = 2;
    private VeldevioLocalization localization;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path linePath = new Path();
    private final int riseColor = Color.rgb(14, 203, 129);
    private final int fallColor = Color.rgb(246, 70, 93);
    private final int lineColor = Color.rgb(240, 185, 11);
    private final int guideColor = Color.GRAY;

    public EvdaVanView(Context context) {
        this(context, null);
    }

    public EvdaVanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvdaVanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The listener gets the same scrollState and viewport, so its scrolls and selections
        // change the state onDraw reads.
        touchListener = new ChartTouchListener(this, scrollState, viewport);
        setOnTouchListener(touchListener);
        paint.setTextSize(Dimens.dpToPx(10f));
    }

    // ---- data ----

    /** Replaces the candles with the given list (a page of older candles keeps the view where it was). */
    public static void setData(EvdaVanView view, List<Candle> candles) {
        view.replaceItems(candles);
    }

    /** Puts one live candle in: it replaces the candle of the same time, or is added after the last. */
    public static void setData(EvdaVanView view, Candle candle) {
        view.addCandle(candle);
    }

    public static void setChartData(EvdaVanView view, List<?> candles) {
        view.replaceItems(candles);
    }

    public static void bindItems(EvdaVanView view, List<?> candles) {
        view.replaceItems(candles);
    }

    public static void updateCandle(EvdaVanView view, Candle candle) {
        view.addCandle(candle);
    }

    public void setCandles(List<?> candles) {
        replaceItems(candles);
    }

    public void addCandle(Candle candle) {
        // The current count is passed as the position a new candle would take.
        scrollState.update(candle, scrollState.items.size());
        recalculate();
    }

    @SuppressWarnings("unchecked")
    public List<Candle> getDataList() {
        return (List<Candle>) scrollState.items;
    }

    @SuppressWarnings("unchecked")
    private void replaceItems(List<?> candles) {
        int oldSize = scrollState.items.size();
        // Read before the list is swapped: a load that arrives while candles already exist is
        // taken as a page of older candles, while a first page goes to the else branch and jumps
        // to the last candles.
        boolean pageOfOlder = scrollState.loadingMore && oldSize > 0;
        List items = new ArrayList();
        // Only Candle elements are kept, so other objects are dropped and every size below counts
        // candles only.
        for (Object candle : candles) {
            if (candle instanceof Candle) {
                items.add(candle);
            }
        }
        scrollState.items = items;
        if (pageOfOlder) {
            // The older candles come before the ones shown; the same candles stay in view, and no
            // new candles mean there are no more to load.
            int added = items.size() - oldSize;
            noMore = added <= 0;
            // Shifts the window by the number of candles put in front. For example, with 100
            // candles, 50 older arriving, startIndex 20 and 60 visible, it becomes min(70, 150 -
            // 60) = 70. A shorter list shifts by nothing, and the outer max keeps it at zero when
            // fewer candles exist than fit.
            scrollState.startIndex = Math.max(0, Math.min(scrollState.startIndex + Math.max(added, 0),
                    items.size() - scrollState.visibleCount));
            // Moves the selection by the same amount so the cross hair stays on the same candle,
            // capped at the last index.
            scrollState.selectedIndex = Math.min(scrollState.selectedIndex + Math.max(added, 0), items.size() - 1);
        } else {
            scrollState.clampToLast();
        }
        // Cleared on both paths, so the next replacement counts as an older page only if
        // loadingMore is set again.
        scrollState.loadingMore = false;
        recalculate();
    }

    /** Drops every candle; the next page loaded starts a new chart. */
    public void clearData() {
        scrollState.items = new ArrayList();
        scrollState.startIndex = 0;
        scrollState.selectedIndex = 0;
        // A negative y is what marks the cross hair hidden; drawCrossHair checks it.
        scrollState.selectedPoint.y = -1;
        scrollState.loadingMore = false;
        noMore = false;
        invalidate();
    }

    public void reset() {
        clearData();
    }

    /** Shows the last candles again and hides the cross hair. */
    public void resetView() {
        scrollState.clampToLast();
        scrollState.selectedPoint.y = -1;
        invalidate();
    }

    /** Hides the cross hair of the selected candle, keeping the scroll position. */
    public void clearSelection() {
        scrollState.selectedPoint.y = -1;
        invalidate();
    }

    public void resetChart() {
        resetView();
    }

    /** Stops what the chart is doing while its screen is paused: a running animation and a pending long press. */
    public void pause() {
        clearAnimation();
        cancelLongPress();
    }

    public void refresh() {
        recalculate();
    }

    public void refreshChart() {
        recalculate();
    }

    // ---- settings ----

    public void setVisibleDataCount(int count) {
        scrollState.visibleCount = count;
        // Clamping after the count changes keeps the window on the last candles; updateItemWidth
        // then splits the same width by the new count.
        scrollState.clampToLast();
        updateItemWidth();
        invalidate();
    }

    public String getMainIndicatorType() {
        return mainIndicatorType;
    }

    public void setMainIndicatorType(String type) {
        mainIndicatorType = type;
        recalculate();
    }

    public String getSubIndicatorType() {
        return subIndicatorType;
    }

    public void setSubIndicatorType(String type) {
        subIndicatorType = type;
        recalculate();
    }

    public void clearIndicators() {
        mainIndicatorType = "none";
        subIndicatorType = "none";
        invalidate();
    }

    public void setNumberPrecision(int precision) {
        numberPrecision = precision;
        invalidate();
    }

    public void setLocalization(VeldevioLocalization localization) {
        this.localization = localization;
        invalidate();
    }

    public LoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public boolean getNoMore() {
        return noMore;
    }

    public boolean getDecelerationEnable() {
        return decelerationEnable;
    }

    /** Works the chosen indicators out over the candles; each update redraws the chart. */
    private void recalculate() {
        // With no candles there is nothing to work out, and the redraw leaves the chart blank
        // because onDraw returns early.
        if (scrollState.items.isEmpty()) {
            invalidate();
            return;
        }
        new IndicatorUpdate(mainIndicatorType, this, null).invokeSuspend(Unit.INSTANCE);
        // When both types are the same string only one update runs, so "none" for both makes a
        // single call.
        if (!subIndicatorType.equals(mainIndicatorType)) {
            new IndicatorUpdate(subIndicatorType, this, null).invokeSuspend(Unit.INSTANCE);
        }
    }

    // ---- drawing ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ((RectF) viewport.payload).set(getPaddingLeft(), getPaddingTop(),
                w - getPaddingRight(), h - getPaddingBottom());
        // The width per candle depends on the padded width just stored, so it is worked out again
        // after each resize.
        updateItemWidth();
    }

    private void updateItemWidth() {
        RectF bounds = (RectF) viewport.payload;
        // The max guards against a count of zero or less; a 300 px area with 60 visible candles
        // gives 5 px per candle.
        scrollState.itemWidth = bounds.width() / Math.max(1, scrollState.visibleCount);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Candle> items = getDataList();
        RectF bounds = (RectF) viewport.payload;
        if (items.isEmpty() || bounds.width() <= 0 || bounds.height() <= 0) {
            return;
        }
        updateItemWidth();
        // start is clamped into the list, so a startIndex past the end still draws the last
        // candle. For example, with 10 candles and startIndex 12, start is 9 and end is 10.
        int start = Math.max(0, Math.min(scrollState.startIndex, items.size() - 1));
        int end = Math.min(items.size(), start + scrollState.visibleCount);
        double max = -Double.MAX_VALUE;
        double min = Double.MAX_VALUE;
        // The price range covers only the visible window, including closes, so the scale changes
        // as the chart scrolls.
        for (int i = start; i < end; i++) {
            Candle candle = items.get(i);
            max = Math.max(max, Math.max(candle.high, candle.close.doubleValue()));
            min = Math.min(min, Math.min(candle.low, candle.close.doubleValue()));
        }
        // When all visible prices are equal, max - min would be zero in yOf; widening the range by
        // one keeps the scale finite and puts those prices on the bottom edge.
        if (max <= min) {
            max = min + 1;
        }
        float itemWidth = scrollState.itemWidth;
        // The body takes 70% of a slot but at least 1 px; a 5 px slot gives a 3.5 px body.
        float body = Math.max(1f, itemWidth * 0.7f);
        linePath.reset();
        for (int i = start; i < end; i++) {
            Candle candle = items.get(i);
            // Centre of the slot: with left 0, width 5 and the third visible candle, the centre is
            // 2 * 5 + 2.5 = 12.5.
            float centre = bounds.left + (i - start) * itemWidth + itemWidth / 2;
            float closeY = yOf(candle.close.doubleValue(), min, max, bounds);
            if (chartMode == 1) {
                // Line mode only builds the path here; continue skips the candle shapes, and the
                // path is stroked once after the loop.
                if (i == start) {
                    linePath.moveTo(centre, closeY);
                } else {
                    linePath.lineTo(centre, closeY);
                }
                continue;
            }
            // A close equal to the open counts as rising.
            boolean rising = candle.close.doubleValue() >= candle.open;
            paint.setColor(rising ? riseColor : fallColor);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(Dimens.dpToPx(1f));
            canvas.drawLine(centre, yOf(candle.high, min, max, bounds), centre, yOf(candle.low, min, max, bounds), paint);
            float openY = yOf(candle.open, min, max, bounds);
            // Canvas y grows downward, so the smaller y is the top. The bottom is kept at least 1
            // px below it, so an open equal to the close still shows as a thin bar.
            canvas.drawRect(centre - body / 2, Math.min(openY, closeY), centre + body / 2,
                    Math.max(Math.max(openY, closeY), Math.min(openY, closeY) + 1f), paint);
        }
        if (chartMode == 1) {
            paint.setColor(lineColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Dimens.dpToPx(1.5f));
            canvas.drawPath(linePath, paint);
        }
        // The last price comes from the final candle of the whole list, even when it is scrolled
        // out of the window.
        drawLastPrice(canvas, items.get(items.size() - 1), min, max, bounds);
        drawCrossHair(canvas, items, start, min, max, bounds);
    }

    private void drawLastPrice(Canvas canvas, Candle last, double min, double max, RectF bounds) {
        // An off-window price maps outside the bounds in yOf, so y is clamped to pin the line to
        // the top or bottom edge.
        float y = Math.max(bounds.top, Math.min(bounds.bottom, yOf(last.close.doubleValue(), min, max, bounds)));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1f);
        paint.setColor(guideColor);
        canvas.drawLine(bounds.left, y, bounds.right, y, paint);
        String label = format(last.close);
        // The label is right-aligned by measuring its width and sits 2 dp above the line.
        canvas.drawText(label, bounds.right - paint.measureText(label), y - Dimens.dpToPx(2f), paint);
    }

    private void drawCrossHair(Canvas canvas, List<Candle> items, int start, double min, double max, RectF bounds) {
        // Skipped when the cross hair is hidden or the index points past the list.
        if (scrollState.selectedPoint.y < 0 || scrollState.selectedIndex >= items.size()) {
            return;
        }
        Candle selected = items.get(scrollState.selectedIndex);
        // Uses the same slot formula as the candles, so x lands on the selected candle's centre
        // when it is in the window.
        float x = bounds.left + (scrollState.selectedIndex - start) * scrollState.itemWidth + scrollState.itemWidth / 2;
        float y = yOf(selected.close.doubleValue(), min, max, bounds);
        paint.setColor(guideColor);
        canvas.drawLine(x, bounds.top, x, bounds.bottom, paint);
        canvas.drawLine(bounds.left, y, bounds.right, y, paint);
        canvas.drawText(format(selected.close), bounds.left, y - Dimens.dpToPx(2f), paint);
    }

    private float yOf(double value, double min, double max, RectF bounds) {
        // Linear map with min at the bottom. For example, with min 100, max 200, bottom 400 and
        // height 400, a value of 150 gives 400 - 0.5 * 400 = 200.
        return (float) (bounds.bottom - (value - min) / (max - min) * bounds.height());
    }

    private String format(BigDecimal value) {
        // DOWN truncates toward zero, so 1.239 at precision 2 gives "1.23"; toPlainString keeps
        // exponent notation out of the label.
        return value.setScale(Math.max(0, numberPrecision), RoundingMode.DOWN).toPlainString();
    }
}
