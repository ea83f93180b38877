/*
 * Keeps the look of one PIN field in step with its focus and tells the pin view which field is
 * current. Mode 0 serves a FourDigitPinView and any other mode serves a SixDigitPinView, both cast
 * from layout. Losing focus restores the field's unfocused style. Gaining focus first clears any
 * pending error state of the whole pin view and runs the callback once for that, then records
 * index as currentIndex and applies the focused style, which PinBackspaceListener later relies on.
 */
package ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.veldevio.exchange.utils.FourDigitPinView;
import app.veldevio.exchange.utils.SixDigitPinView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.support.ViewStyler;

/* Focus listener for each PIN input */
public final class PinFocusListener implements View.OnFocusChangeListener {
    public final int mode;

    public final LinearLayout layout;

    public final Function0<Unit> callback;

    /**
     * Position of editText within the pin view's fields; stored into currentIndex on focus.
     */
    public final int index;

    public final EditText editText;

    public PinFocusListener(LinearLayout layout, Function0 function0, int i, EditText editText, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.callback = function0;
        this.index = i;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.index;
        Function0 function0 = this.callback;
        LinearLayout linearLayout = this.layout;
        EditText editText = this.editText;
        switch (this.mode) {
            case 0:
                // Losing focus only restyles this field and leaves currentIndex and the error flag
                // untouched.
                if (!z) {
                    int i2 = FourDigitPinView.initMarker;
                    ViewStyler.setRoundedBackground(editText, 2131099690, 2131099878, 20);
                    return;
                }
                // This cast requires mode 0 to be used only with a FourDigitPinView as layout.
                FourDigitPinView fourDigitPinView = (FourDigitPinView) linearLayout;
                boolean z2 = fourDigitPinView.hasError;
                ArrayList arrayList = fourDigitPinView.pinFields;
                // first focus after an error restores the normal style of all fields
                if (z2) {
                    Iterator<EditText> editTextIterator = (Iterator<EditText>) arrayList.iterator();
                    while (editTextIterator.hasNext()) {
                        ViewStyler.setRoundedBackground(editTextIterator.next(), 2131099690, 2131099878, 20);
                    }
                    // Clearing the flag means the reset and callback happen once per error, on the
                    // first field to gain focus afterwards.
                    fourDigitPinView.hasError = false;
                    function0.invoke();
                }
                // Set after the error reset so PinBackspaceListener steps back from the field that
                // now has focus; focusing field 2 means a later backspace in that empty field
                // clears field 1.
                fourDigitPinView.currentIndex = i;
                // Same call as the unfocused style except for the third argument, which gives this
                // field its focused look.
                ViewStyler.setRoundedBackground(editText, 2131099690, 2131100556, 20);
                return;
            default:
                if (!z) {
                    int i3 = SixDigitPinView.initMarker;
                    ViewStyler.setRoundedBackground(editText, 2131099690, 2131099878, 20);
                    return;
                }
                SixDigitPinView sixDigitPinView = (SixDigitPinView) linearLayout;
                boolean z3 = sixDigitPinView.hasError;
                if (z3) {
                    // The six-digit view resets its error state through clearError instead of the
                    // inline loop and flag reset used in mode 0.
                    sixDigitPinView.clearError();
                    function0.invoke();
                }
                sixDigitPinView.currentIndex = i;
                ViewStyler.setRoundedBackground(editText, 2131099690, 2131100556, 20);
                return;
        }
    }
}
