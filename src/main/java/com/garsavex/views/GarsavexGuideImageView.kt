/*
 * Composite guide graphic that inflates its own binding: a main image plus a framed icon and a
 * tinted image. setGuideImage fills the main image from a remote URL, a drawable name or a keyed
 * loader request. It then sets the frame's icon, background and tint, and retints the tinted
 * image. Until that call, the tinted image uses the theme's primary colour set during
 * construction.
 */
package com.garsavex.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garsavex.sdk.internal.DrawableImage
import com.garsavex.sdk.internal.GuideImage
import com.garsavex.sdk.internal.GuideImageBinding
import com.garsavex.sdk.internal.ImageLoader
import com.garsavex.sdk.internal.InflaterProvider
import com.garsavex.sdk.internal.RemoteImage
import com.garsavex.sdk.internal.SizedImage
import com.garsavex.sdk.internal.ThemeManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

class GarsavexGuideImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: GuideImageBinding

    private val tintPrimary = ColorStateList.valueOf(ThemeManager.current.config().primaryColor())
    private val tintSecondary = ColorStateList.valueOf(ThemeManager.current.config().secondaryColor())

    init {
        val theme = ThemeManager.current
        binding = GuideImageBinding.bind(InflaterProvider.inflaterFor(this), this)
        // This primary tint lasts only until setGuideImage, which replaces it with the given
        // color, or clears it when that color is null.
        binding.tintedImage.imageTintList = ColorStateList.valueOf(theme.config().primaryColor())
    }

    fun setGuideImage(
        loader: ImageLoader?,
        image: GuideImage,
        iconResId: Int,
        backgroundResId: Int,
        color: ColorStateList?)
    {
        val guideImage: ImageView = binding.guideImage
        // Any image that is not one of these three kinds leaves the main image as it was.
        when (image) {
            is RemoteImage -> loader?.load(image.url())?.into(guideImage)
            is DrawableImage -> {
                // The drawable is looked up by name at run time, in the app's own package.
                val iconId = resources.getIdentifier(
                    image.resourceName(),
                    "drawable",
                    context.packageName
                )
                // getIdentifier returns 0 when no drawable has that name, so an unknown name
                // leaves the previous image in place without failing.
                if (iconId != 0) {
                    guideImage.setImageDrawable(ResourcesCompat.getDrawable(resources, iconId, context.theme))
                }
            }
            is SizedImage -> if (loader != null) {
                var request = loader.load(image.key())
                val size = image.size()
                // A null size loads the image without resizing.
                if (size != null) {
                    // keep the original request when no resized one is available
                    val resized = request.resize(size.toInt())
                    if (resized != null) {
                        request = resized
                    }
                }
                request.into(guideImage)
            }
        }

        // The frame's icon and background always come from the given resource ids, whatever kind
        // the main image is.
        binding.frame.setImageDrawable(AppCompatResources.getDrawable(context, iconResId))
        binding.frame.background = AppCompatResources.getDrawable(context, backgroundResId)
        // A null color removes the tint from both the frame background and the tinted image.
        binding.frame.backgroundTintList = color

        binding.tintedImage.imageTintList = color
    }
}
