/*
 * Holds an access token and a refresh token, both empty by default, mapped from same-named JSON
 * keys and written to a Parcel as two strings in that order.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Token(@SerializedName("accessToken")val accessToken: String = "", @SerializedName("refreshToken")val refreshToken: String = ""):JSONConvertible, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Token> {
        override fun createFromParcel(parcel: Parcel): Token {
            // Reads access then refresh, matching writeToParcel; a null string comes back empty.
            return Token(parcel.readString().orEmpty(), parcel.readString().orEmpty())
        }

        override fun newArray(size: Int): Array<Token?> {
            return arrayOfNulls(size)
        }
    }
}
