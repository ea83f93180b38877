/*
 * Describes the preselected payment currency pair and method from a JSON response, together with
 * the available payment methods and the direct and third-party provider options.
 */
package app.veldevio.exchange.models

import com.google.gson.annotations.SerializedName

data class BuyCryptoDefaultSelection(
    @SerializedName("payment_currency_pair_id") val paymentCurrencyPairId: String,
    @SerializedName("payment_method_id") val paymentMethodId: String,
    @SerializedName("suggestions") val suggestions: Any?,
    @SerializedName("payment_methods") val paymentMethods: List<BuyCryptoPaymentMethods>,
    @SerializedName("direct") val direct: List<BuyCryptoPaymentProviderTypes>,
    @SerializedName("third_party") val thirdParty: List<BuyCryptoPaymentProviderTypes>
) : JSONConvertible
