package app.indicator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * The window state an activity's action-mode bar is laid out with: the mode bar (modeView), the
 * root it lives in, the guard view that covers the status bar area behind it, and the two rects
 * reused while measuring insets.
 */
public class WindowDelegate {
    public final Context context;
    public final ViewGroup rootGroup;
    public View modeView;
    public View guardView;
    public Rect insetsRect;
    public Rect localRect;
    public boolean overlayMode;

    public WindowDelegate(Context context, ViewGroup rootGroup) {
        this.context = context;
        this.rootGroup = rootGroup;
    }
}
