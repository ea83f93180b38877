/*
 * Declares a Retrofit endpoint that posts a crash event as JSON and provides a single lazily built
 * client for it. The target address comes with each call through @Url and is resolved against the
 * base URL when it is relative. When sentry_key is null, Retrofit leaves that query parameter out.
 * The reply body is decoded into SentryResponse.
 */
package co.belrabex.crashguard.data.network

import co.belrabex.crashguard.data.models.CrashEvent
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

internal interface SentryApi {
    @POST
    suspend fun postCrashEvent(
        @Body crashEvent: CrashEvent,
        @Url url: String,
        @Query("sentry_key") sentryKey: String?
    ): Response<SentryResponse?>


    companion object {
        private var INSTANCE: SentryApi? = null

        // Builds the client on the first call and returns the cached instance after that.
        fun getInstance(): SentryApi {
            return INSTANCE ?: run {
                val apiInstance = Retrofit.Builder().addConverterFactory(
                    Json.asConverterFactory(
                        "application/json".toMediaType()
                    )
                ).baseUrl("https://crash-reporting.example/").build().create(SentryApi::class.java)
                INSTANCE = apiInstance
                INSTANCE
            }!!
        }

    }
}
