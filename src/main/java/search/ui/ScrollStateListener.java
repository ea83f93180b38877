/*
 * Scroll listener whose id decides what field holds and how it reacts. Ids 0, 1, 3, 5 and 6 store
 * in a fragment flag whether the list is at rest, then log and track the event; id 4 only sets its
 * flag. ListUpdateAction reads the flag set by id 1 to hold back list updates while the user
 * scrolls. Id 2 ignores state changes and, on every scroll, recomputes a B_2 object's bar
 * visibility and geometry.
 */
package search.ui;

import androidx.recyclerview.widget.B_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

import analytics.AnalyticsTracker;
import logging.Logger2;
import app.veldevio.exchange.ui.main.market.MarketFuturesFragment;
import app.veldevio.exchange.ui.main.market.MarketSpotFragment;

import talbelor.SearchFutureFragment;
import talbelor.SpotSearchFragment;

public final class ScrollStateListener extends OnScrollListener {

    public final int id;
    /**
     * Type depends on id: TalbeLorFragment (0), SearchSpotFragment (1), B_2 (2),
     * MarketFuturesFragment (3), MarketSpotFragment (4), SearchFutureFragment (5),
     * SpotSearchFragment (6). A mismatch throws ClassCastException.
     */
    public final Object field;

    public ScrollStateListener(Object obj, int i) {
        this.id = i;
        this.field = obj;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        switch (this.id) {
            case 0:
                ((TalbeLorFragment) field).firstLoad = (i == RecyclerView.SCROLL_STATE_IDLE);
                Logger2.LogTree.log("scrolling");
                String.valueOf(!((TalbeLorFragment) field).firstLoad);
                AnalyticsTracker.track();
                return;

            case 1:
                ((SearchSpotFragment) field).spotEnabled = (i == 0);
                Logger2.LogTree.log("scrolling");
                String.valueOf(!((SearchSpotFragment) field).spotEnabled);
                AnalyticsTracker.track();
                return;

            // Id 2 does nothing on state changes; all of its work happens in onScrolled.
            case 2:
                return;

            case 3:
                ((MarketFuturesFragment) field).showPriceColumn = (i == 0);
                Logger2.LogTree.log("scrolling");
                String.valueOf(!((MarketFuturesFragment) field).showPriceColumn);
                AnalyticsTracker.track();
                return;

            // Id 4 only sets the flag, without logging or tracking.
            case 4:
                ((MarketSpotFragment) field).derivativesVisible = (i == 0);
                return;

            case 5:
                ((SearchFutureFragment) field).recentLoaded = (i == 0);
                Logger2.LogTree.log("scrolling");
                String.valueOf(!((SearchFutureFragment) field).recentLoaded);
                AnalyticsTracker.track();
                return;

            case 6:
                ((SpotSearchFragment) field).isSpotVisible = (i == 0);
                Logger2.LogTree.log("scrolling");
                String.valueOf(!((SpotSearchFragment) field).isSpotVisible);
                AnalyticsTracker.track();
                return;

            default:
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i3) {
        // Only id 2 reacts to scroll distance; every other id ignores onScrolled.
        if (id != 2) {
            return;
        }
        // Recomputes scrollbar visibility and thumb geometry
        int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        B_2 fastScroller = (B_2) field;
        int computeVerticalScrollRange = fastScroller.t.computeVerticalScrollRange();
        int verticalLength = fastScroller.s;
        int minScrollRange = fastScroller.b;
        // A vertical bar is needed only when content exceeds the view and the length is at least
        // minScrollRange. For example, range 3000, length 1000 and min 200 gives 2000 > 0 and 1000
        // >= 200, so true.
        fastScroller.u = computeVerticalScrollRange - verticalLength > 0 && verticalLength >= minScrollRange;
        int computeHorizontalScrollRange = fastScroller.t.computeHorizontalScrollRange();
        int horizontalLength = fastScroller.r;
        boolean z = false;
        if (computeHorizontalScrollRange - horizontalLength > 0 && horizontalLength >= minScrollRange) {
            z = true;
        }
        fastScroller.v = z;
        boolean z3 = fastScroller.u;
        // With neither bar needed, d(0) is called only when w is not already 0, and the geometry
        // fields keep their old values.
        if (!z3 && !z) {
            if (fastScroller.w != 0) {
                fastScroller.d(0);
                return;
            }
            return;
        }
        if (z3) {
            float f1 = verticalLength;
            // The centre is (length/2 + offset) * length / range. With length 1000, offset 500 and
            // range 3000 this gives (500 + 500) * 1000 / 3000 = 333.
            fastScroller.m = (int) ((f1 / 2.0f + computeVerticalScrollOffset) * f1 / computeVerticalScrollRange);
            // The size is the visible share of the length, capped at the length: 1000 * 1000 /
            // 3000 = 333 with integer division. The range exceeds the length here.
            fastScroller.l = Math.min(verticalLength, verticalLength * verticalLength / computeVerticalScrollRange);
        }
        if (fastScroller.v) {
            float f1 = horizontalLength;
            // Same centre formula for the horizontal axis, using the horizontal offset and range.
            fastScroller.p = (int) ((f1 / 2.0f + computeHorizontalScrollOffset) * f1 / computeHorizontalScrollRange);
            fastScroller.o = Math.min(horizontalLength, horizontalLength * horizontalLength / computeHorizontalScrollRange);
        }
        int state = fastScroller.w;
        // d(1) runs only when w is 0 or 1; any other value of w is left as it is.
        if (state == 0 || state == 1) {
            fastScroller.d(1);
        }
    }
}
