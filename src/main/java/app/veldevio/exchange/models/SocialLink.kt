/*
 * Holds social profile handles that Gson maps from the JSON keys shown; each field defaults to an
 * empty string, and only instagram may also be null.
 */
package app.veldevio.exchange.models

import com.google.gson.annotations.SerializedName

data class SocialLink(
    @SerializedName("twitter")
    val twitter: String = "",
    @SerializedName("facebook")
    val facebook: String = "",
    @SerializedName("telegram")
    val telegram: String = "",
    @SerializedName("reddit")
    val reddit: String = "",
    @SerializedName("whatsapp")
    val whatsapp: String = "",
    @SerializedName("instagram")
    val instagram: String? = ""
) : JSONConvertible {
}
