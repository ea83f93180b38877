package forms

import android.widget.CompoundButton
import kotlin.jvm.internal.Ref

/**
 * The order confirmation sheet's "don't show again" box: ticking it clears [showAgain], unticking
 * sets it again. [id] is the listener's slot number at its caller.
 */
class CheckBoxListener(private val showAgain: Ref.BooleanRef, private val id: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        showAgain.element = !isChecked
    }
}
