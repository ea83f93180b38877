/*
 * Turns the biometric prompt's three authentication callbacks into calls to one function taking a
 * BiometricResult. Each callback first calls Logger.tag and AnalyticsTracker.track. It then passes
 * on an AuthError carrying the code and message, the AuthFail object, or an AuthSuccess wrapping
 * the result.
 */
package app.biometric

import androidx.biometric.BiometricPrompt.AuthenticationResult
import androidx.biometric.BiometricPrompt.AuthenticationCallback
import logging.Logger
import analytics.AnalyticsTracker
import java.util.Objects

class BiometricAuthCallback(private val callback: (BiometricResult) -> Unit) :
    AuthenticationCallback() {
    override fun onAuthenticationError(
        errorCode: Int,
        errString: CharSequence
    ) {
        Logger.tag("BiometricPromptUtils")
        Objects.toString(errString)
        AnalyticsTracker.track()
        callback.invoke(AuthError(errorCode, errString))
    }

    /**
     * Called for a rejected attempt; there is no data to carry, so AuthFail is passed as it is.
     */
    override fun onAuthenticationFailed() {
        Logger.tag("BiometricPromptUtils")
        AnalyticsTracker.track()
        callback.invoke(AuthFail)
    }

    override fun onAuthenticationSucceeded(auth: AuthenticationResult) {
        Logger.tag("BiometricPromptUtils")
        AnalyticsTracker.track()
        callback.invoke(AuthSuccess(auth))
    }
}
