/*
 * This is the contract for a value that builds its animation, exposes keyframes and reports
 * whether it is static.
 */
package animation2;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public interface AnimatableValue {
    BaseKeyframeAnimation createAnimation();

    List getKeyframes();

    boolean isStatic();
}
