/*
 * Represents a third-party payment provider option with its payout and method-country pair, which
 * Gson reads from JSON and which passes between components as a Parcelable. writeToParcel and
 * createFromParcel mirror each other field by field, and the nested provider writes and reads its
 * own fields in place within the same parcel.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class BuyCryptoDefaultThirdParty(
    @SerializedName("default") val default: Boolean,
    @SerializedName("payment_provider_id") val paymentProviderId: String,
    @SerializedName("payout") val payout: BigDecimal = BigDecimal.ZERO,
    @SerializedName("method_country_pair_id") val methodCountryPairId: String,
    @SerializedName("payment_provider") val paymentProvider: BuyCryptoPaymentProvider
) : JSONConvertible, Parcelable {
    companion object CREATOR : Parcelable.Creator<BuyCryptoDefaultThirdParty> {
        override fun createFromParcel(parcel: Parcel): BuyCryptoDefaultThirdParty {
            return BuyCryptoDefaultThirdParty(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                BuyCryptoPaymentProvider.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BuyCryptoDefaultThirdParty?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (default) 1 else 0)
        parcel.writeString(paymentProviderId)
        parcel.writeSerializable(payout)
        parcel.writeString(methodCountryPairId)
        paymentProvider.writeToParcel(parcel, flags)
    }

}
