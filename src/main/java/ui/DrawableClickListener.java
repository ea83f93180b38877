/*
 * Turns a touch near the end drawable of a TextView into a callback, with two variants chosen by
 * mode: mode 0 fires on press, and any other mode fires on release and requires the view to be an
 * EditText.
 */
package ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Invokes the callback when the right compound drawable of the view is touched */
public final class DrawableClickListener implements View.OnTouchListener {
    public final int mode;

    public final TextView textView;

    public final Function1<TextView, Unit> callback;

    public DrawableClickListener(TextView textView, Function1 function1, int i) {
        this.mode = i;
        this.textView = textView;
        this.callback = function1;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // getRawX is in screen coordinates while getRight is relative to the parent,
                    // so the hit test lines up only when the parent starts at the screen's left
                    // edge.
                    float rawX = motionEvent.getRawX();
                    TextView textView = this.textView;
                    // 50 px left of the drawable still count as a hit
                    if (rawX >= textView.getRight() - textView.getCompoundDrawables()[2].getBounds().width() - 50) {
                        // For a view whose right edge is 1000 with a 48 px drawable, presses at
                        // rawX 902 or more reach this call and consume the event.
                        this.callback.invoke(textView);
                        return true;
                    }
                }
                return false;
            default:
                {
                    boolean handled = false;
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        // This cast throws ClassCastException if a non-zero mode is used with a
                        // plain TextView.
                        EditText editText = (EditText) this.textView;
                        // Unlike mode 0, this branch checks that an end drawable is present and
                        // returns false when it is not; the threshold is the same drawable width
                        // plus 50 px.
                        if (editText.getCompoundDrawables()[2] != null && motionEvent.getRawX()
                                >= editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width() - 50) {
                            this.callback.invoke(editText);
                            handled = true;
                        }
                    }
                    // Returning false lets the EditText handle the touch as usual, so cursor
                    // placement and focus still happen when no drawable was hit.
                    return handled;
                }
        }
    }
}
