package app.veldevio.exchange.ui.two_factor_auth

import android.widget.EditText
import app.support.addTextWatcher

/** The two-factor code is six digits. */
private const val CODE_LENGTH = 6

/** The code input's fields: the two-factor screen takes the code in one field. */
val EditText.editTexts: List<EditText>
    get() = listOf(this)

/** [onComplete] runs each time the code reaches its six digits. */
fun EditText.setOnCompleteListener(onComplete: () -> Unit) {
    addTextWatcher { if (it.length == CODE_LENGTH) onComplete() }
}

/** [onChange] runs after every change of the code. */
fun EditText.setOnChangeListener(onChange: () -> Unit) {
    addTextWatcher { onChange() }
}

/** Marks the code as wrong: the field is emptied and outlined in red. */
fun EditText.showError() {
    text?.clear()
    app.support.setRoundedBackground(this, app.veldevio.exchange.R.color.bg_solid_block, app.veldevio.exchange.R.color.red, 20)
}
