package app.camera.lifecycle

import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Posted to a bottom sheet's root before the sheet is shown, so it runs once the content is
 * attached: the sheet opens fully expanded, whichever sheet [kind] names (6 chart options,
 * 7 liquidation ratio info, 8 chart resolution).
 */
class DeferredViewAction(
    val kind: Int,
    private val dialog: BottomSheetDialog,
    private val binding: ViewBinding,
) : Runnable {
    override fun run() {
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
