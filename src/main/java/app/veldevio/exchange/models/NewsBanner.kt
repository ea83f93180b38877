/*
 * Wraps a single BannerData under the JSON key data and becomes Parcelable by handing all the work
 * to BannerData. Writing passes the parcel straight to BannerData and reading rebuilds it through
 * BannerData.CREATOR.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewsBanner(
    @SerializedName("data")
    val `data`: BannerData
) : Parcelable {
    constructor(parcel: Parcel) : this(
        BannerData.CREATOR.createFromParcel(parcel)
    )

    /**
     * No marker or length is written before the nested data, so the constructor's read must begin
     * at this same parcel position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsBanner> {
        override fun createFromParcel(parcel: Parcel): NewsBanner {
            return NewsBanner(parcel)
        }

        override fun newArray(size: Int): Array<NewsBanner?> {
            return arrayOfNulls(size)
        }
    }
}
