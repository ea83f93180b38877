package com.garsavex.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The Garsavex SDK's button (the SDK is not available): a label with a progress indicator. While
 * [a] is set the button is busy (its action runs) and further clicks are ignored.
 */
class GarsavexButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The drawables of the busy state: [c] the background, [d] the progress indicator's. */
    class Drawables(private val background: Drawable?, private val progress: Drawable?) {
        fun c(): Drawable? = background
        fun d(): Drawable? = progress
    }

    /** The progress indicator [b] and the label [c]. */
    class ProgressBinding(@JvmField val b: ProgressBar, @JvmField val c: TextView)

    @JvmField
    var a: Boolean = false

    @JvmField
    val b = ProgressBinding(
        ProgressBar(context).apply { visibility = INVISIBLE },
        TextView(context)
    ).also { addView(it.c); addView(it.b) }

    @JvmField
    var d = Drawables(background, null)

    /** Leaves the busy state: the label shows again and clicks act again. */
    fun reset() {
        a = false
        b.b.visibility = INVISIBLE
        b.c.visibility = VISIBLE
    }
}
