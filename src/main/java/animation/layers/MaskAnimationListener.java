/*
 * Mirrors the owner's visibility animation into its visible flag, counting only a value of exactly
 * 1 as visible.
 */
package animation.layers;

import animation.keyframes.AnimationListener;

public final class MaskAnimationListener implements AnimationListener {
    public final AlertViewHolder owner;

    public MaskAnimationListener(AlertViewHolder owner) {
        this.owner = owner;
    }

    // Shows the layer only while the animated value is exactly 1.
    @Override
    public final void onValueChanged() {
        boolean fullyVisible = (owner.visibilityAnimation.getFloatValue() == 1.0f);
        // Redraws only when the flag flips, not on every animated frame.
        if (fullyVisible != owner.visible) {
            owner.visible = fullyVisible;
            owner.drawable.invalidateSelf();
        }
    }
}
