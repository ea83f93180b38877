/*
 * Groups payment provider entries into two lists that Gson reads from the JSON keys direct and
 * third_party.
 */
package app.veldevio.exchange.models

import com.google.gson.annotations.SerializedName

data class BuyCryptoBuyQuote(
    @SerializedName("direct")
    val direct: List<BuyCryptoPaymentProviderTypes>,
    @SerializedName("third_party")
    val thirdParty: List<BuyCryptoPaymentProviderTypes>
) : JSONConvertible
