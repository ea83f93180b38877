/*
 * Holds one content string, taken from the JSON key content_new, and writes it to a Parcel as a
 * single string.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TermAttributes(@SerializedName("content_new") val content: String): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TermAttributes> {
        override fun createFromParcel(parcel: Parcel): TermAttributes {
            // A null string from the parcel becomes empty content; Terms reads this inline, so its
            // layout follows this one.
            return TermAttributes(
                parcel.readString().orEmpty())
        }

        override fun newArray(size: Int): Array<TermAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
