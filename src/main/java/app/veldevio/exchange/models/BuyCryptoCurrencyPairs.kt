/*
 * Holds one buyable currency pair, which Gson reads from JSON through the @SerializedName keys,
 * and lets it pass between Android components as a Parcelable. Parceling writes the four strings
 * and then the two limits, and createFromParcel reads them back in that same order.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class BuyCryptoCurrencyPairs(
    @SerializedName("id") val id: String,
    @SerializedName("currency1") val currency1: String,
    @SerializedName("currency2") val currency2: String,
    @SerializedName("symbol") val symbol: String,
    @SerializedName("min_amount") val minAmount: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("max_amount") val maxAmount: BigDecimal? = BigDecimal.ZERO
) : JSONConvertible, Parcelable {
    companion object CREATOR : Parcelable.Creator<BuyCryptoCurrencyPairs> {
        override fun createFromParcel(parcel: Parcel): BuyCryptoCurrencyPairs {
            // Reads must follow writeToParcel's order exactly, and each !! throws if a string slot
            // was written as null.
            return BuyCryptoCurrencyPairs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<BuyCryptoCurrencyPairs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(currency1)
        parcel.writeString(currency2)
        parcel.writeString(symbol)
        // The limits go through Java serialization, so a null limit is written and restored as
        // null rather than replaced by the zero default.
        parcel.writeSerializable(minAmount)
        parcel.writeSerializable(maxAmount)
    }


}
