package actions

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * The confirm button of the order confirmation sheet: dismisses the sheet, then hands [onConfirm]
 * whether the sheet is to be shown again next time. [id] is the listener's slot number at its caller.
 */
class ConfirmClickListener(
    private val dialog: BottomSheetDialog,
    private val onConfirm: (Any?) -> Unit,
    private val showAgain: Ref.BooleanRef,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        onConfirm(showAgain.element)
    }
}
