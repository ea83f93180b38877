/*
 * Animation that forwards each step to SwipeRefreshLayout according to kind. Kinds 0 and 1 drive
 * setAnimationProgress up or down, and kind 2 moves t toward a target while shrinking the arrow.
 * Any other kind calls e with the time.
 */
package app.ui.refresh;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeProgressAnimation extends Animation {
    // Selects which of the merged animations this instance acts as.
    public final int kind;
    public final SwipeRefreshLayout layout;

    public SwipeProgressAnimation(SwipeRefreshLayout swipeRefreshLayout, int kind) {
        this.kind = kind;
        this.layout = swipeRefreshLayout;
    }

    @Override // android.view.animation.Animation
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        int kind = this.kind;
        SwipeRefreshLayout swipeRefreshLayout = this.layout;
        switch (kind) {
            case 0:
                swipeRefreshLayout.setAnimationProgress(interpolatedTime);
                return;
            case 1:
                swipeRefreshLayout.setAnimationProgress(1.0f - interpolatedTime);
                return;
            case 2:
                // Position moves linearly from v to x minus |w|, and the call receives the gap
                // from t's current top. For example, v 0, x 120 and w -40 give a target of 80, so
                // at time 0.5 with top 30 the shift is 10.
                int endTarget = swipeRefreshLayout.x - Math.abs(swipeRefreshLayout.w);
                int from = swipeRefreshLayout.v;
                swipeRefreshLayout.setTargetOffsetTopAndBottom((from + ((int) ((endTarget - from) * interpolatedTime))) - swipeRefreshLayout.t.getTop());
                CircularProgressDrawable circularProgressDrawable = swipeRefreshLayout.z;
                float arrowScale = 1.0f - interpolatedTime;
                AlertViewHolder alertViewHolder = circularProgressDrawable.ring;
                // The arrow shrinks from full size to nothing. The field is written only when it
                // changes, but a redraw is always requested.
                if (arrowScale != alertViewHolder.arrowScale) {
                    alertViewHolder.arrowScale = arrowScale;
                }
                circularProgressDrawable.invalidateSelf();
                return;
            default:
                swipeRefreshLayout.e(interpolatedTime);
                return;
        }
    }
}
