/*
 * Holds one payment provider entry read from JSON by Gson and passed between Android components as
 * a Parcelable; payout defaults to zero, while rate and fees may be null.
 */
package app.veldevio.exchange.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class BuyCryptoPaymentProviderTypes(
    @SerializedName("default")
    var default: Boolean,
    @SerializedName("payment_provider_id")
    val paymentProviderId: String,
    @SerializedName("payout")
    val payout: BigDecimal = BigDecimal.ZERO,
    @SerializedName("method_country_pair_id")
    val methodCountryPairId: String,
    @SerializedName("payment_provider")
    val paymentProvider: BuyCryptoPaymentProvider? = null,
    var paymentType: String = "",
    var isSelected: Boolean = false,
    @SerializedName("rate")
    val rate: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("fees")
    val fees: Double? = null,
    var currency1: String,
    var currency2: String
) : JSONConvertible, Parcelable
