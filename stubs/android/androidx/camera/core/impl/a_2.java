/*
 * Stands for the string-building helpers that the shrinker outlined into CameraX's shortened class
 * androidx.camera.core.impl.a_2 (the camera library is not served here): each builds its text with
 * StringBuilder, as the callers' own concatenations would.
 */
package androidx.camera.core.impl;

public final class a_2 {
    private a_2() {}

    /** prefix followed by value, e.g. ("00:0", 7) gives "00:07". */
    public static String g(long value, String prefix) {
        return prefix + value;
    }

    /** The three texts joined, e.g. ("1", "/", "2") gives "1/2"; null shows as "null". */
    public static String k(String first, String middle, String last) {
        return first + middle + last;
    }

    /** The builder's text followed by last. */
    public static String m(StringBuilder builder, String last) {
        return builder.append(last).toString();
    }

    /** The builder's text followed by value and then end. */
    public static String m(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
