// Stand-in for the Garsavex verification SDK's resource resolver (the SDK is not available): the
// colours of a ViewConfig and the app's drawables for the SDK's views.
package com.garsavex.sdk.internal

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.content.res.AppCompatResources

class ResourceResolver(private val context: Context, private val config: ViewConfig) {
    fun styles(): ViewConfig = config

    fun drawable(id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

    /** Hands [source] the resolver's styling of [kind] (0: input text). */
    fun attach(kind: Int, source: InputContentSource) = source.apply(kind, config)
}

/** Styles an input view (kind 4: an edit text's text and cursor) from the SDK's colours. */
class InputContentSource(private val view: View, private val kind: Int) {
    fun apply(part: Int, config: ViewConfig) {
        if (view is android.widget.TextView) view.highlightColor = config.secondaryColor()
    }
}

object InflaterProvider {
    @JvmStatic
    fun inflaterFor(view: View): LayoutInflater = LayoutInflater.from(view.context)
}

/** Styles the SDK's radio buttons. */
object RadioStyler {
    @JvmStatic
    fun apply(button: CompoundButton, resolver: ResourceResolver, attrs: AttributeSet?) {
        button.setTextColor(resolver.styles().selectedColor())
    }

    /** 1 when the layout declares the button checked. */
    @JvmStatic
    fun checkedState(button: CompoundButton, attrs: AttributeSet?): Int =
        if (attrs?.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "checked", false) == true) 1 else 0
}
