/*
 * Stand-in for the capture SDK's helpers (the vendor's SDK is not available): the ones its kept
 * sources call.
 */
package co.belrabex.hypersnapsdk.utils;

import java.util.Date;

public final class Utils {
    private Utils() {
    }

    /** Whole seconds from [date] until now. */
    public static long secondsSince(Date date) {
        return (System.currentTimeMillis() - date.getTime()) / 1000L;
    }
}
