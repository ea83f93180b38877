/*
 * Sends the anonymous login request through the view model's repository and spreads the result
 * across preferences and the live values of the view model and the splash repository. The token is
 * written first; the push topics, the account data and the captcha type follow. A failed call and
 * a non-200 status are handled the same way, and both show a toast only when a localization has
 * already been loaded.
 */
package app.splash

import analytics.AnalyticsTracker
import app.veldevio.exchange.models.AnonymousResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.request.AnonymousRequest
import logging.Logger2

/**
 * Performs the anonymous login. On a 200 response the anonymous token is stored,
 * the push topics and the response are published and the captcha type is saved;
 * on a failure or any other status the localized error toast is shown.
 */
suspend fun anonymousLogin(
    viewModel: SplashViewModel,
    request: AnonymousRequest,
) {
    val outcome = viewModel.repository.login(request)
    if (outcome.isFailure) {
        val message = viewModel.splashRepository.localeState.getValue()
        // With no localization loaded yet there is no text for a toast, so the failure passes
        // without any visible effect.
        if (message != null) {
            viewModel.navigationLive.setValue(ToastMsg(message.errorOccurred))
        }
    } else if (outcome.isSuccess) {
        val response = outcome.getOrNull()
        if (response != null) {
            Logger2.LogTree.info("login")
            response.toString()
            AnalyticsTracker.track()
            if (response.statusCode == 200) {
                // The cast assumes that every 200 body is an AnonymousResponse; any other type
                // throws ClassCastException out of this suspend function.
                val configResponse = response.data as AnonymousResponse
                val anonymousToken = configResponse.anonymousToken
                val sharedPreferences = viewModel.preferences
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                sharedPreferences.prefs.edit()
                    .putString("PREFS_ANONYMOUS_TOKEN", anonymousToken)
                    .apply()
                val anonymousConfig = response.data as AnonymousResponse
                val pushed = anonymousConfig.config.pushTopics
                // Because the topics are wrapped in EventListener, SplashNavigationHandler sees
                // this state and performs no navigation for it.
                viewModel.stateLive.setValue(EventListener(pushed))
                val repo = viewModel.splashRepository
                repo.lastRefresh.setValue(anonymousConfig.config.pushTopics)
                repo.accountState.setValue(response.data)
                sharedPreferences.setCaptchaType(anonymousConfig.config.captcha.toString())
            } else {
                val message = viewModel.splashRepository.localeState.getValue()
                if (message != null) {
                    viewModel.navigationLive.setValue(ToastMsg(message.errorOccurred))
                }
            }
        }
    } else {
        throw NoWhenBranchMatchedException()
    }
}
