// Stand-in for Coil's ImageRequest.Builder under its shipped renamed name and members: c is the
// data (the image URL), m the scale, d(view) the target, c(res) the placeholder, b(res) the error
// drawable and a() builds the request.
package Q3

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest
import coil.size.Scale
import imagerequest.ImageRequestBuilder

class h_2(context: Context) : ImageRequestBuilder(context) {
    @JvmField var c: Any? = null
    @JvmField var m: Scale? = null

    fun d(view: ImageView): h_2 = apply { target(view) }
    fun c(drawableRes: Int): h_2 = apply { placeholder(drawableRes) }
    fun b(drawableRes: Int): h_2 = apply { error(drawableRes) }
    fun a(): ImageRequest = build()

    override fun build(): ImageRequest {
        if (c != null) data = c
        if (m != null) scale = m
        return super.build()
    }
}
