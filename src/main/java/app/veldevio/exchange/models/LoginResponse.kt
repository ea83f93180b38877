/*
 * Bundles config, permission, token and user from a login reply so it can be read from JSON and
 * passed between Android components as a Parcelable. writeToParcel writes the four parts in a
 * fixed order, and createFromParcel reads them back in that same order, so the two must change
 * together.
 */
package app.veldevio.exchange.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginResponse(
    @SerializedName(value = "config")
    val config: Config = Config(),
    @SerializedName(value = "permission")
    val permission: Permission = Permission(),
    @SerializedName(value = "token")
    val token: Token = Token(),
    @SerializedName(value = "user")
    val user: User = User()
): JSONConvertible, Parcelable {
    companion object CREATOR : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse {
            // Each part reads its own bytes from the shared parcel, so swapping two reads here
            // would misread the data.
            return LoginResponse(
                parcelableCreator<Config>().createFromParcel(parcel),
                Permission.CREATOR.createFromParcel(parcel),
                Token.CREATOR.createFromParcel(parcel),
                User.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        config.writeToParcel(dest, flags)
        permission.writeToParcel(dest, flags)
        token.writeToParcel(dest, flags)
        user.writeToParcel(dest, flags)
    }
}
