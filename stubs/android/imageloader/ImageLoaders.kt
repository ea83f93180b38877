// Stand-in for Coil's shared ImageLoader (Coil.imageLoader) under one of its shipped renamed names; it hands on to
// the app's own imageloader.MessengerHolder.
package imageloader

import android.content.Context

object ImageLoaders {
    @JvmStatic fun get(context: Context): ImageLoader = MessengerHolder.getMessenger(context)
    @JvmStatic fun imageLoader(context: Context): ImageLoader = MessengerHolder.getMessenger(context)
}
