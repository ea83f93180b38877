package app.veldevio.exchange.utils

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout

import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.FourDigitPinBinding

import ui.PinBackspaceListener
import ui.PinFocusListener
import ui.PinInputCallback
import ui.PlainTextTransformation

import app.support.addTextWatcher
import app.support.setRoundedBackground
/**
 * Four single-digit fields. The PIN is their text joined in field order.
 */
class FourDigitPinView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private var binding: FourDigitPinBinding? = null
    @JvmField
    val pinFields = ArrayList<EditText>()
    @JvmField var hasError: Boolean = false
    /** The field that takes the next digit. */
    @JvmField
    var currentIndex = 0
    /** The pin fields, under the name the passcode screen's helpers read them by. */
    @JvmField
    val fields: ArrayList<EditText> = pinFields
    /** Whether all four digits are entered (the setDelegate watchers keep it; a reset clears it). */
    @JvmField
    var filled = false

    companion object {
        /** The class's stability marker (the compiler's $stable, 0: stable) that Java callers read. */
        @JvmField val initMarker = 0
    }

    init {
        setup(attrs)
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {
        // A view built without attributes inflates nothing, so pinFields stays empty, the listener
        // setters do nothing, and getEnteredPin returns "".
        if (attrs == null || binding != null) return // init runs setup twice: one set of fields

        // Inflates directly into this layout.
        binding = FourDigitPinBinding.inflate(LayoutInflater.from(context), this, true)

        binding?.pinDigit1?.let { digit1 ->
            digit1.setRoundedBackground(
                backgroundColorId = R.color.bg_solid_block,
                strokeColorId = R.color.layer_gray,
                cornerRadius = 20
            )
            digit1.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            digit1.transformationMethod = PlainTextTransformation()
            pinFields.add(digit1)
        }

        binding?.pinDigit2?.let { digit2 ->
            digit2.setRoundedBackground(
                backgroundColorId = R.color.bg_solid_block,
                strokeColorId = R.color.layer_gray,
                cornerRadius = 20
            )
            digit2.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            digit2.transformationMethod = PlainTextTransformation()
            // The first field has no backspace listener. Each later field passes the pinFields
            // index of the field before it, so 0 here.
            digit2.setOnKeyListener(PinBackspaceListener(digit2, this, 0))
            pinFields.add(digit2)
        }

        binding?.pinDigit3?.let { digit3 ->
            digit3.setRoundedBackground(
                backgroundColorId = R.color.bg_solid_block,
                strokeColorId = R.color.layer_gray,
                cornerRadius = 20
            )
            digit3.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            digit3.transformationMethod = PlainTextTransformation()
            digit3.setOnKeyListener(PinBackspaceListener(digit3, this, 1))
            pinFields.add(digit3)
        }

        binding?.pinDigit4?.let { digit4 ->
            digit4.setRoundedBackground(
                backgroundColorId = R.color.bg_solid_block,
                strokeColorId = R.color.layer_gray,
                cornerRadius = 20
            )
            digit4.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            digit4.transformationMethod = PlainTextTransformation()
            digit4.setOnKeyListener(PinBackspaceListener(digit4, this, 2))
            pinFields.add(digit4)
        }
    }

    /**
     * Each listener gets its field's index. The last argument is 0 here and 1 in SixDigitPinView.
     */
    fun setOnPinFocusListener(callback: () -> Unit) {
        pinFields.forEachIndexed { index, editText ->
            editText.onFocusChangeListener = PinFocusListener(this, callback, index, editText, 0)
        }
    }

    /**
     * Every call adds another watcher to each field, so call it once.
     */
    fun setOnPinChanged(callback: (Boolean) -> Unit) {
        pinFields.indices.forEach {
            pinFields[it].addTextWatcher(PinInputCallback(it, this, callback, 0))
        }
    }

    /**
     * [listener] gets each change as the field's index, that field's text and the whole PIN so far.
     */
    fun onPinChangedListener(listener: (Int, String, String) -> Unit) {
        pinFields.forEachIndexed { index, field ->
            field.addTextWatcher { text -> listener(index, text, getEnteredPin()) }
        }
    }

    /** [listener] runs, without arguments, after every change of any field. */
    fun setOnPinChangedListener(listener: () -> Any?) {
        pinFields.forEach { field -> field.addTextWatcher { listener() } }
    }

    /** [delegate] gets the PIN each time all four fields are filled; each digit typed first moves the focus on (PinInputCallback). */
    fun setDelegate(delegate: (String) -> Any?) {
        pinFields.indices.forEach {
            pinFields[it].addTextWatcher(PinInputCallback(it, this, { pin: Any? ->
                filled = pin.toString().length == pinFields.size
                if (filled) delegate(pin.toString())
                Unit
            }, 0))
        }
    }

    /** Same as [setDelegate]: [listener] gets the complete PIN. */
    fun setOnPinEnteredListener(listener: (String) -> Any?) = setDelegate(listener)

    /** The PIN entered so far. */
    val pin: String
        get() = getEnteredPin()

    /**
     * Shows whether two PINs matched: on a mismatch each field gets the red outline and shakes,
     * on a match the grey outline comes back.
     */
    fun startAnimation(matched: Boolean) {
        pinFields.forEach {
            it.setRoundedBackground(
                backgroundColorId = R.color.bg_solid_block,
                strokeColorId = if (matched) R.color.layer_gray else R.color.red,
                cornerRadius = 20
            )
            if (!matched) {
                it.animate().translationX(12f).setDuration(50).withEndAction {
                    it.animate().translationX(0f).setDuration(50).start()
                }.start()
            }
        }
        hasError = !matched
    }

    /**
     * Empty fields add nothing, so the result can be shorter than four digits.
     */
    fun getEnteredPin(): String {
        return buildString { pinFields.forEach { append(it.text.toString()) } }
    }
}
