/*
 * Holds a list of articles read from the JSON key data and makes it Parcelable by writing the
 * article count and then each article, which CREATOR reads back in that same order.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewsSection(
    @SerializedName("data") val data: List<Article>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many articles follow; an empty list
        // writes just 0.
        parcel.writeInt(data.size)
        for (article in data) {
            article.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsSection> {
            override fun createFromParcel(parcel: Parcel): NewsSection {
                val count = parcel.readInt()
                val list = ArrayList<Article>(count)
                for (i in 0 until count) {
                    list.add(Article.CREATOR.createFromParcel(parcel))
                }
                return NewsSection(list)
            }

            override fun newArray(size: Int) = arrayOfNulls<NewsSection>(size)
        }
    }
}
