/*
 * PUTs a raw body to a full URL given per call, returning a Call that the caller executes or
 * enqueues.
 */
package app.network

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface UploadApi {

    @PUT
    fun uploadFileToUrl(
        @Url uploadUrl: String,
        @Body requestBody: RequestBody
    ): Call<ResponseBody>
}
