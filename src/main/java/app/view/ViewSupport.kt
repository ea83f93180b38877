package app.view

import android.view.View
import androidx.core.view.ViewCompat

/** Window-insets helpers over ViewCompat. */
object ViewSupport {
    /** The insets dispatched to the view's hierarchy, or null when it is not attached. */
    @JvmStatic
    fun rootInsetsOf(view: View): WindowInsetsWrapper? =
        ViewCompat.getRootWindowInsets(view)?.let { WindowInsetsWrapper(it) }

    /** Lets the view apply the insets itself (its default handling) and returns what remains. */
    @JvmStatic
    fun dispatchInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper =
        WindowInsetsWrapper(ViewCompat.onApplyWindowInsets(view, insets.insets))
}
