/*
 * Animation callback that refreshes MainActivity's tab icons when an animation starts and again
 * when it ends. Cancel and repeat events do nothing.
 */
package p2;

import android.animation.Animator;

import app.veldevio.exchange.ui.main.MainActivity;

public final class MainAnimatorListener implements Animator.AnimatorListener {
    public final MainActivity activity;

    public MainAnimatorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Cancel needs no handler of its own, because Android's Animator still calls
        // onAnimationEnd after onAnimationCancel.
        MainActivity.changeTabDrawableIfIsNotSelected(activity);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        MainActivity.changeTabDrawableIfIsNotSelected(activity);
    }
}
