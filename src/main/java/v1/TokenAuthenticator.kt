/*
 * Renews the access token when OkHttp asks its Authenticator to answer an authentication
 * challenge, then resends the failed request. authenticate calls refreshToken, which posts the
 * stored refresh token through a separate pinned Retrofit client from createApi. A successful
 * reply stores the new tokens, and the request is rebuilt with the current headers. A failed
 * renewal logs the session out, and the failing response goes to the caller. A request that
 * already came back 401 after one renewal is not retried again.
 */
package v1

import android.content.Context
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.Token
import app.veldevio.exchange.models.request.RefreshTokenRequest
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonElement
import kotlinx.coroutines.runBlocking
import logging.Logger
import app.network.SessionApi
import okhttp3.Authenticator
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import ui.SecurePrefs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.socket.HomeViewModel
import app.support.IoUtils

class TokenAuthenticator(
    private val context: Context,
    internal val sessionStore: SecurePrefs,
    private val sessionHandler: HomeViewModel
) : Authenticator {

    /**
     * Returning null tells OkHttp to stop and hand the current response to the caller; returning a
     * request makes OkHttp send it.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        Logger.tag("authenticate").d()
        // A 401 on a request that was already retried after a refresh is handed back to the caller.
        if (response.priorResponse?.code == 401) return null
        // runBlocking holds the calling OkHttp thread until the refresh call completes.
        return runBlocking {
            val refreshResult = refreshToken()
            // On failure the session is logged out and no retry goes out: the caller gets the 401.
            if (refreshResult.isSuccess) {
                Logger.tag("authenticate").d()
                var newRequest: Request? = null
                val baseResponse = refreshResult.getOrNull()
                if (baseResponse != null) {
                    if (baseResponse.data.isJsonObject) {
                        val token = V_2.h(Token::class.java, baseResponse.data.asJsonObject.toString())
                        // Both tokens are written before the retry is built, so the new
                        // Authorization header comes from the store. If data is not a JSON object,
                        // nothing is stored and the retry carries the existing access token.
                        sessionStore.setAccessToken(token.accessToken)
                        val refreshToken = token.refreshToken
                        sessionStore.setRefreshToken(refreshToken)
                    }

                    // Build a new request with the new Access Token
                    newRequest = response.request.newBuilder()
                        .header("Accept-Language", sessionStore.getLanguage())
                        .header("Device", "mobile")
                        .header("OSPlatform", "android")
                        .header("x-access-token", sessionStore.getAnonymousToken())
                        .header("x-api-key", "API_KEY_PLACEHOLDER")
                        .header("Authorization", sessionStore.getAccessToken())
                        .build()
                }

                // Retry the original request with the new token
                newRequest
            } else {
                Logger.tag("authenticate").d(response.code.toString())
                // Logout runs on the OkHttp thread inside runBlocking, before null is returned.
                sessionHandler.logout()
                null
            }
        }
    }

    private suspend fun refreshToken(): Result<BaseResponse<JsonElement>> {
        // runCatching turns any exception, such as a network error or an HTTP error from Retrofit,
        // into a failed Result, which authenticate handles by logging out.
        return runCatching {
            val api = createApi()
            val request =
                RefreshTokenRequest(sessionStore.getPrefs().getString("PREFS_REFRESH_TOKEN", "").toString())
            api.refreshToken(request)
        }
    }

    // Method to create a separate Retrofit instance for the refresh API
    private fun createApi(): SessionApi {

        // A new client is built on each refresh, with the base URL taken from the exchange.api.url
        // system property or its fixed default. It has its own header interceptor and pins the
        // wildcard subdomains and the bare host to the pin from IoUtils.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("exchange.api.url", "https://api.trading.example/api/v1/"))
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(HeaderInterceptor(this))
                    .certificatePinner(
                        CertificatePinner.Builder()
                            .add(
                                "*.api.trading.example",
                                IoUtils.getCertificatePin(context)
                            ).add("api.trading.example", IoUtils.getCertificatePin(context)).build()
                    ).build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SessionApi::class.java)
    }

}
