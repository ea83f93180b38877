// Stand-in for the verification SDK's (com.ixrevan.sns, not available) phone input: a text field
// with a country-code selector; tapping the selector lists the countries and takes the picked code.
package com.ixrevan.sns.core.widget.autocompletePhone

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

open class PhoneNumberKitV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The dial code picked in the selector ("" until one is picked). */
    var countryCode: String = ""

    companion object {
        /**
         * Click on the code selector: lists [names]; picking row n sets the code at [codes] n.
         */
        @JvmStatic
        fun a(codes: List<*>, names: ArrayList<*>, widget: PhoneNumberKitV2, view: View) {
            AlertDialog.Builder(view.context)
                .setItems(names.map { it.toString() }.toTypedArray()) { dialog, which ->
                    widget.countryCode = codes.getOrNull(which)?.toString() ?: ""
                    dialog.dismiss()
                }
                .show()
        }
    }
}
