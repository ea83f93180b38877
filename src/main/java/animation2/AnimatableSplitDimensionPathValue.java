/*
 * Combines two independently animated dimensions into one value. Each factory builds its own
 * dimension animation, and the two are paired into a single split animation. Static-ness is
 * derived from both halves, and no keyframe list exists at this level.
 */
package animation2;

import keyframes.DimensionKeyframeAnimation;
import keyframes.KeyframeAnimation;
import keyframes.SplitDimensionAnimation;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue {
    public final ShapeDataAnimationFactory first;
    public final ShapeDataAnimationFactory second;

    public AnimatableSplitDimensionPathValue(ShapeDataAnimationFactory shapeDataAnimationFactory, ShapeDataAnimationFactory shapeDataAnimationFactory2) {
        this.first = shapeDataAnimationFactory;
        this.second = shapeDataAnimationFactory2;
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        KeyframeAnimation firstAnimation = this.first.createAnimation();
        KeyframeAnimation secondAnimation = this.second.createAnimation();
        // The casts hold because ShapeDataAnimationFactory.createAnimation always returns a
        // DimensionKeyframeAnimation.
        return new SplitDimensionAnimation((DimensionKeyframeAnimation) firstAnimation, (DimensionKeyframeAnimation) secondAnimation);
    }

    @Override
    public final List getKeyframes() {
        // The keyframes live in the two factories rather than here, so callers must go through
        // createAnimation instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // The value is static only when both halves are; one animated half makes the whole value
        // animated.
        return this.first.isStatic() && this.second.isStatic();
    }
}
