package theming

import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

/**
 * The colour that the fragment's theme gives the attribute.
 */
@ColorInt
fun Fragment.colorOf(@AttrRes attr: Int): Int {
    val value = TypedValue()
    requireContext().theme.resolveAttribute(attr, value, true)
    return value.data
}
