package common

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/** One option row of a bottom sheet: dismisses the sheet, then reports the option's [index]. */
class BottomSheetOptionListener(
    private val dialog: BottomSheetDialog,
    private val onSelected: (Int) -> Unit,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        onSelected(index)
    }
}
