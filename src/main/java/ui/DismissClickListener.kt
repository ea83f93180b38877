/*
 * Closes the dialog held in the shared reference on a tap. Every kind does the same thing, and
 * nothing happens while the holder is still null.
 */
package ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

class DismissClickListener(
    private val holder: Ref.ObjectRef<AlertDialog?>,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> holder.element?.dismiss()
            1 -> holder.element?.dismiss()
            2 -> holder.element?.dismiss()
            3 -> holder.element?.dismiss()
            else -> holder.element?.dismiss()
        }
    }
}
