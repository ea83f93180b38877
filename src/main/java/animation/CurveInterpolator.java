/*
 * Maps an animation fraction onto a curve given as evenly spaced samples, finding the segment that
 * holds the input and interpolating inside it.
 */
package animation;

import android.view.animation.Interpolator;

import util.FloatOps;

abstract public class CurveInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public CurveInterpolator(float[] values) {
        this.values = values;
        step = 1f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1f) return 1f;
        if (input <= 0f) return 0f;
        int leftIndex = (int) (input * (values.length - 1));
        leftIndex = Math.min(leftIndex, values.length - 2);
        float leftStep = leftIndex * step;
        // Rescales input to its fraction within the segment: with five values step is 0.25, so 0.6
        // gives leftIndex 2, leftStep 0.5 and fraction 0.4.
        input = (input - leftStep) / step;
        return FloatOps.subtractMultiplyAdd(values[leftIndex + 1], values[leftIndex], input, values[leftIndex]);
    }
}
