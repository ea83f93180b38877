/*
 * Holds one currency's spot wallet balance, with its price, amount in orders, network list,
 * precisions, tag settings and fee limits. Gson fills the fields from the JSON keys named in
 * `SerializedName`, and the class is passed between Android components as a `Parcelable`.
 * `writeToParcel` and `Creator.createFromParcel` must handle the same fields in the same order and
 * with the same types.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class SpotBalance(
        @SerializedName("amount") var amount: BigDecimal = BigDecimal.ZERO,
        @SerializedName("bamount")  var bamount: Int = 0,
        @SerializedName("currency") val currency: String = "",
        @SerializedName("currentprice") val currentprice: BigDecimal = BigDecimal.ZERO,
        @SerializedName("inorder") val inorder: BigDecimal = BigDecimal.ZERO,
        @SerializedName("name") val name: String = "",
        @SerializedName("networks") val networks: MutableList<Network> = mutableListOf(),
        @SerializedName("precision") val precision: Int = 0,
        @SerializedName("wallet_precision") val walletPrecision: Int = 0,
        @SerializedName("tag") val tag: String? = "",
        @SerializedName("tag_req") val tagReq: Boolean = false,
        @SerializedName("wlabel") val wlabel: String? = "",
        @SerializedName("iwfee") val iwfee: BigDecimal = BigDecimal.ZERO,
        var convertedAmount: String,
        @SerializedName("iw_min_limit") val iwminlimit: BigDecimal? = null,
        @SerializedName("iw_max_limit") val iwmaxlimit: BigDecimal? = null
) : JSONConvertible, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // `BigDecimal` fields go through Java serialization and are cast back on read.
        parcel.writeSerializable(amount)
        parcel.writeInt(bamount)
        parcel.writeString(currency)
        parcel.writeSerializable(currentprice)
        parcel.writeSerializable(inorder)
        parcel.writeString(name)
        // Networks are written as a count followed by each entry
        parcel.writeInt(networks.size)
        for (network in networks) {
            // Each network writes its own fields inline, so `Network.CREATOR` must read back
            // exactly what this writes, or every later field shifts.
            network.writeToParcel(parcel, flags)
        }
        parcel.writeInt(precision)
        parcel.writeInt(walletPrecision)
        // `tag` and `wlabel` are nullable, so a null is written here and read back without a
        // non-null assertion.
        parcel.writeString(tag)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (tagReq) 1 else 0)
        parcel.writeString(wlabel)
        parcel.writeSerializable(iwfee)
        // `convertedAmount` has no JSON key and no default, so the parcel is how it survives a
        // round trip.
        parcel.writeString(convertedAmount)
        // The limits may be null, and the reader casts them to `BigDecimal?` to keep that null.
        parcel.writeSerializable(iwminlimit)
        parcel.writeSerializable(iwmaxlimit)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SpotBalance> {
        override fun createFromParcel(parcel: Parcel): SpotBalance {
            // The arguments are positional, so each read must match the write order above and the
            // constructor's parameter order. A mismatch assigns values to the wrong fields or
            // fails on a cast.
            return SpotBalance(
                    parcel.readSerializable() as BigDecimal,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readString()!!,
                    parcel.readInt().let { count ->
                        ArrayList<Network>(count).apply {
                            // The count read first sizes the list. For example, a count of 2 reads
                            // two network entries back to back before `precision`.
                            repeat(count) { add(Network.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal,
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<SpotBalance?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpotBalance> = Creator()
    }
}
