package com.ixrevan.sns.core

import android.app.Activity
import com.ixrevan.sns.core.data.listener.SNSErrorHandler
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSException
import java.util.Locale

/**
 * Stand-in for the identity-verification SDK's (com.ixrevan.sns, not available) entry point: the
 * builder keeps what the app hands it; the SDK's own screens are not rebuilt.
 */
class SNSMobileSDK private constructor(
    val activity: Activity,
    val accessToken: String?,
    val tokenExpirationHandler: TokenExpirationHandler?,
    val locale: Locale,
    val errorHandler: SNSErrorHandler?,
) {
    class Builder(private val activity: Activity) {
        private var accessToken: String? = null
        private var tokenExpirationHandler: TokenExpirationHandler? = null
        private var locale: Locale = Locale.getDefault()
        private var errorHandler: SNSErrorHandler? = null

        fun withAccessToken(accessToken: String?, onTokenExpiration: TokenExpirationHandler?) = apply {
            this.accessToken = accessToken
            this.tokenExpirationHandler = onTokenExpiration
        }

        fun withLocale(locale: Locale) = apply { this.locale = locale }

        fun withErrorHandler(errorHandler: SNSErrorHandler?) = apply { this.errorHandler = errorHandler }

        fun build() = SNSMobileSDK(activity, accessToken, tokenExpirationHandler, locale, errorHandler)
    }

    /**
     * Starts the verification flow. The SDK's screens are not here, so the flow ends at once: the
     * error handler hears that it could not start (without an access token, that no token was given).
     */
    fun launch() {
        val reason = if (accessToken.isNullOrEmpty()) "no access token" else "verification screens not available"
        errorHandler?.onError(SNSException("SNSMobileSDK.launch: $reason"))
    }
}
