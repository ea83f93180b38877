/*
 * Wraps a single url string that Gson maps from the url key, and parcels it as exactly one string.
 * Creator reads it back with !!, so unparcelling throws if the string at that position is null.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BannerAttributes(
    @SerializedName("url")
    val url: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BannerAttributes> {
        override fun createFromParcel(parcel: Parcel): BannerAttributes {
            return BannerAttributes(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BannerAttributes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerAttributes> = Creator()
    }
}
