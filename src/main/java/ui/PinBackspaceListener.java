/*
 * Handles the backspace key in one field of a FourDigitPinView. When the field this listener
 * watches is already empty, it steps the pin view's shared currentIndex back by one, clears that
 * earlier field and moves focus to it. All three mode branches run the same steps, so mode does
 * not change the behavior. PinFocusListener also writes currentIndex when a field gains focus.
 */
package ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import app.veldevio.exchange.utils.FourDigitPinView;

import java.util.ArrayList;

import app.support.UiUtils;

/* Backspace navigation listener for PIN view */
public final class PinBackspaceListener implements View.OnKeyListener {
    /**
     * Selects a switch branch; every branch performs the same steps.
     */
    public final int mode;

    /**
     * The field whose emptiness is tested; the view passed to onKey is not consulted.
     */
    public final AppCompatEditText editText;

    public final FourDigitPinView pinView;

    public PinBackspaceListener(AppCompatEditText editText, FourDigitPinView pinView, int mode) {
        this.mode = mode;
        this.editText = editText;
        this.pinView = pinView;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        AppCompatEditText appCompatEditText = this.editText;
        FourDigitPinView fourDigitPinView = this.pinView;
        switch (this.mode) {
            case 0:
                int i2 = FourDigitPinView.initMarker;
                // on backspace (67) in an empty field, clear and focus the previous field
                if (keyEvent.getAction() != 0 || i != 67 || UiUtils.getTrimmedText(appCompatEditText).length() != 0) {
                    // Returning false for other keys, for key-up, or for a non-empty field leaves
                    // normal editing, including deleting the character itself, to the EditText.
                    return false;
                }
                // Relies on currentIndex pointing at this field and being at least 1; with
                // currentIndex 2 in a four-field view, field 1 is cleared and focused and
                // currentIndex becomes 1.
                int i3 = fourDigitPinView.currentIndex - 1;
                fourDigitPinView.currentIndex = i3;
                ArrayList arrayList = fourDigitPinView.pinFields;
                ((EditText) arrayList.get(i3)).setText((CharSequence) null);
                ((EditText) arrayList.get(fourDigitPinView.currentIndex)).requestFocus();
                // Returning true marks the key as handled, so the EditText does not process it
                // further.
                return true;
            case 1:
                int i4 = FourDigitPinView.initMarker;
                // Action 0 is KeyEvent.ACTION_DOWN, so a held key that repeats can step back one
                // field per repeat.
                if (keyEvent.getAction() != 0 || i != 67 || UiUtils.getTrimmedText(appCompatEditText).length() != 0) {
                    return false;
                }
                int i5 = fourDigitPinView.currentIndex - 1;
                fourDigitPinView.currentIndex = i5;
                ArrayList arrayList2 = fourDigitPinView.pinFields;
                ((EditText) arrayList2.get(i5)).setText((CharSequence) null);
                ((EditText) arrayList2.get(fourDigitPinView.currentIndex)).requestFocus();
                return true;
            default:
                int i6 = FourDigitPinView.initMarker;
                if (keyEvent.getAction() != 0 || i != 67 || UiUtils.getTrimmedText(appCompatEditText).length() != 0) {
                    return false;
                }
                int i7 = fourDigitPinView.currentIndex - 1;
                fourDigitPinView.currentIndex = i7;
                ArrayList arrayList3 = fourDigitPinView.pinFields;
                ((EditText) arrayList3.get(i7)).setText((CharSequence) null);
                ((EditText) arrayList3.get(fourDigitPinView.currentIndex)).requestFocus();
                return true;
        }
    }
}
