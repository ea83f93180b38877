/*
 * Handles new text for the PIN field at index, for a FourDigitPinView in mode 0 or a
 * SixDigitPinView otherwise. Non-empty text in any field but the last moves focus one field right,
 * which lets PinFocusListener update currentIndex. Then the whole PIN, as built by the view's
 * getEnteredPin, goes to callback on every call, including after a deletion.
 */
package ui;

import android.widget.EditText;
import android.widget.LinearLayout;

import app.veldevio.exchange.utils.FourDigitPinView;
import app.veldevio.exchange.utils.SixDigitPinView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Moves focus to the next PIN field after input and reports the entered PIN */
public final class PinInputCallback implements Function1 {
    public final int mode;

    /**
     * Zero-based position of the field this callback serves; compared with pinFields.size() - 1 to
     * detect the last field.
     */
    public final int index;

    public final LinearLayout layout;

    public final Function1<String, Unit> callback;

    public PinInputCallback(int i, LinearLayout linearLayout, Function1 function1, int mode) {
        this.mode = mode;
        this.index = i;
        this.layout = linearLayout;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object object) {
        String text = (String) object;
        switch (this.mode) {
            case 0:
                {
                    FourDigitPinView pinView = (FourDigitPinView) this.layout;
                    int size = pinView.pinFields.size();
                    int position = this.index;
                    // In a four-field view, input in field 1 moves focus to field 2, while input
                    // in field 3 keeps focus; empty text, as after clearing, never moves focus.
                    if (position != size - 1 && text.length() > 0) { // the last field has no next one
                        ArrayList pinFields = pinView.pinFields;
                        position++;
                        ((EditText) pinFields.get(position)).requestFocus();
                    }
                    // The callback runs on every call, even with an incomplete or empty PIN, so
                    // the receiver has to decide when the PIN is complete.
                    String enteredPin = pinView.getEnteredPin();
                    this.callback.invoke(enteredPin);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Same flow as mode 0 over the six-digit view's pinFields, so with six fields,
                    // input in field 5 keeps focus.
                    SixDigitPinView pinView = (SixDigitPinView) this.layout;
                    int size = pinView.pinFields.size();
                    int position = this.index;
                    if (position != size - 1 && text.length() > 0) { // the last field has no next one
                        ArrayList pinFields = pinView.pinFields;
                        position++;
                        ((EditText) pinFields.get(position)).requestFocus();
                    }
                    String enteredPin = pinView.getEnteredPin();
                    this.callback.invoke(enteredPin);
                    return Unit.INSTANCE;
                }
        }
    }
}
