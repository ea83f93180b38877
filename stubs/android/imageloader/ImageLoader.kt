// Stand-in for Coil's ImageLoader under its shipped renamed name: requests go to Coil.
package imageloader

import coil.request.Disposable
import coil.request.ImageRequest

open class ImageLoader(@JvmField val coil: coil.ImageLoader) {
    fun enqueue(request: ImageRequest): Disposable = coil.enqueue(request)
    fun load(request: ImageRequest): Disposable = coil.enqueue(request)
    /** The shipped short name of enqueue. */
    fun b(request: ImageRequest): Disposable = coil.enqueue(request)
}
