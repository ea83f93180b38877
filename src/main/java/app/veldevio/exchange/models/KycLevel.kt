/*
 * Carries a numbered level and its status string. It is read from JSON through the SerializedName
 * keys and passed between Android components as a Parcelable, with writeToParcel and Creator
 * sharing one field order.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class KycLevel(
    @SerializedName("level") val level: Int?,
    @SerializedName("status") val status: String?
) : JSONConvertible, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the nullable level
        if (level == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(level)
        }
        dest.writeString(status)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<KycLevel> {
        /**
         * The first int read is the presence flag, and 0 means null with no level int after it.
         * For example, level 2 is stored as ints 1 and 2 followed by the status string.
         */
        override fun createFromParcel(parcel: Parcel): KycLevel =
            KycLevel(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())

        override fun newArray(size: Int): Array<KycLevel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField turns CREATOR into a static field, which Android needs to find when it rebuilds
         * the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<KycLevel> = Creator()
    }
}
