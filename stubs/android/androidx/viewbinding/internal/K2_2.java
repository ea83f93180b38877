// Shipped short name of androidx.viewbinding.ViewBindings (a = findChildViewById); hands on to it.
package androidx.viewbinding.internal;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class K2_2 {
    private K2_2() {
    }

    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
