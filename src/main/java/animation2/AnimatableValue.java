package animation2;

import keyframes.KeyframeAnimation;

import java.util.List;

/**
 * Source of keyframe animations for one animated property.
 */
public interface AnimatableValue {
    KeyframeAnimation createAnimation();

    /**
     * Implementations may throw instead of returning a list.
     */
    List getKeyframes();

    boolean isStatic();
}
