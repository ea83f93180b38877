/*
 * Holds a secret and url, mapped by Gson from same-named JSON keys.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TFConfiguration(@SerializedName("secret") val secret:String, @SerializedName("url") val url:String): JSONConvertible
