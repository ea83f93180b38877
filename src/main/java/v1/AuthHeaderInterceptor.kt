package v1

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the app's headers on the anonymous session call that AuthInterceptor makes through its own
 * client after a 406. Being a plain interceptor, it handles no status code itself.
 */
class AuthHeaderInterceptor(private val authInterceptor: AuthInterceptor) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().withAppHeaders(authInterceptor.sessionStore))
}
