/*
 * Wraps the single token string taken from the JSON key "token" and parcels it as one string,
 * which is the only value written and read.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PreCheckResponse(
    @SerializedName("token")
    val token: String = "",
) : JSONConvertible, Parcelable {
    /**
     * readString may return null, and the elvis fallback turns that into "", so token is never
     * null after unparcelling.
     */
    private constructor(parcelIn: Parcel) : this(
        token = parcelIn.readString() ?: ""
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreCheckResponse> {
            override fun createFromParcel(parcel: Parcel): PreCheckResponse {
                return PreCheckResponse(parcel)
            }

            override fun newArray(size: Int): Array<PreCheckResponse?> = arrayOfNulls(size)
        }
    }
}
