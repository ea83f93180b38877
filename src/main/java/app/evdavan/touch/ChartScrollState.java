package app.evdavan.touch;

import app.indicator2.Candle;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Scroll, zoom and selection state of the chart.
 */
public final class ChartScrollState {
    /** Number of visible items. */
    public int visibleCount;
    /**
     * Pinch zoom clamps visibleCount to the range minVisibleCount..maxVisibleCount (30..180).
     */
    public final int maxVisibleCount = 180;
    public final int minVisibleCount = 30;
    public final Dimension viewport;
    /**
     * Index of the first visible item.
     */
    public int startIndex;
    /**
     * Index of the selected item.
     */
    public int selectedIndex;
    public float itemWidth;
    public List items;
    /**
     * A y of -1 is written whenever the cross hair is hidden; the touch code sets y to the touch y
     * to show it.
     */
    public final PointF selectedPoint = new PointF(0, -1);
    public boolean loadingMore;

    public ChartScrollState(Dimension viewport) {
        this.viewport = viewport;
        items = new ArrayList();
        visibleCount = 120;
    }

    /**
     * Replaces the single item with the same key, otherwise stores the item at the given position.
     *
     * @param data item to store
     * @param insert position to store it at; a negative value stores nothing
     */
    public void update(Candle data, int insert) {
        // ok marks a first match. A second match clears t, so a key held twice is never replaced
        // and the item goes to the insert position instead.
        boolean ok = false;
        Candle t = null;
        for (Object o : items) {
            if (((Candle) o).time == data.time) {
                if (ok) {
                    // More than one item has this key: none is replaced
                    t = null;
                    break;
                }
                ok = true;
                t = (Candle) o;
            }
        }
        if (t != null) {
            int index = items.indexOf(t);
            items.set(index, data);
        } else if (insert > -1) {
            // At or past the end appends; otherwise it overwrites the item at insert, keeping the
            // size.
            if (insert >= items.size()) {
                items.add(data);
            } else {
                items.set(insert, data);
            }
            // When the window reaches the last or next-to-last item, it keeps following the newest
            // item. Example: size 200, visibleCount 120, startIndex 79: 199 >= 199, so startIndex
            // becomes 80.
            if ((startIndex + visibleCount) >= items.size() - 1) {
                clampToLast();
            }
        }
    }

    /**
     * Selects the item under the given x position.
     */
    public void selectIndexAt(float eventX) {
        // 1-based column under x. Example: left 10, itemWidth 8, x 30 gives ceil(2.5) = 3, so
        // startIndex + 2.
        final int bx = (int) Math.ceil(((double) eventX - ((RectF) viewport.payload).left) / itemWidth);
        selectedIndex = Math.min(startIndex + bx - 1, items.size() - 1);
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
    }

    /**
     * Shows the last visibleCount items and selects the last one; an empty list gives startIndex 0
     * and selectedIndex 0.
     */
    public void clampToLast() {
        startIndex = items.size() > visibleCount ? items.size() - visibleCount : 0;
        selectedIndex = items.size() - 1;
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
    }
}
