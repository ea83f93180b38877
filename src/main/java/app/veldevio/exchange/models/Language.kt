package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Language(
    @SerializedName("default") var default: Boolean = false,
    @SerializedName("lang") val lang: String = "",
    @SerializedName("rtl") val rtl: Boolean = false,
    @SerializedName("slug") val slug: String = "",
) : JSONConvertible, Parcelable {

    /** Row position in the language list, set when the list is shown. */
    @Transient var index: Int = 0

    /** Background of the language list while this language is picked; null keeps the list's own. */
    @Transient var backgroundResource: Int? = null

    /** Whether the server marks this language as having spell checking. */
    @SerializedName("hasSpellCheck") var hasSpellCheck: Boolean = false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and createFromParcel reads any nonzero int back as true.
        dest.writeInt(if (default) 1 else 0)
        dest.writeString(lang)
        dest.writeInt(if (rtl) 1 else 0)
        dest.writeString(slug)
        dest.writeInt(if (hasSpellCheck) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Language> {
        /**
         * Reads must follow the write order exactly. A null string read back becomes empty,
         * matching the defaults.
         */
        override fun createFromParcel(parcel: Parcel): Language = Language(
            parcel.readInt() != 0,
            parcel.readString() ?: "",
            parcel.readInt() != 0,
            parcel.readString() ?: "",
        ).apply { hasSpellCheck = parcel.readInt() != 0 }

        override fun newArray(size: Int): Array<Language?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Language> = Creator()
    }
}
