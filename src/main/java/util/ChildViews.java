package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The child-view lookup of the bindings: ViewBindings.findChildViewById. */
public final class ChildViews {
    private ChildViews() {
    }

    public static <T extends View> T find(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
