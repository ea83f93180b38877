/*
 * Obtains a reCAPTCHA client for the application and stores it in a static field on the app class;
 * on failure it tags the log and records an analytics event.
 */
package app.socket

import analytics.AnalyticsTracker
import app.veldevio.exchange.VeldevioApp
import com.google.android.recaptcha.Recaptcha
import logging.Logger2

class CaptchaInitializer (val app: VeldevioApp) {
    suspend fun initializeCaptcha() {
        val result =
            Recaptcha.getClient(app, "YOUR_RECAPTCHA_SITE_KEY")
        if (result.isSuccess) {
            val recaptchaClient = result.getOrNull()
            VeldevioApp.recaptchaClient = recaptchaClient
        }
        if (result.exceptionOrNull() != null) {
            Logger2.LogTree.tag("captchaException")
            AnalyticsTracker.track()
        }
    }
}
