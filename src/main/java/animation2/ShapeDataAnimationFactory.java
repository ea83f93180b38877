package animation2;

import animatable.EventEmitter;

import keyframes.DimensionKeyframeAnimation;
import keyframes.KeyframeAnimation;

import java.util.List;

/**
 * Always builds a DimensionKeyframeAnimation, casting its inherited value to a List of keyframes
 * on each call.
 */
public final class ShapeDataAnimationFactory extends EventEmitter {
    public ShapeDataAnimationFactory(Object obj, int i) {
        super(obj, i);
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        return new DimensionKeyframeAnimation((List) value);
    }
}
