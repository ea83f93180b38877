/*
 * Carries one country entry parsed by Gson, holding its dial code, flag, ISO code, name and a
 * phone sign-up flag, and makes it Parcelable. writeToParcel and Creator.createFromParcel must
 * keep the same field order, because the parcel is read back by position.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Country(
	@SerializedName("dialcode")
	val dialCode: String = "",
	@SerializedName("flag")
	val flag: String = "",
	@SerializedName("isocode")
	val isoCode: String = "",
	@SerializedName("name")
	val name: String = "",
	@SerializedName("phone_signup")
	val phoneSignup: Boolean = false
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(dialCode)
		parcel.writeString(flag)
		parcel.writeString(isoCode)
		parcel.writeString(name)
		// The flag is stored as 1 or 0, and createFromParcel turns any non-zero int back into
		// true.
		parcel.writeInt(if (phoneSignup) 1 else 0)
	}

	override fun describeContents(): Int = 0

	class Creator : Parcelable.Creator<Country> {
		override fun createFromParcel(parcel: Parcel): Country {
			// Strings that come back null fall back to empty strings, the same as the constructor
			// defaults.
			return Country(
				parcel.readString() ?: "",
				parcel.readString() ?: "",
				parcel.readString() ?: "",
				parcel.readString() ?: "",
				parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<Country?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Country> = Creator()
	}
}
