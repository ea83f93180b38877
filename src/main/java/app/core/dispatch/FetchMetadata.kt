package app.core.dispatch

import android.content.SharedPreferences

/**
 * The stored outcome of config fetches. Writes go through [preferences] while holding [lock].
 * Status values: -1 success, 1 failure, 2 throttled.
 */
class FetchMetadata(val preferences: SharedPreferences) {
    val lock = Any()

    fun markFailed() {
        synchronized(lock) {
            preferences.edit().putInt("last_fetch_status", 1).apply()
        }
    }

    fun markThrottled() {
        synchronized(lock) {
            preferences.edit().putInt("last_fetch_status", 2).apply()
        }
    }
}
