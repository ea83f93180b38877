/*
 * Holds a payment provider's id, name and slug from JSON, plus a selection flag. It is flattened
 * into a Parcel inline by BuyCryptoPaymentDirect, which reads it back through CREATOR. The write
 * and read orders must match: three strings, then an int.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BuyCryptoPaymentProvider(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("slug") val slug: String,
    val isSelected: Boolean = false
) : JSONConvertible, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(slug)
        // isSelected is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BuyCryptoPaymentProvider> {
        override fun createFromParcel(parcel: Parcel): BuyCryptoPaymentProvider =
            BuyCryptoPaymentProvider(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<BuyCryptoPaymentProvider?> =
            arrayOfNulls(size)
    }
}
