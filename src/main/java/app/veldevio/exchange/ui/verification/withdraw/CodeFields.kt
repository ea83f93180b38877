package app.veldevio.exchange.ui.verification.withdraw

import android.text.InputFilter
import android.widget.EditText
import app.support.addTextWatcher
import app.support.setRoundedBackground
import app.veldevio.exchange.R

/** [listener] gets the field's text after every change (the screen checks it for six digits). */
fun EditText.setOnCompleteListener(listener: (String) -> Unit) {
    addTextWatcher { listener(it) }
}

/** Outlines the field as entered while it holds text, plainly while it is empty. */
fun EditText.setError(filled: Boolean) =
    setRoundedBackground(R.color.input_fill, if (filled) R.color.colorText else R.color.input_stroke, 20)

/** Lets only the characters [accept] allows into the field. */
fun EditText.setFilter(accept: (Char) -> Boolean) {
    filters = arrayOf(InputFilter { source, start, end, _, _, _ ->
        val kept = source.subSequence(start, end).filter(accept)
        if (kept.length == end - start) null else kept
    })
}
