package appdata

import android.content.Context
import app.veldevio.exchange.VeldevioApp

/**
 * Wipes what the app keeps of the signed-in user on this device before a fresh sign-in: the
 * cache directory and the biometric key material (the stored ciphertext of "biometric_prefs").
 */
object AppDataCleaner {
    @JvmStatic
    fun wipeApplication() {
        val app = VeldevioApp.instance
        app.cacheDir.deleteRecursively()
        app.getSharedPreferences("biometric_prefs", Context.MODE_PRIVATE).edit().clear().apply()
    }
}
