package util;

/** Float arithmetic helpers of the animation code. */
public final class FloatOps {
    private FloatOps() {
    }

    /** (a - b) * t + c: the step from b to a, scaled by t, added to c (a linear interpolation when c is b). */
    public static float subtractMultiplyAdd(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}
