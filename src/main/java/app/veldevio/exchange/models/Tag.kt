/*
 * Pairs a numeric id with its attributes and writes both to a Parcel as the id followed by the
 * attributes' own fields, read back in the same order.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Tag(@SerializedName("id") val id:Int, @SerializedName("attributes") val attributes: TagAttributes): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The attributes are written inline with no header, so createFromParcel must read
        // TagAttributes directly at this point.
        attributes.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            return Tag(
                parcel.readInt(),
                TagAttributes.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }
}
