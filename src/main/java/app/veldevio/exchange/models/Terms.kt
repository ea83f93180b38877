/*
 * Wraps a TermAttributes and writes nothing of its own to a Parcel, only the attributes' fields in
 * place.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Terms(@SerializedName("attributes") val attributes: TermAttributes): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No header or count is written, so TnCs relies on each Terms taking exactly one string.
        attributes.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Terms> {
        override fun createFromParcel(parcel: Parcel): Terms {
            return Terms(
                TermAttributes.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Terms?> {
            return arrayOfNulls(size)
        }
    }
}
