/*
 * Decides whether a fetched image should be decoded as SVG and, if so, hands its source to
 * SvgDecoder. A declared SVG MIME type is accepted outright. Otherwise the stream must start with
 * SvgMarkers.PREFIX and hold SvgMarkers.TAG early on, or null is returned so Coil tries other
 * decoders.
 */
package imaging

import coil.decode.Decoder
import coil.decode.SvgDecoder
import coil.fetch.SourceResult
import coil.request.Options

class SvgFetcherFactory : Decoder.Factory {
    val svgEnabled: Boolean = true

    override fun create(result: SourceResult, options: Options, imageLoader: coil.ImageLoader): Decoder? {
        val source = result.source
        if (result.mimeType != "image/svg+xml") {
            val bufferedSource = source.source()
            if (!bufferedSource.rangeEquals(0L, SvgMarkers.PREFIX)) {
                return null
            }
            // Look for the tag within the first 1024 bytes.
            val tag = SvgMarkers.TAG
            require(tag.size > 0) { "bytes is empty" }
            val firstByte = tag[0]
            // Exclusive end for match starts, so the whole tag fits inside the first 1024 bytes;
            // with a 4-byte tag, starts run from 0 to 1019.
            val toIndex = 1024L - tag.size
            var fromIndex = 0L
            var index: Long
            while (true) {
                if (fromIndex >= toIndex) {
                    index = -1L
                    break
                }
                index = bufferedSource.indexOf(firstByte, fromIndex, toIndex)
                if (index == -1L || bufferedSource.rangeEquals(index, tag)) {
                    break
                }
                // A first-byte hit without the full tag resumes one byte later, so overlapping
                // candidates are still checked.
                fromIndex = 1L + index
            }
            if (index == -1L) {
                return null
            }
        }
        return SvgDecoder(source, options, svgEnabled)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is SvgFetcherFactory && svgEnabled == other.svgEnabled
    }

    /**
     * Same values as java.lang.Boolean.hashCode, keeping this consistent with equals, which
     * compares only svgEnabled.
     */
    override fun hashCode(): Int = if (svgEnabled) 1231 else 1237
}
