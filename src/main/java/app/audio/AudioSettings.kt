package app.audio

/** The audio settings a recording runs with. */
data class AudioSettings(val audioSource: Int, val sampleRate: Int, val channelCount: Int, val audioFormat: Int)
