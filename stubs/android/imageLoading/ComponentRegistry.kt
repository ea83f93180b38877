// Stand-in for Coil's ComponentRegistry under its shipped renamed name, built from its five lists
// (interceptors, mappers, keyers, fetcher factories, decoder factories).
package imageLoading

import coil.decode.Decoder
import coil.fetch.Fetcher

class ComponentRegistry(
    private val interceptors: List<Any>,
    private val mappers: List<Any>,
    private val keyers: List<Any>,
    private val fetchers: List<Any>,
    private val decoders: List<Any>,
) {
    fun toCoil(): coil.ComponentRegistry = coil.ComponentRegistry.Builder().apply {
        interceptors.forEach { add(it as coil.intercept.Interceptor) }
        decoders.forEach { add(it as Decoder.Factory) }
        @Suppress("UNCHECKED_CAST")
        fetchers.forEach { (it as? Pair<Fetcher.Factory<Any>, Class<Any>>)?.let { (factory, type) -> add(factory, type) } }
    }.build()
}
