package v1

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import ui.SecurePrefs

/**
 * Puts the app's headers on the token refresh call that TokenAuthenticator makes through its own
 * client, read from the authenticator's store when the call goes out.
 */
class HeaderInterceptor(private val authenticator: TokenAuthenticator) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().withAppHeaders(authenticator.sessionStore))
}

/** The header set that AuthInterceptor puts on every request. */
internal fun Request.withAppHeaders(sessionStore: SecurePrefs): Request = newBuilder()
    .header("Accept-Language", sessionStore.getLanguage())
    .header("Device", "mobile")
    .header("OSPlatform", "android")
    .header("x-access-token", sessionStore.getAnonymousToken())
    .header("x-api-key", "API_KEY_PLACEHOLDER")
    .header("Authorization", sessionStore.getAccessToken())
    .build()
