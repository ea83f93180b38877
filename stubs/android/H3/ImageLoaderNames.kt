// Stand-ins for Coil's shared ImageLoader under its shipped renamed names: a_2.a(context) is
// Coil.imageLoader(context) and j_2.b(request) is ImageLoader.enqueue(request).
package H3

import android.content.Context
import coil.Coil
import imageloader.ImageLoader

object a_2 {
    @JvmStatic
    fun a(context: Context): j_2 = j_2(Coil.imageLoader(context))
}

/** b(request) is ImageLoader's enqueue under its short name. */
class j_2(coil: coil.ImageLoader) : ImageLoader(coil)
