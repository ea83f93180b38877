/*
 * Animation listener for SwipeRefreshLayout that acts only when an animation ends, chosen by kind.
 * Kind 0 either hands off to f(), or starts z at full alpha, fires the refresh callback and
 * records t's top. Any other kind starts a 150 ms kind 1 SwipeProgressAnimation on t.
 */
package app.ui.refresh;

import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAnimationListener implements Animation.AnimationListener {
    // Selects which of the merged listeners this instance acts as.
    public final int kind;
    public final SwipeRefreshLayout layout;

    public SwipeAnimationListener(SwipeRefreshLayout swipeRefreshLayout, int kind) {
        this.kind = kind;
        this.layout = swipeRefreshLayout;
    }

    private final void onHideEnd(Animation animation) {
    }

    private final void onHideStart(Animation animation) {
    }

    private final void onResetEnd(Animation animation) {
    }

    private final void onResetStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        int kind = this.kind;
        SwipeRefreshLayout swipeRefreshLayout = this.layout;
        switch (kind) {
            case 0:
                // When c is false the whole end step is f(), and z, the callback and n are left
                // untouched.
                if (!swipeRefreshLayout.c) {
                    swipeRefreshLayout.f();
                    return;
                }
                swipeRefreshLayout.z.setAlpha(255);
                swipeRefreshLayout.z.start();
                if (swipeRefreshLayout.E) {
                    OnRefreshListener onRefreshListener = swipeRefreshLayout.b;
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                }
                // n takes t's top as it stands once the animation has ended.
                swipeRefreshLayout.n = swipeRefreshLayout.t.getTop();
                return;
            default:
                // Kind 1 calls setAnimationProgress with 1 minus the interpolated time, so this
                // runs that progress from 1 down to 0 over 150 ms.
                SwipeProgressAnimation swipeProgressAnimation = new SwipeProgressAnimation(swipeRefreshLayout, 1);
                swipeRefreshLayout.B = swipeProgressAnimation;
                swipeProgressAnimation.setDuration(150L);
                CircleView circleView = swipeRefreshLayout.t;
                // t's listener is set to null and its running animation is cleared before the new
                // one starts. B keeps a reference to the new animation.
                circleView.listener = null;
                circleView.clearAnimation();
                swipeRefreshLayout.t.startAnimation(swipeRefreshLayout.B);
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
        int kind = this.kind;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        int kind = this.kind;
    }
}
