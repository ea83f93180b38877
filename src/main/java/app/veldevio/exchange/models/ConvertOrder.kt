/*
 * Holds one conversion order record that Gson fills from the JSON keys named in @SerializedName,
 * and lets it pass between Android components as a Parcelable. writeToParcel writes the nine
 * fields in declaration order, and Creator.createFromParcel reads them back by position in that
 * same order, so adding or moving a field means changing both. The three BigDecimal values go
 * through Java serialization, and strings that read back as null become empty strings.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class ConvertOrder(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("symbol")
    val symbol: String = "",
    @SerializedName("fee")
    val fee: BigDecimal = BigDecimal.ZERO,
    @SerializedName("timestamp")
    val timestamp: String = "",
    @SerializedName("price")
    val price: BigDecimal = BigDecimal.ZERO,
    @SerializedName("amount")
    val amount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("s")
    val s: Int = 0,
    @SerializedName("base")
    val base: String = "",
    @SerializedName("tranfer")
    val tranfer: String = ""
) : Parcelable {
    /**
     * This sequence is the parcel layout, and reading it back in any other order would give one
     * field's data to another.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(symbol)
        parcel.writeSerializable(fee)
        parcel.writeString(timestamp)
        parcel.writeSerializable(price)
        parcel.writeSerializable(amount)
        parcel.writeInt(s)
        parcel.writeString(base)
        parcel.writeString(tranfer)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ConvertOrder> {
        override fun createFromParcel(parcel: Parcel): ConvertOrder {
            return ConvertOrder(
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readSerializable() as BigDecimal,
                parcel.readString() ?: "",
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<ConvertOrder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConvertOrder> = Creator()
    }
}
