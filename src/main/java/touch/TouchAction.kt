package touch

import android.content.Context
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

/**
 * Tap on a text view's end drawable (UiUtils.setTouchHandler). Kind 29: the withdraw amount's
 * unit label; the tap moves the focus into the amount field beside it and opens the keyboard.
 */
class TouchAction(val kind: Int) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        when (kind) {
            29 -> {
                val parent = view.parent as? ViewGroup ?: return
                val amountField = (0 until parent.childCount)
                    .map { parent.getChildAt(it) }
                    .firstOrNull { it is EditText } as EditText? ?: return
                amountField.requestFocus()
                amountField.setSelection(amountField.text?.length ?: 0)
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                    ?.showSoftInput(amountField, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
