package app.common;

import android.content.res.Resources;

/** Converts density-independent sizes to pixels with the screen's density. */
public final class Dimens {
    private Dimens() {
    }

    /** The bounds of text as paint draws it, measured from its baseline origin. */
    public static android.graphics.Rect textBounds(android.graphics.Paint paint, String text) {
        android.graphics.Rect bounds = new android.graphics.Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    /** The height of text as paint draws it. */
    public static float textHeight(android.graphics.Paint paint, String text) {
        return textBounds(paint, text).height();
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
