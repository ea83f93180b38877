// Stand-in for a class of the shipped build that R8 merged several builders into, under this
// shortened name. The role here is Coil's ImageLoader.Builder: b holds the default request
// options, c the component registry, and t() builds the loader.
package com.google.firebase.messaging

import android.content.Context
import coil.ImageLoader
import coil.request.DefaultRequestOptions
import imageLoading.ComponentRegistry

class o_2(private val context: Context) {
    @JvmField var b: DefaultRequestOptions = DefaultRequestOptions()
    @JvmField var c: ComponentRegistry? = null

    fun t(): imageloader.ImageLoader {
        val builder = ImageLoader.Builder(context)
            .memoryCachePolicy(b.memoryCachePolicy)
            .diskCachePolicy(b.diskCachePolicy)
            .networkCachePolicy(b.networkCachePolicy)
            .allowHardware(b.allowHardware)
            .bitmapConfig(b.bitmapConfig)
        c?.let { builder.components(it.toCoil()) }
        return imageloader.ImageLoader(builder.build())
    }
}
