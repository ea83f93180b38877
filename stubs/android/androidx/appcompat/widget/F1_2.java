package androidx.appcompat.widget;

import java.lang.reflect.Method;

/**
 * Stands for appcompat's ViewUtils reflection cache (private in the library): whether the hidden
 * View.computeFitSystemWindows(Rect, Rect) was looked up yet (a) and the method found (b).
 */
public final class F1_2 {
    public static boolean a;
    public static Method b;

    private F1_2() {
    }
}
