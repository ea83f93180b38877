package config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Reads the app's config document from the remote config, as last activated. */
object ConfigLoader {
    /** The parameter that holds the whole document (android and ios sections). */
    private const val KEY = "config"

    @JvmStatic
    fun getCachedConfig(remoteConfig: FirebaseRemoteConfig): CachedConfig {
        val value = remoteConfig.getValue(KEY)
        return CachedConfig(value.source, value.asString())
    }

    /** [state] is where the value came from (0 while no fetch has set it); [data] is its text. */
    class CachedConfig(@JvmField val state: Int, @JvmField val data: String)
}
