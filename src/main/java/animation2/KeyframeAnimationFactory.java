package animation2;

import animatable.EventEmitter;

import keyframes.KeyframeAnimation;
import keyframes.ListKeyframeAnimation;
import keyframes.ModeKeyframeAnimation;
import keyframes.SimpleKeyframeAnimation;

import java.util.List;

/**
 * Builds a keyframe animation from the inherited list value, choosing the animation class and its
 * second argument by the kind code fixed at construction.
 */
public final class KeyframeAnimationFactory extends EventEmitter {
    // selects which keyframe animation createAnimation() builds
    public final int kind;

    public KeyframeAnimationFactory(List list, int i) {
        super(list, 3);
        this.kind = i;
    }

    @Override
    public final KeyframeAnimation createAnimation() {
        // Kinds 0 and 2 give a ListKeyframeAnimation with 0 or 1, and kinds 1, 3 and 4 give a
        // ModeKeyframeAnimation with 0, 1 or 2. Kind 5 gives a SimpleKeyframeAnimation. Any other
        // value, negative ones included, falls to the default; for example, kind 7 yields a
        // ListKeyframeAnimation with 2.
        switch (this.kind) {
            case 0:
                // The inherited value is cast to List in every branch, so it must hold a list or a
                // ClassCastException follows.
                return new ListKeyframeAnimation((List) this.value, 0);
            case 1:
                return new ModeKeyframeAnimation((List) this.value, 0);
            case 2:
                return new ListKeyframeAnimation((List) this.value, 1);
            case 3:
                return new ModeKeyframeAnimation((List) this.value, 1);
            case 4:
                return new ModeKeyframeAnimation((List) this.value, 2);
            case 5:
                return new SimpleKeyframeAnimation((List) this.value);
            default:
                return new ListKeyframeAnimation((List) this.value, 2);
        }
    }
}
