package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One entry of a NewsSection, shaped like BannerData and CategoryData. Only the id is read.
 */
@Keep
data class Article(
    @SerializedName("id")
    val id: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Article> {
            override fun createFromParcel(parcel: Parcel): Article = Article(parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<Article>(size)
        }
    }
}
