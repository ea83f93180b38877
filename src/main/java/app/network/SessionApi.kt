/*
 * Holds the two session calls: creating an anonymous session and refreshing a token. The anonymous
 * call repeats ExchangeApi's, with the same path, request and response types.
 */
package app.network

import app.veldevio.exchange.models.AnonymousResponse
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.request.AnonymousRequest
import app.veldevio.exchange.models.request.RefreshTokenRequest

import com.google.gson.JsonElement

import retrofit2.http.Body
import retrofit2.http.POST

interface SessionApi {
    @POST("public/anonymous")
    suspend fun createAnonymousSession(
        @Body request: AnonymousRequest
    ): BaseResponse<AnonymousResponse>

    @POST("auth/refresh")
    suspend fun refreshToken(
        @Body request: RefreshTokenRequest
    ): BaseResponse<JsonElement>
}
