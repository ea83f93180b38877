package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One avatar the user may pick. User.avatar holds the id of the chosen one; isSelected is set on
 * the screen only, never sent.
 */
@Keep
data class AvailableAvatar(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("url")
    val url: String = "",
    var isSelected: Boolean = false
) : Parcelable {
    // The order here must match createFromParcel: id, url, then the selected flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(url)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AvailableAvatar> {
            override fun createFromParcel(parcel: Parcel): AvailableAvatar =
                AvailableAvatar(parcel.readInt(), parcel.readString().orEmpty(), parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<AvailableAvatar>(size)
        }
    }
}
