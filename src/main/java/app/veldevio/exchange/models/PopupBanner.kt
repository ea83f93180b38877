/*
 * Carries a popup banner string, numeric id, link and timestamp string parsed from JSON, each
 * defaulting to empty or zero. writeToParcel and the private Parcel constructor exchange the
 * fields in the order banner, id, link, timestamp, and that order must match on both sides.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PopupBanner(
    @SerializedName("banner")
    val banner: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("link")
    val link: String = "",
    @SerializedName("timestamp")
    val timestamp: String = "",
) : Parcelable {
    /**
     * A null string read from the parcel falls back to "", so the non-null String fields never
     * hold null.
     */
    private constructor(parcelIn: Parcel) : this(
        banner = parcelIn.readString() ?: "",
        id = parcelIn.readInt(),
        link = parcelIn.readString() ?: "",
        timestamp = parcelIn.readString() ?: "",
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(banner)
        dest.writeInt(id)
        dest.writeString(link)
        dest.writeString(timestamp)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PopupBanner> {
            override fun createFromParcel(parcel: Parcel): PopupBanner {
                return PopupBanner(parcel)
            }

            override fun newArray(size: Int): Array<PopupBanner?> = arrayOfNulls(size)
        }
    }
}
