/*
 * Holds one banner record that Gson fills from the JSON keys named in each @SerializedName, with
 * every field given an empty or zero default. It also implements Parcelable by hand: writeToParcel
 * writes the eight fields in declaration order, and the nested Creator rebuilds a Banner by
 * reading them back in exactly that order. Android reaches that Creator through the static CREATOR
 * field.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Banner(
    @SerializedName("color")
    var color: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("link")
    val link: String = "",
    @SerializedName("mobile_url")
    val mobileUrl: String = "",
    @SerializedName("tab_url")
    val tabUrl: String = "",
    @SerializedName("timestamp")
    val timestamp: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("color_dark")
    val colorDark: String = "",
) : JSONConvertible, Parcelable {

    /**
     * This order is the parcel layout: any change must be mirrored in Creator.createFromParcel, or
     * values are read back into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeInt(id)
        parcel.writeString(link)
        parcel.writeString(mobileUrl)
        parcel.writeString(tabUrl)
        parcel.writeString(timestamp)
        parcel.writeString(url)
        parcel.writeString(colorDark)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            // Reads in the same order writeToParcel wrote, passing the values positionally to the
            // constructor; each !! throws NullPointerException if a string read back is null.
            return Banner(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = Creator()
    }
}
