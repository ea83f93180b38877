/*
 * Gson target for a JSON object whose currencies array holds Currency entries.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CurrencyList(
	@SerializedName("currencies")
	val currencies: List<Currency> = emptyList()
)
