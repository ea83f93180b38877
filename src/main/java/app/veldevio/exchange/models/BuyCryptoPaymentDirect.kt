/*
 * Models one direct payment option for buying crypto: Gson fills it from JSON keys, and it
 * implements Parcelable so it can move between Android components. writeToParcel writes the fields
 * in a fixed order, and createFromParcel reads them back in that same order, so a change to one
 * must be mirrored in the other. The nullable provider and fees are each preceded by an int flag,
 * 0 for absent and 1 for present. currency1 and currency2 carry no SerializedName.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class BuyCryptoPaymentDirect(
    @SerializedName("default") val default: Boolean,
    @SerializedName("payment_provider_id") val paymentProviderId: String,
    @SerializedName("payout") val payout: BigDecimal = BigDecimal.ZERO,
    @SerializedName("method_country_pair_id") val methodCountryPairId: String,
    @SerializedName("payment_provider") val paymentProvider: BuyCryptoPaymentProvider? = null,
    @SerializedName("rate") val rate: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("fees") val fees: Int? = null,
    val currency1: String,
    val currency2: String
) : JSONConvertible, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (default) 1 else 0)
        parcel.writeString(paymentProviderId)
        // BigDecimal goes through Java serialization here, and the reader casts it back to
        // BigDecimal.
        parcel.writeSerializable(payout)
        parcel.writeString(methodCountryPairId)

        // The presence flag lets the reader skip the provider's fields entirely when it reads 0.
        if (paymentProvider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The provider's fields are written inline, so the reader must call
            // BuyCryptoPaymentProvider.CREATOR directly at this point.
            paymentProvider.writeToParcel(parcel, flags)
        }

        // The reader casts this to BigDecimal?, so a null rate is accepted.
        parcel.writeSerializable(rate)

        // For example, fees = 5 writes 1 then 5, while null writes only 0.
        if (fees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fees)
        }

        parcel.writeString(currency1)
        parcel.writeString(currency2)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BuyCryptoPaymentDirect> {
        /**
         * Any string that reads back as null becomes "" through orEmpty().
         */
        override fun createFromParcel(parcel: Parcel): BuyCryptoPaymentDirect =
            BuyCryptoPaymentDirect(
                parcel.readInt() != 0,
                parcel.readString().orEmpty(),
                parcel.readSerializable() as BigDecimal,
                parcel.readString().orEmpty(),
                if (parcel.readInt() == 0) null
                else BuyCryptoPaymentProvider.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() == 0) null
                else parcel.readInt(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )

        override fun newArray(size: Int): Array<BuyCryptoPaymentDirect?> =
            arrayOfNulls(size)
    }
}
