/*
 * Models the user account profile, mapping JSON keys through Gson's serialized names and passing
 * the object between Android components as a Parcelable. writeToParcel flattens every constructor
 * property into a fixed sequence of ints, strings and nested parcelables. Creator.createFromParcel
 * reads that sequence back in the same order to rebuild the object. The two share no state and
 * depend only on agreeing on field order and encoding, so any property that is added, removed or
 * reordered must change in both places together.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class User(
    @SerializedName("active")
    val active: Boolean = false,
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("antiphishing_code")
    val antiphishingCode: String? = "",
    @SerializedName("available_avatars")
    val availableAvatars: ArrayList<AvailableAvatar> = ArrayList(),
    @SerializedName("avatar")
    val avatar: Int = 0,
    @SerializedName("child")
    val child: Boolean = false,
    @SerializedName("corp_kyc")
    val corpKyc: Boolean = false,
    @SerializedName("country")
    val country: String? = "",
    @SerializedName("currency")
    val currency: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("emailverified")
    val emailverified: Boolean = false,
    @SerializedName("firstname")
    val firstname: String? = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("ipverification")
    val ipverification: Boolean = false,
    @SerializedName("kyc_provider")
    val kycProvider: String? = "",
    @SerializedName("kycverified")
    val kycverified: Boolean = false,
    @SerializedName("language")
    val language: String? = "",
    @SerializedName("lastname")
    val lastname: String? = "",
    @SerializedName("level")
    val level: Level = Level(),
    @SerializedName("parent")
    val parent: Boolean = false,
    @SerializedName("parent_id")
    val parentId: Int = 0,
    @SerializedName("parent_name")
    val parentName: String? = "",
    @SerializedName("phonenumber")
    val phonenumber: String? = "",
    @SerializedName("phoneverified")
    val phoneverified: Boolean = false,
    @SerializedName("referralcode")
    val referralcode: String? = "",
    @SerializedName("tenancy_name")
    val tenancyName: String? = "",
    @SerializedName("token")
    val token: Token = Token(),
    @SerializedName("twofaenabled")
    var twofaenabled: Boolean = false,
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("usebonus")
    val usebonus: Boolean = false,
    @SerializedName("username")
    val username: String? = "",
    @SerializedName("usetokens")
    val usetokens: Boolean = false,
    @SerializedName("uuid")
    val uuid: Int = 0,
    @SerializedName("general_survey")
    val generalSurvey: Boolean = true,
    @SerializedName("kyc_level")
    val kycLevel: Int? = null,
    @SerializedName("feature_config")
    val featureConfig: FeatureConfig? = null
) : JSONConvertible, Parcelable {

    /** Whether the convert screen was last left in switched (mirrored amount) mode; not parcelled. */
    @SerializedName("last_switched_status")
    var lastSwitchedStatus: Boolean = false

    // lastSwitchedStatus is declared outside the constructor, so the data class's equals,
    // hashCode, copy and toString also leave it out. Here booleans are encoded as 1 or 0 ints, and
    // strings go through writeString, which accepts null, so the nullable String fields need no
    // presence marker.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (active) 1 else 0)
        dest.writeString(address)
        dest.writeString(antiphishingCode)
        // An empty list writes only a count of 0 and no entries.
        dest.writeInt(availableAvatars.size)
        availableAvatars.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(avatar)
        dest.writeInt(if (child) 1 else 0)
        dest.writeInt(if (corpKyc) 1 else 0)
        dest.writeString(country)
        dest.writeString(currency)
        dest.writeString(email)
        dest.writeInt(if (emailverified) 1 else 0)
        dest.writeString(firstname)
        dest.writeInt(id)
        dest.writeInt(if (ipverification) 1 else 0)
        dest.writeString(kycProvider)
        dest.writeInt(if (kycverified) 1 else 0)
        dest.writeString(language)
        dest.writeString(lastname)
        // Level and Token are non-null properties, so they are written with no presence flag, and
        // the reader calls their CREATORs unconditionally at the matching positions.
        level.writeToParcel(dest, flags)
        dest.writeInt(if (parent) 1 else 0)
        dest.writeInt(parentId)
        dest.writeString(parentName)
        dest.writeString(phonenumber)
        dest.writeInt(if (phoneverified) 1 else 0)
        dest.writeString(referralcode)
        dest.writeString(tenancyName)
        token.writeToParcel(dest, flags)
        // twofaenabled is a var, so the parcel holds whatever value it has at write time, which is
        // not necessarily the value parsed from JSON.
        dest.writeInt(if (twofaenabled) 1 else 0)
        dest.writeString(type)
        dest.writeInt(if (usebonus) 1 else 0)
        dest.writeString(username)
        dest.writeInt(if (usetokens) 1 else 0)
        dest.writeInt(uuid)
        dest.writeInt(if (generalSurvey) 1 else 0)
        // kycLevel gets a presence flag: a value of 3 writes 1 and then 3, while null writes only
        // 0. The reader must consume the second int only when the flag is non-zero, or every later
        // field would shift by one.
        dest.writeInt(if (kycLevel != null) 1 else 0)
        kycLevel?.let { dest.writeInt(it) }
        // featureConfig uses the same presence-flag scheme, and its nested payload follows only
        // when the flag is 1.
        dest.writeInt(if (featureConfig != null) 1 else 0)
        if (featureConfig != null) {
            featureConfig.writeToParcel(dest, flags)
        }
    }

    // Returning 0 signals that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            val active = parcel.readInt() != 0
            val address = parcel.readString()
            val antiphishingCode = parcel.readString()
            // Avatars are written as a count followed by each entry without null markers
            val avatarCount = parcel.readInt()
            // The count sizes the list up front, and a count of 0 leaves it empty because the loop
            // then reads nothing.
            val availableAvatars = ArrayList<AvailableAvatar>(avatarCount)
            for (i in 0 until avatarCount) {
                availableAvatars.add(AvailableAvatar.CREATOR.createFromParcel(parcel))
            }
            // Arguments are positional and Kotlin evaluates them left to right, so each read
            // consumes the parcel in exactly the order writeToParcel wrote it. Their order must
            // also match the constructor's parameter order, because a misplaced Int or String
            // would still compile but land in the wrong property. lastSwitchedStatus is not among
            // them, so it comes back as false.
            return User(
                active,
                address,
                antiphishingCode,
                availableAvatars,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                Level.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                Token.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) FeatureConfig.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Slots start as null and are filled by the caller when a typed array of users is
         * unparcelled.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
