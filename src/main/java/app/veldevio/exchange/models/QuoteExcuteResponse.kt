/*
 * Models the result of an executed quote, decoded by Gson from snake_case JSON keys, with amounts
 * held as BigDecimal to keep exact decimal values. It is carried between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must stay in step: eleven values in one
 * order, with strings as strings, BigDecimal amounts as Serializable objects, side as an int and
 * is_filled as 1 or 0.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class QuoteExcuteResponse(
    @SerializedName("id") val id: String = "",
    @SerializedName("symbol") val symbol: String ="",
    @SerializedName("quote_id") val quote_id: String ="",
    @SerializedName("client_order_id") val client_order_id: String = "",
    @SerializedName("commission") val commission: BigDecimal = BigDecimal.ZERO,
    @SerializedName("side") val side: Int = 0,
    @SerializedName("price") val price: BigDecimal = BigDecimal.ZERO,
    @SerializedName("quantity") val quantity: BigDecimal = BigDecimal.ZERO,
    @SerializedName("timestamp") val timestamp: String = "",
    @SerializedName("is_filled") val is_filled: Boolean = false,
    @SerializedName("entry_price") val entry_price: BigDecimal = BigDecimal.ZERO,
): Parcelable, JSONConvertible {

    /**
     * The order of these writes defines the parcel layout. Adding, removing or moving a field
     * needs the same change in createFromParcel, or every later read picks up the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(symbol)
        parcel.writeString(quote_id)
        parcel.writeString(client_order_id)
        // Parcel has no BigDecimal type, so amounts go through Java serialization and come back as
        // equal BigDecimal values.
        parcel.writeSerializable(commission)
        parcel.writeInt(side)
        parcel.writeSerializable(price)
        parcel.writeSerializable(quantity)
        parcel.writeString(timestamp)
        parcel.writeInt(if (is_filled) 1 else 0)
        parcel.writeSerializable(entry_price)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QuoteExcuteResponse> {
        override fun createFromParcel(parcel: Parcel): QuoteExcuteResponse {
            // Reads in exactly the write order. Strings fall back to "" when null, and each
            // Serializable is cast to BigDecimal, which holds because the non-null properties were
            // written. The int after timestamp becomes is_filled, where any nonzero value means
            // true.
            return QuoteExcuteResponse(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                parcel.readSerializable() as BigDecimal,
            )
        }

        override fun newArray(size: Int): Array<QuoteExcuteResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The Android runtime finds this static CREATOR by name when it rebuilds instances from a
         * parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<QuoteExcuteResponse> = Creator()
    }
}
