// Stand-in for Coil's ImageRequest.Builder under its shipped short name and members: c holds the
// data (the image URL), d(view) sets the target, c(res) the placeholder, b(res) the error image
// and a() builds the request.
package Q3

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest
import imagerequest.ImageRequestBuilder

class h_2(context: Context) {
    @JvmField var c: Any? = null
    private val builder = ImageRequestBuilder(context)

    fun d(view: ImageView): h_2 = apply { builder.target(view) }
    fun c(placeholder: Int): h_2 = apply { builder.placeholder(placeholder) }
    fun b(error: Int): h_2 = apply { builder.error(error) }
    fun a(): ImageRequest {
        builder.data = c
        return builder.build()
    }
}
