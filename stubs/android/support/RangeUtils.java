// Stands for kotlin.ranges' coerceAtLeast(0) under the name the verification SDK's form code calls.
package support;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static int clampToZero(int value) {
        return RangesKt.coerceAtLeast(value, 0);
    }
}
