/*
 * Carries one referral record that Gson fills from the JSON keys named in the annotations, and
 * makes it Parcelable so it can be passed between Android components. writeToParcel writes the ten
 * fields in constructor order, Creator.createFromParcel reads them back in that same order, and
 * CREATOR exposes the creator where Android looks for it.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class ReferralData(
    @field:SerializedName("total") val total: String = "",
    @field:SerializedName("jointype") val jointype: String = "",
    @field:SerializedName("actingtype") val actingtype: String = "",
    @field:SerializedName("updatetime") val updatetime: String = "",
    @field:SerializedName("inserttime") val inserttime: String = "",
    @field:SerializedName("level") val level: Int = 0,
    @field:SerializedName("email") val email: String = "",
    @field:SerializedName("phonenumber") val phonenumber: String = "",
    @field:SerializedName("uuid") val uuid: Int = 0,
    @field:SerializedName("commision") val commision: BigDecimal = BigDecimal.ZERO
) : JSONConvertible, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here must match the reads in createFromParcel; a Parcel stores no field
        // names, so reordering either side swaps values between fields.
        dest.apply {
            writeString(total)
            writeString(jointype)
            writeString(actingtype)
            writeString(updatetime)
            writeString(inserttime)
            writeInt(level)
            writeString(email)
            writeString(phonenumber)
            writeInt(uuid)
            // The BigDecimal goes in as a Serializable, so the read side must cast it back to
            // BigDecimal.
            writeSerializable(commision)
        }
    }

    class Creator : Parcelable.Creator<ReferralData> {
        override fun createFromParcel(source: Parcel): ReferralData {
            return source.run {
                ReferralData(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readString()!!,
                    readString()!!,
                    readInt(),
                    readSerializable() as BigDecimal
                )
            }
        }

        override fun newArray(size: Int): Array<ReferralData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralData> = Creator()
    }
}
