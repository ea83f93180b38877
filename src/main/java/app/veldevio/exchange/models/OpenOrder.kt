/*
 * Describes one open order mapped from JSON by Gson and makes it Parcelable by hand. writeToParcel
 * writes the fields in declaration order, and CREATOR reads them back in exactly that order. Any
 * field that is added, removed or moved must be changed on both sides together. Amounts are a mix
 * of Double and BigDecimal.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class OpenOrder(
    @SerializedName("avgprice") val avgprice: Double = 0.0,
    @SerializedName("filled") val filled: Double = 0.0,
    @SerializedName("filled_amount") val filledAmount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("id") val id: String = "",
    @SerializedName("mfee") val mfee: Double = 0.0,
    @SerializedName("oq") val oq: BigDecimal = BigDecimal.ZERO,
    @SerializedName("p") val p: BigDecimal = BigDecimal.ZERO,
    @SerializedName("q") val q: Double = 0.0,
    @SerializedName("s") val s: Double = 0.0,
    @SerializedName("status") val status: String = "",
    @SerializedName("symbol") val symbol: String = "",
    @SerializedName("tfee") val tfee: Double = 0.0,
    @SerializedName("timestamp") val timestamp: String = "",
    @SerializedName("total") val total: String? = "",
    @SerializedName("type") val type: String = ""
) : JSONConvertible, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeDouble(avgprice)
            writeDouble(filled)
            // BigDecimal has no Parcel writer of its own, so it goes through Java serialization;
            // readSerializable returns a plain object, which the creator casts back to BigDecimal.
            writeSerializable(filledAmount)
            writeString(id)
            writeDouble(mfee)
            writeSerializable(oq)
            writeSerializable(p)
            writeDouble(q)
            writeDouble(s)
            writeString(status)
            writeString(symbol)
            writeDouble(tfee)
            writeString(timestamp)
            // total is the only nullable field; writeString accepts null, and the creator reads it
            // back without a not-null assertion.
            writeString(total)
            writeString(type)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * A companion named CREATOR exposes the static CREATOR field that the Parcelable contract
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<OpenOrder> {
        override fun createFromParcel(parcel: Parcel): OpenOrder {
            // Arguments are positional and follow the constructor order, so each read must line up
            // with its write; the !! calls rely on the non-null strings written earlier.
            return OpenOrder(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OpenOrder?> {
            return arrayOfNulls(size)
        }
    }
}
