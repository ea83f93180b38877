package ui;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller that multiplies every startScroll duration by durationScale.
 */
public class ScaledScroller extends Scroller {
    //multiplier applied to every scroll duration
    public double durationScale;

    /**
     * durationScale starts at 0.0, so scrolls are instant until it is set. With a scale of 2.0,
     * 250 ms becomes 500 ms; the product is truncated to an int.
     */
    public ScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);

    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // CALL THE SUPER METHOD WITH MANIPULATED DURATION
        super.startScroll(startX, startY, dx, dy, (int) (duration * durationScale));
    }

}
