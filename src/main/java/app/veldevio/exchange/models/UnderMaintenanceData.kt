/*
 * Carries heading, description and link text parsed by Gson, and passes them between Android
 * components as a Parcelable; every field defaults to an empty string.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UnderMaintenanceData(
    @SerializedName("heading")
    val heading: String = "",
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("link")
    val link: String = "",
    @SerializedName("link_lable")
    val link_lable: String = ""
) : Parcelable, JSONConvertible {

    /**
     * Reads the four strings in writeToParcel's order, turning any null into an empty string so
     * the fields stay non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeString(desc)
        parcel.writeString(link)
        parcel.writeString(link_lable)
    }

    /**
     * Zero because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UnderMaintenanceData> {
        override fun createFromParcel(parcel: Parcel): UnderMaintenanceData {
            return UnderMaintenanceData(parcel)
        }

        override fun newArray(size: Int): Array<UnderMaintenanceData?> {
            return arrayOfNulls(size)
        }
    }
}
