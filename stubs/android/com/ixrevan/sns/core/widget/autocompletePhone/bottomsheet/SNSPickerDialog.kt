// Stand-in for the verification SDK's (com.ixrevan.sns, not available) picker sheet (countries,
// phone codes): picking a row tells the listener and closes the sheet.
package com.ixrevan.sns.core.widget.autocompletePhone.bottomsheet

import android.view.View
import androidx.fragment.app.DialogFragment

class SNSPickerDialog : DialogFragment() {
    /** A row of the picker. */
    data class Item(val id: String, val title: String)

    var onItemPicked: ((Item) -> Unit)? = null

    companion object {
        @JvmStatic
        fun v0(dialog: SNSPickerDialog, item: Item, view: View) {
            dialog.onItemPicked?.invoke(item)
            dialog.dismissAllowingStateLoss()
        }
    }
}
