/*
 * Wraps one CategoryData under the JSON key data and parcels it only by delegating to
 * CategoryData, adding no values of its own.
 */
package app.veldevio.exchange.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewsCategory(
    @SerializedName("data")
    val data: CategoryData
) : Parcelable {
    /**
     * parcelableCreator looks up the CREATOR of CategoryData at runtime. Because writeToParcel
     * writes no header, reading has to start exactly where that write began.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<CategoryData>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsCategory> {
        override fun createFromParcel(parcel: Parcel): NewsCategory {
            return NewsCategory(parcel)
        }

        override fun newArray(size: Int): Array<NewsCategory?> {
            return arrayOfNulls(size)
        }
    }
}
