package app.splash

import analytics.AnalyticsTracker
import app.veldevio.exchange.models.VeldevioLocalization
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import logging.Logger2

/**
 * Loads the localization for [languageCode] and publishes it. For a user who is
 * not logged in the language is also saved. If the fetch fails, the localization
 * bundled in the app's assets is used instead. Afterwards the login state is
 * published.
 */
suspend fun CoroutineScope.loadLanguage(
    viewModel: SplashViewModel,
    languageCode: String,
) {
    val deferred = async { fetchLocalization(viewModel, languageCode) }
    val outcome = deferred.await()
    // A success with a null localization publishes nothing but still moves on to login.
    if (outcome.isSuccess) {
        val localization = outcome.getOrNull()
        if (localization != null) {
            Logger2.LogTree.info("getLanguageJson")
            AnalyticsTracker.track()
            viewModel.splashRepository.localeState.setValue(localization)
            val prefs = viewModel.preferences
            // A logged-in user's saved language is left unchanged.
            if (!prefs.isLoggedIn) {
                // Two separate edits, each applied in the background.
                prefs.prefs.edit().putString("PREFS_LANG", languageCode).apply()
                prefs.prefs.edit().putString("notification_language", languageCode).apply()
            }
        }
    } else if (outcome.isFailure) {
        // Fall back to the localization bundled in the assets.
        val assetText = viewModel.splashRepository.context
            .assets
            .open("visiiion_localization.json")
            .bufferedReader()
            .use { it.readText() }
        // Reading the asset throws if the file is missing. Gson throws on malformed JSON, so login
        // is then never published.
        val fallback = Gson().fromJson(assetText, VeldevioLocalization::class.java)
        viewModel.splashRepository.localeState.setValue(fallback)
    } else {
        throw NoWhenBranchMatchedException()
    }
    // Runs after either branch. The login state starts the dynamic link lookup in the navigation
    // handler.
    viewModel.stateLive.setValue(SplashDestination.login)
}
