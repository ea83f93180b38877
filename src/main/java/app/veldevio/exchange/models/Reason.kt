/*
 * Holds a selectable label/value option decoded by Gson, plus an isSelected flag that defaults to
 * false for local selection state. It is parcelled as label, value, then the flag as an int, and
 * Creator must read the values back in that order.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Reason(
    @SerializedName("label")
    val label: String = "",
    @SerializedName("value")
    val value: String = "",
    var isSelected: Boolean = false
): JSONConvertible, Parcelable {

    /**
     * The write order here must match the reads in createFromParcel; the flag becomes 1 when
     * selected, else 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Reason> {
        /**
         * A null string becomes "", and any nonzero int restores isSelected as true.
         */
        override fun createFromParcel(parcel: Parcel): Reason {
            return Reason(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Reason?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the Parcelable runtime can find it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Reason> = Creator()
    }
}
