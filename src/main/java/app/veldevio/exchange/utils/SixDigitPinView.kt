/*
 * Six-digit PIN entry built from one EditText per digit. Setup inflates the layout once, styles
 * each field for numeric input, hands fields two to six a PinBackspaceListener2 and focuses the
 * first field. Callers attach focus, change and completion listeners afterwards. These listeners
 * and the backspace listeners share pinFields and currentIndex with the view. Error state is kept
 * in hasError together with the outline colour: showError marks the fields red and empties them,
 * and clearError restores grey.
 */
package app.veldevio.exchange.utils

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout

import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.PinInputLayoutBinding

import ui.PinBackspaceListener2
import ui.PinFocusListener
import ui.PinInputCallback
import ui.PlainTextTransformation

import app.support.addTextWatcher
import app.support.setRoundedBackground
import app.support.showKeyboard
import java.util.regex.Pattern

/**
 * With null attrs nothing is inflated and pinFields stays empty. getEnteredPin then returns "",
 * and fillPin with a valid PIN throws IndexOutOfBoundsException.
 */
class SixDigitPinView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private var binding: PinInputLayoutBinding? = null
    /**
     * Ordered from the first to the sixth digit; getEnteredPin and fillPin rely on that order.
     */
    @JvmField
    val pinFields = ArrayList<EditText>()
    @JvmField var hasError: Boolean = false
    /**
     * Set to 0 by setup and clearText; the listeners handed this view may change it too.
     */
    @JvmField
    var currentIndex = 0
    /** The pin fields, under the name the backspace listener (ui.PinBackspaceListener2) reads them by. */
    @JvmField
    val editTexts: ArrayList<EditText> = pinFields

    companion object {
        /** The class's stability marker (the compiler's $stable, 0: stable) that Java callers read. */
        @JvmField val initMarker = 0
    }

    init {
        setup(attrs)
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        if (attrs != null && binding == null) { // init runs setup twice: one set of fields
            binding = PinInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)

            // The first field gets no key listener. Each later field gets a number one below its
            // own index in pinFields: field3, at index 2, gets 1.
            binding?.pinField1?.let { field1 ->
                field1.setRoundedBackground(
                    backgroundColorId = R.color.bg_solid_block,
                    strokeColorId = R.color.layer_gray,
                    cornerRadius = 20
                )
                // Order matters here. A password input type installs a hiding transformation, so
                // the PlainTextTransformation has to be set after it to take effect.
                field1.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                field1.transformationMethod = PlainTextTransformation()
                pinFields.add(field1)
            }

            binding?.pinField2?.let { field2 ->
                field2.setRoundedBackground(
                    backgroundColorId = R.color.bg_solid_block,
                    strokeColorId = R.color.layer_gray,
                    cornerRadius = 20
                )
                field2.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                field2.transformationMethod = PlainTextTransformation()
                field2.setOnKeyListener(PinBackspaceListener2(field2, this, 0))
                pinFields.add(field2)
            }

            binding?.pinField3?.let { field3 ->
                field3.setRoundedBackground(
                    backgroundColorId = R.color.bg_solid_block,
                    strokeColorId = R.color.layer_gray,
                    cornerRadius = 20
                )
                field3.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                field3.transformationMethod = PlainTextTransformation()
                field3.setOnKeyListener(PinBackspaceListener2(field3, this, 1))
                pinFields.add(field3)
            }

            binding?.pinField4?.let { field4 ->
                field4.setRoundedBackground(
                    backgroundColorId = R.color.bg_solid_block,
                    strokeColorId = R.color.layer_gray,
                    cornerRadius = 20
                )
                field4.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                field4.transformationMethod = PlainTextTransformation()
                field4.setOnKeyListener(PinBackspaceListener2(field4, this, 2))
                pinFields.add(field4)
            }

            binding?.pinField5?.let { field5 ->
                field5.setRoundedBackground(
                    backgroundColorId = R.color.bg_solid_block,
                    strokeColorId = R.color.layer_gray,
                    cornerRadius = 20
                )
                field5.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                field5.transformationMethod = PlainTextTransformation()
                field5.setOnKeyListener(PinBackspaceListener2(field5, this, 3))
                pinFields.add(field5)
            }

            binding?.pinField6?.let { field6 ->
                field6.setRoundedBackground(
                    backgroundColorId = R.color.bg_solid_block,
                    strokeColorId = R.color.layer_gray,
                    cornerRadius = 20
                )
                field6.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                field6.transformationMethod = PlainTextTransformation()
                field6.setOnKeyListener(PinBackspaceListener2(field6, this, 4))
                pinFields.add(field6)
            }
        }

        // When fields exist, setup ends with the first field focused, outlined in orange, and the
        // keyboard shown.
        currentIndex = 0
        // This part runs on both setup calls, so the focus, orange outline and keyboard request
        // happen twice.
        if (pinFields.isEmpty()) return
        pinFields[0].requestFocus()
        pinFields[0].setRoundedBackground(
            backgroundColorId = R.color.bg_solid_block,
            strokeColorId = R.color.orange,
            cornerRadius = 20
        )
        pinFields[0].showKeyboard()
    }

    /**
     * A view holds only one focus listener, so each call replaces the previous ones.
     */
    fun setOnPinFocusListener(callback: () -> Unit) {
        pinFields.forEachIndexed { index, editText ->
            editText.onFocusChangeListener = PinFocusListener(this, callback, index, editText, 1)
        }
    }

    /**
     * Example: with three digits entered the callback gets true; with all six it gets false.
     */
    fun setOnPinChanged(callback: (Boolean) -> Unit) {
        pinFields.indices.forEach {
            pinFields[it].addTextWatcher(PinInputCallback(it, this, { pin: Any? -> callback(pin.toString().length < pinFields.size) }, 1)) // reports the PIN; hasError: incomplete
        }
    }

    /**
     * Anything other than exactly six ASCII digits is ignored without notice, so "12345" and
     * "12a456" change nothing. Each setText runs the fields' text watchers, so listeners see the
     * fields fill one by one.
     */
    fun fillPin(pin: String) {
        if (pin.length == 6 && Pattern.compile("[0-9]*").matcher(pin).matches())
            for (i in pin.indices) {
                pinFields[i].setText(pin[i].toString())
            }
    }

    /**
     * Empty fields add nothing: "1", "", "3" gives "13". The length therefore counts filled
     * characters, not positions.
     */
    fun getEnteredPin(): String {
        return buildString { pinFields.forEach { append(it.text.toString()) } }
    }

    /** [callback] gets the PIN each time all six fields are filled. */
    fun setOnPinComplete(callback: (String) -> Unit) {
        // The watchers of every field check the total. "123456" triggers the callback, and any
        // later edit that keeps six characters triggers it again.
        pinFields.forEach { field ->
            field.addTextWatcher {
                val pin = getEnteredPin()
                if (pin.length == pinFields.size) callback(pin)
            }
        }
    }

    /** Empties every field and puts the focus back on the first one. */
    fun clearText() {
        // Each clear runs the fields' text watchers. Outlines and hasError stay as they were;
        // clearError resets those.
        pinFields.forEach { it.text.clear() }
        currentIndex = 0
        // firstOrNull makes an empty field list a no-op.
        pinFields.firstOrNull()?.requestFocus()
    }

    /** [clearError], under the name the profile verification helpers call. */
    fun resetError() = clearError()

    /** [clearText], under the name the sign-up verification helpers call. */
    fun clearInput() = clearText()

    /**
     * Entered digits are kept; only the outlines and the flag change.
     */
    fun clearError() {
        pinFields.forEach {
            it.setRoundedBackground(
                backgroundColorId = R.color.bg_solid_block,
                strokeColorId = R.color.layer_gray,
                cornerRadius = 20
            )
        }
        hasError = false
    }

    /**
     * Unlike clearText, this leaves focus and currentIndex alone. The clearing still runs the text
     * watchers.
     */
    fun showError() {
        pinFields.forEach {
            it.text.clear()
            it.setRoundedBackground(
                backgroundColorId = R.color.bg_solid_block,
                strokeColorId = R.color.red,
                cornerRadius = 20
            )
        }
        hasError = true
    }
}
