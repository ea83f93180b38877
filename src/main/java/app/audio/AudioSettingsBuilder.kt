package app.audio

/**
 * Collects the resolved audio settings: a the audio source, b the sample rate, c the channel
 * count, d the sample format (-1 while unset); s() builds them.
 */
class AudioSettingsBuilder {
    @JvmField var a: Int = -1
    @JvmField var b: Int = -1
    @JvmField var c: Int = -1
    @JvmField var d: Int = -1

    /** The settings; every value must have been set. */
    fun s(): AudioSettings {
        check(a != -1 && b != -1 && c != -1 && d != -1) {
            "Missing audio setting: source=$a sampleRate=$b channelCount=$c format=$d"
        }
        return AudioSettings(a, b, c, d)
    }
}
