package app.media

import android.util.Range

/**
 * The audio a recording asks for. -1 leaves the source, source format or channel count to the
 * device; UNSPECIFIED_RANGE leaves the sample rate to it.
 */
class AudioRequest(
    val source: Int = -1,
    val sourceFormat: Int = -1,
    val channelCount: Int = -1,
    val sampleRateRange: Range<Int> = UNSPECIFIED_RANGE
) {
    companion object {
        @JvmField
        val UNSPECIFIED_RANGE: Range<Int> = Range(0, 0)
    }
}
