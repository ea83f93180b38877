/*
 * Pairs an integer id with a BannerAttributes object, both mapped by Gson from the id and
 * attributes keys. When parcelled, the attributes are written inline right after the id, so
 * reading calls BannerAttributes.CREATOR directly after readInt.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BannerData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("attributes")
    val attributes: BannerAttributes
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // This writes no class name or null marker, so the layout is just the id followed by the
        // url string, and attributes must be non-null on both sides.
        attributes.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BannerData> {
        override fun createFromParcel(parcel: Parcel): BannerData {
            return BannerData(
                parcel.readInt(),
                BannerAttributes.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BannerData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerData> = Creator()
    }
}
