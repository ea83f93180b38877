package app.audio

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Range
import app.media.AudioRequest

/** Resolves the audio settings a recording uses from what it asked for and what the device takes. */
object AudioSettingsHelper {
    private val COMMON_SAMPLE_RATES = intArrayOf(48000, 44100, 22050, 16000, 11025, 8000)

    /** The requested source, or the camcorder microphone. */
    @JvmStatic
    fun resolveAudioSource(spec: AudioRequest): Int =
        if (spec.source != -1) spec.source else MediaRecorder.AudioSource.CAMCORDER

    /** The requested sample format, or 16-bit PCM. */
    @JvmStatic
    fun resolveSourceFormat(spec: AudioRequest): Int =
        if (spec.sourceFormat != -1) spec.sourceFormat else AudioFormat.ENCODING_PCM_16BIT

    /**
     * [initialRate] if the device records it with these settings, otherwise the highest common
     * rate within [range] that it records, otherwise [initialRate].
     */
    @JvmStatic
    fun resolveSampleRate(range: Range<Int>, channelCount: Int, sourceFormat: Int, initialRate: Int): Int {
        if (isSupported(initialRate, channelCount, sourceFormat)) {
            return initialRate
        }
        for (rate in COMMON_SAMPLE_RATES) {
            if (range.contains(rate) && isSupported(rate, channelCount, sourceFormat)) {
                return rate
            }
        }
        return initialRate
    }

    private fun isSupported(sampleRate: Int, channelCount: Int, sourceFormat: Int): Boolean {
        if (sampleRate <= 0 || channelCount <= 0) {
            return false
        }
        val channelMask = if (channelCount == 1) AudioFormat.CHANNEL_IN_MONO else AudioFormat.CHANNEL_IN_STEREO
        return AudioRecord.getMinBufferSize(sampleRate, channelMask, sourceFormat) > 0
    }
}
