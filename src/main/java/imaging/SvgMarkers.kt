package imaging

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/** The bytes an SVG document is told apart by: it starts with PREFIX and holds TAG early on. */
internal object SvgMarkers {
    val PREFIX: ByteString = "<".encodeUtf8()
    val TAG: ByteString = "<svg".encodeUtf8()
}
