/*
 * Holds a push topic decoded by Gson from "title" and "topic", plus an isSubscribed flag that
 * starts true and has no @SerializedName, so Gson matches it by its field name. It is passed
 * between Android components as a Parcelable, and writeToParcel and Creator must handle the three
 * values in the same order.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PushTopic(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("topic")
    val topic: String = "",
    var isSubscribed : Boolean = true
): JSONConvertible, Parcelable {

    /**
     * Writes title, topic and the flag in that fixed order, with the flag as 1 or 0, because
     * Parcel has no plain boolean write here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(topic)
        parcel.writeInt(if (isSubscribed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PushTopic> {
        /**
         * Reads the values back in write order; a null string becomes "" and any nonzero int means
         * subscribed.
         */
        override fun createFromParcel(parcel: Parcel): PushTopic {
            return PushTopic(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt() != 0 )
        }

        override fun newArray(size: Int): Array<PushTopic?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushTopic> = Creator()
    }
}
