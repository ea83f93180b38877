package app.view

import android.view.View
import app.insets.SuspendBlock

/** Applies window insets to a view given the padding it had before any insets. */
interface InsetsListener {
    fun onApplyWindowInsets(v: View, insets: WindowInsetsWrapper, initialPadding: SuspendBlock): WindowInsetsWrapper
}
