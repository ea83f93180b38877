// Stand-in for the Garsavex verification SDK's view bindings (the SDK and its layouts are not
// available): the views are made in code and added to the parent.
package com.garsavex.sdk.internal

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

class ToolbarBinding private constructor(val logo: ImageView, val closeIcon: ImageView) {
    companion object {
        @JvmStatic
        fun bind(inflater: LayoutInflater, parent: ViewGroup): ToolbarBinding {
            val binding = ToolbarBinding(ImageView(parent.context), ImageView(parent.context).apply { visibility = ViewGroup.INVISIBLE })
            parent.addView(binding.logo)
            parent.addView(binding.closeIcon)
            parent.tag = binding
            return binding
        }
    }
}

/** Shows the drawable that the theme loaded as the toolbar's logo (kind 6). */
class ToolbarAction(private val kind: Int, private val toolbar: ViewGroup, private val drawables: Drawables) : (Drawable?) -> Unit {
    override fun invoke(drawable: Drawable?) {
        val binding = toolbar.tag as? ToolbarBinding ?: return
        if (drawable != null) {
            binding.logo.setImageDrawable(drawable)
            binding.logo.visibility = ViewGroup.VISIBLE
        }
    }
}

class GuideImageBinding private constructor(val guideImage: ImageView, val tintedImage: ImageView, val frame: ImageView) {
    companion object {
        @JvmStatic
        fun bind(inflater: LayoutInflater, parent: ViewGroup): GuideImageBinding {
            val c = parent.context
            val binding = GuideImageBinding(ImageView(c), ImageView(c), ImageView(c))
            parent.addView(binding.frame)
            parent.addView(binding.guideImage)
            parent.addView(binding.tintedImage)
            return binding
        }
    }
}

/** A guide picture: from a URL, from a drawable of the app by name, or from the SDK's store with a size. */
sealed class GuideImage
class RemoteImage(private val url: String) : GuideImage() { fun url() = url }
class DrawableImage(private val resourceName: String) : GuideImage() { fun resourceName() = resourceName }
class SizedImage(private val key: String, private val size: Int?) : GuideImage() {
    fun key() = key
    fun size() = size
}

/** Loads pictures into image views (the app's image loader hands it on). */
interface ImageLoader {
    fun load(source: String): ImageRequest
}

interface ImageRequest {
    /** The same request at [size] pixels, or null when it cannot be resized. */
    fun resize(size: Int): ImageRequest?
    fun into(view: ImageView)
}
