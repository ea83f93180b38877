/*
 * Gson target for a JSON object whose countries array holds Country entries.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CountryList(
	@SerializedName("countries")
	val countries: List<Country> = emptyList()
)
