/*
 * Adds the session headers to every outgoing request and changes what the caller gets back for
 * some status codes. All of intercept runs inside a lock on the interceptor, so requests through
 * one instance go out one at a time. A 406, or a 400 whose JSON body carries statusCode 406, gets
 * a new anonymous token from a session client, saves it and resends the request once. A 403 logs
 * the session out once, then returns an empty 203 reply. A 429 shows the server's message as an
 * alert, then returns an empty 203 reply. The isRefreshing flag ties these together: a 403 sets it
 * and the next 200 clears it.
 */
package v1

import app.veldevio.exchange.models.AnonymousResponse
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.Logger
import app.network.SessionApi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import ui.SecurePrefs
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.socket.HomeViewModel
import app.socket.SocketManager
import adapters2.CommonUtils.saveString
import app.support.unwrapHttpException
/**
 * The session store supplies the language, token and access-token headers and receives a new
 * anonymous token. The view model builds the anonymous-session request, shows alerts and performs
 * logout. The socket manager is told to unauthenticate on a 403.
 */
class AuthInterceptor(
    internal val sessionStore: SecurePrefs,
    private val sessionHandler: HomeViewModel,
    private val errorReporter: SocketManager
) : Interceptor {

    // Set once a 403 has been handled, reset by the next 200 response
    private var isRefreshing = false

    override fun intercept(chain: Interceptor.Chain): Response {
        // The lock is held across chain.proceed and any retry, so a slow call or a token renewal
        // blocks every other request through this instance until it returns.
        synchronized(this) {
            // Get the original request
            val originalRequest = chain.request()

            // The tokens are read again for each request, so a token saved by a 406 renewal or by
            // the authenticator applies from the next call on.
            val newRequest = originalRequest.newBuilder()
                .header("Accept-Language", sessionStore.getLanguage())
                .header("Device", "mobile")
                .header("OSPlatform", "android")
                .header("x-access-token", sessionStore.getAnonymousToken())
                .header("x-api-key", "API_KEY_PLACEHOLDER")
                .header("Authorization", sessionStore.getAccessToken())
                .build()
            val response = chain.proceed(newRequest)

            // Codes with no branch here, such as 401 or 500, fall through and are returned
            // unchanged.
            when (response.code) {
                //All Good
                200 -> {
                    isRefreshing = false  // Reset flag once we get a valid response
                }
                //Something Went Wrong
                400 -> {
                    var retried = false
                    // runCatching is inline, so the return below leaves intercept itself with the
                    // retried response. Failures before the retry are swallowed by the onFailure
                    // below, and the original 400 falls through unchanged. Such failures include
                    // an unparsable body, a missing statusCode and a failed session call. Only a
                    // failure after retried is set is rethrown.
                    runCatching {
                        // Step 1: Clone the response body to inspect it
                        val responseCopy = response.peekBody(1024)
                        // peekBody copies at most 1024 bytes and leaves the real body unread for
                        // the caller. A longer body is cut off there, and if the cut leaves
                        // invalid JSON the parse throws.
                        val jsonResponse = JSONObject(responseCopy.string())

                        // Step 2: Check for specific status code
                        val statusCode = jsonResponse.getInt("statusCode")
                        // The report is sent only after statusCode has been read, so a 400 with no
                        // parsable statusCode is never reported.
                        Sentry.captureMessage(
                            "Api Failed\n" + newRequest.url + "\n\n\n"
                                    + response, SentryLevel.ERROR
                        )
                        // A 400 whose body has statusCode 406 is handled the same way as the 406
                        // branch below.
                        if(statusCode == 406 ){
                            return runBlocking {
                                val api = Retrofit.Builder()
                                    .baseUrl(System.getProperty("exchange.api.url", "https://api.trading.example/api/v1/"))
                                    .client(
                                        OkHttpClient.Builder()
                                            .addInterceptor(AuthHeaderInterceptor(this@AuthInterceptor))
                                            .build()
                                    )
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .build()
                                    .create(SessionApi::class.java)
                                val sessionResponse = api.createAnonymousSession(sessionHandler.buildAnonymousRequest())
                                val anonymousToken = (sessionResponse.data as AnonymousResponse).anonymousToken
                                saveString(
                                    sessionStore,
                                    "PREFS_ANONYMOUS_TOKEN",
                                    anonymousToken
                                )
                                // The request is rebuilt from response.request, the one actually
                                // sent, with the new anonymous token in place of the old one.
                                val request = response.request.newBuilder()
                                    .header("Accept-Language", sessionStore.getLanguage())
                                    .header("Device", "mobile")
                                    .header("OSPlatform", "android")
                                    .header("x-access-token", anonymousToken)
                                    .header("x-api-key", "API_KEY_PLACEHOLDER")
                                    .header("Authorization", sessionStore.getAccessToken())
                                    .build()
                                response.close() // OkHttp makes no new request while this one is open
                                // Set only after the close, so an exception from the resend itself
                                // reaches the caller instead of the 400.
                                retried = true
                                chain.proceed(request)
                            }
                        }
                    }.onFailure { if (retried) throw it }
                }
                //Token Expires
                403 -> {
                    try {
                        Logger.tag("inside 403 try").d(isRefreshing.toString())
                        // Only the first 403 after a 200 logs out. Later 403s skip this block
                        // until a 200 clears the flag, but they still get the 203 reply below.
                        if (!isRefreshing) {
                            Logger.tag("inside 403 if").d()
                            isRefreshing = true
                            errorReporter.unauthenticate()
                            // The view model's ready field takes the flag's value, which is true
                            // at this point.
                            sessionHandler.ready = isRefreshing
                            sessionHandler.logout()
                            Logger.tag("inside 403 last").d()
                        }
                    } catch (e: IllegalStateException) {
                        Logger.e()
                    } catch (e: Throwable) {
                        // Any other failure during logout is passed to unwrapHttpException and
                        // logged, so the 403 still ends in the 203 reply.
                        unwrapHttpException(e)
                        Logger.tag("withTry").e()
                    }
                    // OkHttp's Response.Builder needs a request, a protocol, a code and a message
                    // before build() succeeds, so each is set here. The 403 is replaced by a 203
                    // with an empty JSON object body.
                    val r = Response.Builder()
                    r.code(203)
                        .message("success")
                        .body("{}".toResponseBody())
                    r.request(newRequest)
                    r.protocol(response.protocol)
                    Sentry.captureMessage(
                        "Api Failed\n" + newRequest.url + "\n\n\n"
                                + response, SentryLevel.ERROR
                    )
                    // The real response is closed so its connection is released; the caller only
                    // ever sees the synthetic reply.
                    response.close()
                    return r.build()
                }
                //Anonymous Token is Wrong
                406 -> {
                    Sentry.captureMessage(
                        "Api Failed\n" + newRequest.url + "\n\n\n"
                                + response, SentryLevel.ERROR
                    )
                    // Unlike the 400 path, nothing here catches a failure. An error from the
                    // session call, the cast or the resend leaves intercept.
                    return runBlocking {
                        val api = Retrofit.Builder()
                            .baseUrl(System.getProperty("exchange.api.url", "https://api.trading.example/api/v1/"))
                            .client(
                                OkHttpClient.Builder()
                                    .addInterceptor(AuthHeaderInterceptor(this@AuthInterceptor))
                                    .build()
                            )
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(SessionApi::class.java)
                        // The cast assumes the session reply's data is an AnonymousResponse. Any
                        // other type throws ClassCastException.
                        val sessionResponse = api.createAnonymousSession(sessionHandler.buildAnonymousRequest())
                        val anonymousToken = (sessionResponse.data as AnonymousResponse).anonymousToken
                        saveString(
                            sessionStore,
                            "PREFS_ANONYMOUS_TOKEN",
                            anonymousToken
                        )
                        val request = response.request.newBuilder()
                            .header("Accept-Language", sessionStore.getLanguage())
                            .header("Device", "mobile")
                            .header("OSPlatform", "android")
                            .header("x-access-token", anonymousToken)
                            .header("x-api-key", "API_KEY_PLACEHOLDER")
                            .header("Authorization", sessionStore.getAccessToken())
                            .build()
                        response.close() // OkHttp makes no new request while this one is open
                        // The resend goes through the rest of the chain only once. If the new
                        // token is also refused, that reply is returned as it comes.
                        chain.proceed(request)
                    }
                }

                //Too many attempts
                429 -> {
                    try {
                        Sentry.captureMessage(
                            "Api Failed\n" + newRequest.url + "\n\n\n"
                                    + response, SentryLevel.ERROR
                        )
                        // Step 1: Clone the response body to inspect it
                        val responseCopy = response.peekBody(1024)
                        val jsonResponse = JSONObject(responseCopy.string())
                        val msg = jsonResponse.getString("message")
                        // The alert is posted to the main thread on a new scope, so intercept
                        // returns without waiting for it.
                        CoroutineScope(Dispatchers.Main).launch {
                            sessionHandler.showAlert(msg)
                        }
                    } catch (e: Exception) {
                        // Reached when the body cannot be parsed or has no message field; the
                        // alert is then shown with null.
                        CoroutineScope(Dispatchers.Main).launch {
                            sessionHandler.showAlert(null)
                        }
                    }
                    // The 429 is turned into the same empty 203 reply as a 403, so callers never
                    // see the rate-limit status.
                    val r = Response.Builder()
                    r.code(203)
                        .message("success")
                        .body("{}".toResponseBody())
                    r.request(newRequest)
                    r.protocol(response.protocol)
                    response.close()
                    return r.build()
                }
            }

            // If we get a response, return and proceed normally
            return response
        }
    }
}
