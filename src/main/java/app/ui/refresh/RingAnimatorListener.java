/*
 * Links the progress ring's cycles together. At each animator repeat it applies the final frame,
 * stores it as the next cycle's starting point and moves to the next color. It also ends the short
 * finishing pass begun by start, and counts cycles for the drawable's canvas rotation.
 */
package app.ui.refresh;

import android.animation.Animator;

public final class RingAnimatorListener implements Animator.AnimatorListener {
    public final CircularProgressDrawable drawable;
    public final AlertViewHolder ring;

    public RingAnimatorListener(CircularProgressDrawable drawable, AlertViewHolder ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        this.drawable.rotationOffset = 0.0f;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animation) {
        CircularProgressDrawable drawable = this.drawable;
        AlertViewHolder ring = this.ring;
        // Passing lastFrame as true makes updateRing apply progress 1, which it skips otherwise.
        drawable.updateRing(1.0f, ring, true);
        ring.storedStartTrim = ring.startTrim;
        ring.storedEndTrim = ring.endTrim;
        ring.storedRotation = ring.rotation;
        ring.setColorIndex((ring.colorIndex + 1) % ring.colors.length);
        if (drawable.restartPending) {
            drawable.restartPending = false;
            // Restarting at 1332 ms also fires onAnimationStart, which sets rotationOffset back to
            // 0.
            animation.cancel();
            animation.setDuration(1332L);
            animation.start();
            if (ring.showArrow) {
                ring.showArrow = false;
                return;
            }
            return;
        }
        // Only regular cycles advance the offset, so the canvas rotation carries on from one cycle
        // to the next.
        drawable.rotationOffset += 1.0f;
    }
}
