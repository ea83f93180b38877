package app.common;

import android.content.res.Resources;

/** Converts density-independent sizes to pixels with the screen's density. */
public final class Dimens {
    private Dimens() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
