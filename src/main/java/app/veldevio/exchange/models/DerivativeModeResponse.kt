/*
 * Wraps the mode string of a JSON response and moves it through an Android Parcel as a single
 * string.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DerivativeModeResponse(@SerializedName("mode") val mode: String): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DerivativeModeResponse> {
        override fun createFromParcel(parcel: Parcel): DerivativeModeResponse {
            // mode is non-null, so writeToParcel never stores null here, and the !! assertion
            // throws only on a parcel written some other way.
            return DerivativeModeResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DerivativeModeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
