/*
 * Carries three integer settings that Gson maps from JSON keys, and makes them Parcelable by hand.
 * writeToParcel emits the fields in declaration order, and the Parcel constructor reads them back
 * in that same order, so any added or reordered field must change on both sides together.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SplashConfig(
    @SerializedName("withdrawTime")
    val withdrawTime: Int,
    @SerializedName("derivative_quiz_skip_limit")
    val derivativeQuizSkipLimit: Int,
    @SerializedName("bdt_fee_discount_percentage")
    val bdtFeeDiscountPercentage: Int
) : JSONConvertible, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeInt(withdrawTime)
        parcel.writeInt(derivativeQuizSkipLimit)
        parcel.writeInt(bdtFeeDiscountPercentage)
    }

    /**
     * Zero means the flattened content holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * unparceling looks up.
     */
    companion object CREATOR : Parcelable.Creator<SplashConfig> {
        override fun createFromParcel(parcel: Parcel): SplashConfig {
            return SplashConfig(parcel)
        }

        override fun newArray(size: Int): Array<SplashConfig?> {
            return arrayOfNulls(size)
        }
    }
}
