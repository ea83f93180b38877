package androidx.appcompat.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

/**
 * Stands for appcompat's ViewUtils.Api29Impl (private in the library): computes the system window
 * insets that the view would consume, on API 29 and later.
 */
public final class E1_2 {
    private E1_2() {
    }

    /** insets holds the window insets in and the remaining insets out; outLocalInsets the consumed part. */
    public static void a(View view, Rect insets, Rect outLocalInsets) {
        WindowInsets computed = view.computeSystemWindowInsets(
                new WindowInsets.Builder()
                        .setSystemWindowInsets(android.graphics.Insets.of(insets))
                        .build(),
                outLocalInsets);
        insets.set(computed.getSystemWindowInsetLeft(), computed.getSystemWindowInsetTop(),
                computed.getSystemWindowInsetRight(), computed.getSystemWindowInsetBottom());
    }
}
