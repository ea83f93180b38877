package co.belrabex.hvqrmodule.activities

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.belrabex.hvqrmodule.listeners.PermDialogCallback
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Base of the QR module's screens (the module itself is not in the sources). */
open class HVBaseActivity : AppCompatActivity() {
    companion object {
        /** The permission dialog's button: the dialog goes and [callback] is told. */
        @JvmStatic
        fun b(dialog: BottomSheetDialog, callback: PermDialogCallback, view: View) {
            dialog.dismiss()
            callback.onActionClick()
        }
    }
}
