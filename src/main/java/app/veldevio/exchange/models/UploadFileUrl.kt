/*
 * Holds three nullable strings that Gson reads: an upload URL, a key and an image URL.
 */
package app.veldevio.exchange.models

import com.google.gson.annotations.SerializedName

data class UploadFileUrl(
    @SerializedName("uploadUrl") val uploadUrl: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("imageURL") val imageUrl: String?,
) : JSONConvertible
