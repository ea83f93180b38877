/*
 * Pairs the Android and iOS sections of a remote configuration, read from the JSON keys android
 * and ios. It becomes Parcelable by handing each section to Data's own writeToParcel and CREATOR.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class RemoteConfig(
    @SerializedName("android")
    val android: Data,
    @SerializedName("ios")
    val ios: Data
) : Parcelable, JSONConvertible {
    override fun describeContents() = 0

    /**
     * The Android section is written first and iOS second, which is the order createFromParcel
     * reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        android.writeToParcel(parcel, flags)
        ios.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<RemoteConfig> {
        override fun createFromParcel(parcel: Parcel) = RemoteConfig(
            Data.CREATOR.createFromParcel(parcel),
            Data.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<RemoteConfig?>(size)
    }
}
