// Another name of androidx.viewbinding.ViewBindings that some bindings use; hands on to it.
package androidx.viewbinding.internal;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
