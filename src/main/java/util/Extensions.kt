package util

import android.app.Activity
import android.content.res.ColorStateList
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.kyc.KycTextWatcher
import app.support.addTextWatcher

/**
 * The form screens' helpers: text watchers and error records hand on to app.support; the keyboard
 * action, check-box tint and window set-up are here.
 */
object Extensions {
    @JvmStatic
    fun addTextWatcher(editText: EditText, onChanged: (String) -> Unit): KycTextWatcher =
        editText.addTextWatcher(onChanged)

    @JvmStatic
    fun logException(e: Throwable) = app.support.logException(e)

    /** Runs [action] when the keyboard's action key (done, next, go) is pressed in [editText]. */
    @JvmStatic
    fun onImeAction(editText: EditText, action: () -> Unit) = editText.setOnEditorActionListener { _, _, _ ->
        action()
        true
    }

    /** Tints the box of [checkBox] with the colour resource [colorRes]. */
    @JvmStatic
    fun setCheckboxTint(checkBox: CompoundButton, @ColorRes colorRes: Int) {
        checkBox.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(checkBox.context, colorRes))
    }

    /** The window of a form screen resizes above the keyboard, so the fields stay in view. */
    @JvmStatic
    fun setupWindow(activity: Activity) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
