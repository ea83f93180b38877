package support;

import android.view.View;

import app.support.ViewStyler;

/** The withdraw helpers' name for ViewStyler's show/hide. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(View view) {
        ViewStyler.show(view);
    }

    public static void hide(View view) {
        ViewStyler.hide(view);
    }
}
