package app.veldevio.exchange.evdavan.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.exchange.parcel.ParcelableCreator
import app.veldevio.exchange.models.JSONConvertible
import com.google.gson.annotations.SerializedName

/**
 * A device the user is signed in on (device history, user/device): the row shows its device name
 * with a phone icon for the "Mobile" login type, its IP, country and last-active timestamp; the
 * remove action sends its device_id. Parcelled in field order, as ParcelableCreator kind 4 reads it.
 */
@Keep
data class ActiveDevice(
    @SerializedName("country") val country: String?,
    @SerializedName("device") val device: String?,
    @SerializedName("device_id") val deviceId: Int,
    @SerializedName("ip") val ip: String?,
    @SerializedName("login_type") val loginType: String?,
    @SerializedName("os") val os: String?,
    @SerializedName("platform") val platform: String?,
    @SerializedName("timestamp") val timestamp: String?,
) : JSONConvertible, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(device)
        parcel.writeInt(deviceId)
        parcel.writeString(ip)
        parcel.writeString(loginType)
        parcel.writeString(os)
        parcel.writeString(platform)
        parcel.writeString(timestamp)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = ParcelableCreator(4) as Parcelable.Creator<ActiveDevice>
    }
}
