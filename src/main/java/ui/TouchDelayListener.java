package ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.exchange.market.HomeEventHandler;

/**
 * Reports scroll interaction of a scroll view to a callback.
 * While the view is moved or scrolled (actions 2 and 8), false is posted after [downDelayMs];
 * on release or cancel (actions 1 and 3), true is posted after [upDelayMs].
 * The touch event itself is never consumed.
 */
public final class TouchDelayListener implements View.OnTouchListener {
    public final NestedScrollView scrollView;

    public final long downDelayMs;

    public final long upDelayMs;

    public final HomeEventHandler callback;

    public TouchDelayListener(NestedScrollView scrollView, long downDelayMs, long upDelayMs, HomeEventHandler callback) {
        this.scrollView = scrollView;
        this.downDelayMs = downDelayMs;
        this.upDelayMs = upDelayMs;
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View view1 = this.scrollView;
        HomeEventHandler homeEventHandler = this.callback;
        int action = motionEvent.getAction();
        // Actions 1 and 3 end the gesture. Only 2 and 8 reach the false branch, and every other
        // action returns at once.
        if (action != 1 && action != 3) {
            if (action != 2) {
                if (action != 8) {
                    return false;
                }
            }
            NestedScrollView nestedScrollView = (NestedScrollView) view1;
            // Posted runnables are never removed, so each move queues its own false. If
            // downDelayMs exceeds upDelayMs, a false can arrive after the true.
            nestedScrollView.getHandler().postDelayed(new BooleanCallbackRunnable(homeEventHandler, 0), this.downDelayMs);
            return false;
        }
        ((NestedScrollView) view1).getHandler().postDelayed(new BooleanCallbackRunnable(homeEventHandler, 1), this.upDelayMs);
        return false;
    }
}
