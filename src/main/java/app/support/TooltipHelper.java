/*
 * Sets or clears a view's tooltip text. On API 26 and later the call goes to y1_2.a. Older
 * versions work through A1_2 and its static k and l fields: an empty or null text also removes the
 * view's long-click and hover listeners and makes it not long-clickable, while any other text
 * constructs a new A1_2 for the view.
 */
package app.support;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.A1_2;
import androidx.appcompat.widget.y1_2;

public abstract class TooltipHelper {
    public static void setTooltipText(View view, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            y1_2.a(view, charSequence);
            return;
        }
        A1_2 pendingHandler = A1_2.k;
        if (pendingHandler != null && pendingHandler.a == view) {
            A1_2.b(null);
        }
        if (TextUtils.isEmpty(charSequence)) {
            A1_2 activeHandler = A1_2.l;
            if (activeHandler != null && activeHandler.a == view) {
                activeHandler.a();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        new A1_2(view, charSequence);
    }
}
