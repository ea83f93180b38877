package viewlookup;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The child-view lookup of the SNS bindings: ViewBindings.findChildViewById. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
