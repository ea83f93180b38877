/*
 * Wraps a single title string and writes it to a Parcel as one string; a null read back from the
 * parcel becomes an empty title.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TagAttributes(@SerializedName("title") val title:String): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Tag writes and reads this inline, so adding a field here also changes Tag's parcel
        // layout.
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagAttributes> {
        override fun createFromParcel(parcel: Parcel): TagAttributes {
            return TagAttributes(
                parcel.readString().orEmpty())
        }

        override fun newArray(size: Int): Array<TagAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
