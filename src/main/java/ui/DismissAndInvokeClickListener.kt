/*
 * Closes the dialog in the shared holder and runs a callback; kind only decides the order of the
 * two steps. Kinds 2, 3 and 4 run the callback first, while the dialog is still showing, and
 * dismiss it afterwards; every other kind dismisses first. A null holder element skips the
 * dismiss, but the callback still runs.
 */
package ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

class DismissAndInvokeClickListener(
    private val callback: () -> Unit,
    private val holder: Ref.ObjectRef<AlertDialog?>,
    private val kind: Int,
) : View.OnClickListener {

    /**
     * The same listener with holder and callback swapped in the argument list, so either order
     * works at the call site.
     */
    constructor(
        holder: Ref.ObjectRef<AlertDialog?>,
        callback: () -> Unit,
        kind: Int,
    ) : this(callback, holder, kind)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                holder.element?.dismiss()
                callback()
            }

            1 -> {
                holder.element?.dismiss()
                callback()
            }

            2 -> {
                callback()
                holder.element?.dismiss()
            }

            3 -> {
                callback()
                holder.element?.dismiss()
            }

            4 -> {
                callback()
                holder.element?.dismiss()
            }

            5 -> {
                holder.element?.dismiss()
                callback()
            }

            6 -> {
                holder.element?.dismiss()
                callback()
            }

            7 -> {
                holder.element?.dismiss()
                callback()
            }

            8 -> {
                holder.element?.dismiss()
                callback()
            }

            else -> {
                holder.element?.dismiss()
                callback()
            }
        }
    }
}
