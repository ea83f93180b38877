// Stand-in for Coil's DefaultRequestOptions.copy in its compiled form (the mask marks the
// arguments left at their defaults: bit 12 the memory cache policy, bit 13 the disk one).
package imagerequest

import coil.request.CachePolicy
import coil.request.DefaultRequestOptions

object ImageConfig {
    @JvmStatic
    fun copy(options: DefaultRequestOptions, memory: CachePolicy?, disk: CachePolicy?, defaults: Int): DefaultRequestOptions =
        options.copy(
            memoryCachePolicy = if (defaults and (1 shl 12) == 0 && memory != null) memory else options.memoryCachePolicy,
            diskCachePolicy = if (defaults and (1 shl 13) == 0 && disk != null) disk else options.diskCachePolicy,
        )
}
