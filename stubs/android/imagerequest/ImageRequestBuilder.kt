// Stand-in for Coil's ImageRequest.Builder under its shipped renamed name: the request is built
// by Coil from what is set here.
package imagerequest

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest
import coil.size.Scale

open class ImageRequestBuilder(private val context: Context) {
    @JvmField var data: Any? = null
    @JvmField var scale: Scale? = null
    private var target: ImageView? = null
    private var placeholder = 0
    private var error = 0

    fun target(view: ImageView): ImageRequestBuilder = apply { target = view }
    fun placeholder(drawableRes: Int): ImageRequestBuilder = apply { placeholder = drawableRes }
    fun error(drawableRes: Int): ImageRequestBuilder = apply { error = drawableRes }

    open fun build(): ImageRequest = ImageRequest.Builder(context).data(data).apply {
        target?.let(::target)
        scale?.let(::scale)
        if (placeholder != 0) placeholder(placeholder)
        if (error != 0) error(error)
    }.build()
}
