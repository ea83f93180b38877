package drawable

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

/** Sets the icon at the end of a control: a text's end drawable, or a plain view's background. */
object CompoundDrawables {
    @JvmStatic
    fun setEnd(view: View, drawable: Drawable?) {
        if (view is TextView) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
        } else {
            view.background = drawable
        }
    }
}
