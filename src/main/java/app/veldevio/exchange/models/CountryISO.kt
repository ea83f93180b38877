/*
 * Wraps a single ISO code that Gson reads from the isocode key.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CountryISO(
	@SerializedName("isocode")
	val isocode: String = ""
)
