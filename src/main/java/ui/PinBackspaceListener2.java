/*
 * Handles the delete key for one box of a SixDigitPinView so that deleting from an empty box steps
 * back. The pin view's currentIndex and editTexts list are shared state: the listener reads and
 * lowers currentIndex and edits the earlier box, so every box's listener works off the same
 * position.
 */
package ui;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.veldevio.exchange.utils.SixDigitPinView;

import app.support.UiUtils;

public final class PinBackspaceListener2 implements View.OnKeyListener {
    public final int index;
    /**
     * Its content decides whether to step back, while the box that gets cleared is chosen by
     * pinView.currentIndex, not by this field.
     */
    public final AppCompatEditText text;
    public final SixDigitPinView pinView;

    public PinBackspaceListener2(AppCompatEditText text, SixDigitPinView pinView, int index) {
        this.index = index;
        this.text = text;
        this.pinView = pinView;
    }

    // Backspace in an empty field clears and focuses the previous field
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean handled = false;
        SixDigitPinView pinView = this.pinView;
        AppCompatEditText text = this.text;
        // All four cases and the default run the same steps, so the index has no effect on the
        // outcome.
        switch (this.index) {
            case 0:
            default:
                // Only the ACTION_DOWN half of a press acts, so one press steps back once; at
                // currentIndex 0 nothing changes and false lets the key pass on.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && UiUtils.getTrimmedText(text).length() == 0
                        && pinView.currentIndex > 0) {
                    // Example: with currentIndex 3 and this box empty, currentIndex becomes 2 and
                    // box 2 is cleared and focused.
                    int previous = pinView.currentIndex - 1;
                    pinView.currentIndex = previous;
                    pinView.editTexts.get(previous).setText(null);
                    pinView.editTexts.get(previous).requestFocus();
                    handled = true;
                }
                break;
            case 1:
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && UiUtils.getTrimmedText(text).length() == 0
                        && pinView.currentIndex > 0) {
                    int previous = pinView.currentIndex - 1;
                    pinView.currentIndex = previous;
                    pinView.editTexts.get(previous).setText(null);
                    pinView.editTexts.get(previous).requestFocus();
                    handled = true;
                }
                break;
            case 2:
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && UiUtils.getTrimmedText(text).length() == 0
                        && pinView.currentIndex > 0) {
                    int previous = pinView.currentIndex - 1;
                    pinView.currentIndex = previous;
                    pinView.editTexts.get(previous).setText(null);
                    pinView.editTexts.get(previous).requestFocus();
                    handled = true;
                }
                break;
            case 3:
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && UiUtils.getTrimmedText(text).length() == 0
                        && pinView.currentIndex > 0) {
                    int previous = pinView.currentIndex - 1;
                    pinView.currentIndex = previous;
                    pinView.editTexts.get(previous).setText(null);
                    pinView.editTexts.get(previous).requestFocus();
                    handled = true;
                }
                break;
        }
        // true consumes the key so the empty field does not also process the delete; false leaves
        // default handling.
        return handled;
    }
}
