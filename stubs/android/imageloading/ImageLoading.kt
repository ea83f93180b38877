// Stand-in for Coil's ImageView.load helper under its shipped renamed name: the request shows
// [placeholder] while loading and [error] on failure.
package imageloading

import android.widget.ImageView
import imageloader.ImageLoader
import imagerequest.ImageRequestBuilder

object ImageLoading {
    @JvmStatic
    fun load(builder: ImageRequestBuilder, view: ImageView, placeholder: Int, error: Int, loader: ImageLoader) {
        builder.target(view).placeholder(placeholder).error(error)
        loader.enqueue(builder.build())
    }

    @JvmStatic
    fun loadInto(builder: ImageRequestBuilder, view: ImageView, placeholder: Int, error: Int, loader: ImageLoader) =
        load(builder, view, placeholder, error, loader)

    /** The same for a request built under Coil's shipped short names (Q3.h_2). */
    @JvmStatic
    fun loadInto(builder: Q3.h_2, view: ImageView, placeholder: Int, error: Int, loader: ImageLoader) {
        loader.enqueue(builder.d(view).c(placeholder).b(error).a())
    }
}
