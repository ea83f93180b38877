package app.veldevio.exchange.ui.language

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.splash.SplashActivity

/** Events of the language screen. */
sealed class LanguageContext {
    /** The app's language was changed: the app starts again in it. */
    object Updater : LanguageContext()
}

/** The store SecurePrefs keeps its values in, where the chosen language is kept under PREFS_LANG. */
private fun Context.languagePrefs() = getSharedPreferences("SecurePrefs", Context.MODE_PRIVATE)

/** The language the app shows (its slug, "en" until one is chosen); setting it keeps the choice. */
var VeldevioLocalization.locale: String
    get() = VeldevioApp.instance.languagePrefs().getString("PREFS_LANG", "en") ?: "en"
    set(value) {
        VeldevioApp.instance.languagePrefs().edit().putString("PREFS_LANG", value).apply()
    }

object LanguageLauncher {
    /** Makes [locale] the app's language and starts the app again from the splash screen, in it. */
    fun changeLocale(activity: Activity, locale: String) {
        activity.languagePrefs().edit().putString("PREFS_LANG", locale).apply()
        activity.startActivity(Intent(activity, SplashActivity::class.java))
        activity.finishAffinity()
    }
}
