// Stand-ins for the verification SDK's (com.ixrevan.sns, not available) consent screen under its
// shipped short names: a_2 is the screen, b_2 its state, b_2.c_2 one consent the user may tick.
package com.ixrevan.sns.internal.features.presentation.consent

import android.widget.CompoundButton

class a_2 {
    /** Which consents are ticked. */
    val accepted = mutableMapOf<b_2.c_2, Boolean>()

    companion object {
        /** A consent's check box changed: the screen keeps the new state. */
        @JvmStatic
        fun a(screen: a_2, item: b_2.c_2, button: CompoundButton, isChecked: Boolean) {
            screen.accepted[item] = isChecked
        }
    }
}

class b_2 {
    /** One consent: its id and the text shown beside its check box. */
    data class c_2(val id: String, val text: String)
}
