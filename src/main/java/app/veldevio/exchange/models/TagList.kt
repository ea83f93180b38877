/*
 * Holds the list of tags under the JSON key data and writes it to a Parcel as a count followed by
 * each tag in order; reading takes the count first, then that many tags.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TagList(@SerializedName("data") val data: List<Tag>) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix tells createFromParcel how many tags to read; an empty list writes only
        // 0.
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagList> {
        override fun createFromParcel(parcel: Parcel): TagList {
            return TagList(
                mutableListOf<Tag>().apply {
                    val count = parcel.readInt()
                    for (i in 0 until count) {
                        add(Tag.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<TagList?> {
            return arrayOfNulls(size)
        }
    }
}
