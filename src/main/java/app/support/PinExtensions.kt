package app.support

import android.view.View
import app.veldevio.exchange.utils.SixDigitPinView

// The code-entry calls the verification screens make on their bindings' pin view. The pin is a
// SixDigitPinView where the layout holds one; any other view has no digits, so nothing is watched.

/** After each edit: the PIN before it, the PIN now, and whether all fields are filled. */
fun View.setPinTextChangedListener(listener: (previous: String, text: String, isComplete: Boolean) -> Unit) {
    val pinView = this as? SixDigitPinView ?: return
    var previous = pinView.getEnteredPin()
    pinView.setOnPinChanged {
        val text = pinView.getEnteredPin()
        listener(previous, text, text.length == pinView.pinFields.size)
        previous = text
    }
}

/** [listener] runs when a digit is deleted, i.e. a field is emptied (the fields keep their own key handling). */
fun View.setBackPressedListener(listener: () -> Unit) {
    val pinView = this as? SixDigitPinView ?: return
    pinView.pinFields.forEach { field ->
        field.addTextWatcher { if (it.isEmpty()) listener() }
    }
}

/** Empties the fields and puts the focus back on the first one. */
fun View.clearInput() {
    (this as? SixDigitPinView)?.clearText()
}
