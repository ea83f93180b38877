package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat

/** Puts [drawable] at the right of the text (null clears it), keeping the other three. */
fun TextView.setDrawable(drawable: Drawable?) {
    val current = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(current[0], current[1], drawable, current[3])
}

/** A copy of [drawable] that can take its own tint. */
fun wrapDrawable(drawable: Drawable?): Drawable = DrawableCompat.wrap(drawable!!)

/** setDrawable under the names its Java and Kotlin callers use. */
object DrawableUtils {
    /** Loads the image at [url] into [view] through Coil, with [placeholder] while loading and on failure. */
    @JvmStatic
    fun renderRemoteImage(context: Context, url: String?, view: ImageView, placeholder: Int) {
        val request = ImageRequest.Builder(context).data(url).placeholder(placeholder).error(placeholder).target(view).build()
        Coil.imageLoader(context).enqueue(request)
    }

    @JvmStatic fun setDrawable(view: TextView, drawable: Drawable?) = view.setDrawable(drawable)
    @JvmStatic fun setEndDrawable(view: TextView, drawable: Drawable?) = view.setDrawable(drawable)
    @JvmStatic fun setRightDrawable(view: TextView, drawable: Drawable?) = view.setDrawable(drawable)
    @JvmStatic fun setIconDrawable(view: TextView, drawable: Drawable?) = view.setDrawable(drawable)
    @JvmStatic fun setToggleIcon(view: TextView, drawable: Drawable?) = view.setDrawable(drawable)

    /** Puts [drawable] at the start of the text, keeping the others. */
    @JvmStatic fun setStartDrawable(view: TextView, drawable: Drawable?) {
        val current = view.compoundDrawablesRelative
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, current[1], current[2], current[3])
    }
}
