// Stand-in for Coil's shared ImageLoader (Coil.imageLoader) under its shipped renamed names.
package imageloader

import android.content.Context
import coil.Coil

object MessengerHolder {
    @Volatile private var shared: ImageLoader? = null

    @JvmStatic
    fun get(context: Context): ImageLoader =
        shared ?: synchronized(this) { shared ?: ImageLoader(Coil.imageLoader(context)).also { shared = it } }

    @JvmStatic fun getMessenger(context: Context) = get(context)
    @JvmStatic fun imageLoader(context: Context) = get(context)
}

object ImageLoaders {
    @JvmStatic fun get(context: Context) = MessengerHolder.get(context)
    @JvmStatic fun imageLoader(context: Context) = MessengerHolder.get(context)
}
