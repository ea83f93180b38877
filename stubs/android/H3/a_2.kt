// Stand-in for Coil's shared ImageLoader accessor (Coil.imageLoader) under its shipped short name.
package H3

import android.content.Context
import imageloader.ImageLoader
import imageloader.ImageLoaders

object a_2 {
    @JvmStatic fun a(context: Context): ImageLoader = ImageLoaders.imageLoader(context)
}
