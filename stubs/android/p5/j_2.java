// Stand-in for datatransport's Logging (shipped short name p5.j_2): tags are prefixed with
// "TransportRuntime.", messages go to android.util.Log.
package p5;

import android.util.Log;

public final class j_2 {
    private j_2() {
    }

    public static String e(String tag) {
        return "TransportRuntime." + tag;
    }

    public static void c(String tag, String format, Object arg) {
        String logTag = e(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, arg));
        }
    }

    public static void d(String tag, String message, Throwable failure) {
        String logTag = e(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, failure);
        }
    }
}
