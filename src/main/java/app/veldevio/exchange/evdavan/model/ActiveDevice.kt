package app.veldevio.exchange.evdavan.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.exchange.parcel.ParcelableCreator
import com.google.gson.annotations.SerializedName

/**
 * A device signed in to the account, as the device history lists it. The parcel order (two
 * strings, the id, five strings) is the one ParcelableCreator's case 4 reads back.
 */
@Keep
data class ActiveDevice(
    @SerializedName("country") val country: String? = "",
    @SerializedName("device") val device: String? = "",
    @SerializedName("id") val deviceId: Int = 0,
    @SerializedName("device_name") val deviceName: String? = "",
    @SerializedName("ip") val ip: String? = "",
    @SerializedName("device_type") val loginType: String? = "",
    @SerializedName("os") val os: String? = "",
    @SerializedName("timestamp") val timestamp: String? = "",
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(country)
        dest.writeString(device)
        dest.writeInt(deviceId)
        dest.writeString(deviceName)
        dest.writeString(ip)
        dest.writeString(loginType)
        dest.writeString(os)
        dest.writeString(timestamp)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveDevice> = ParcelableCreator(4) as Parcelable.Creator<ActiveDevice>
    }
}
