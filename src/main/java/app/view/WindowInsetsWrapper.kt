package app.view

import androidx.core.view.WindowInsetsCompat

/** The window insets handed to a view, read as system window insets. */
class WindowInsetsWrapper(val insets: WindowInsetsCompat) {
    fun leftInset(): Int = insets.systemWindowInsetLeft

    fun topInset(): Int = insets.systemWindowInsetTop

    fun rightInset(): Int = insets.systemWindowInsetRight

    fun bottomInset(): Int = insets.systemWindowInsetBottom

    /** A copy whose system window insets are replaced by the given values. */
    fun replaceInsets(left: Int, top: Int, right: Int, bottom: Int): WindowInsetsWrapper =
        WindowInsetsWrapper(insets.replaceSystemWindowInsets(left, top, right, bottom))

    override fun equals(other: Any?): Boolean = other is WindowInsetsWrapper && other.insets == insets

    override fun hashCode(): Int = insets.hashCode()
}
