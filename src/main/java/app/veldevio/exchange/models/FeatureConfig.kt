/*
 * Two feature switches, general survey and derivative quiz, are read by Gson and passed between
 * Android components as a Parcelable. Both are off when missing.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeatureConfig(
    @SerializedName("general_survey")
    val generalSurvey: Boolean = false,
    @SerializedName("derivative_quiz")
    val derivativeQuiz: Boolean = false
): JSONConvertible, Parcelable {
    /**
     * Reads the two flags in the order writeToParcel wrote them; changing the order on either side
     * alone would swap the switches.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Each Boolean goes out as 1 or 0 to match the != 0 checks on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (generalSurvey) 1 else 0)
        parcel.writeInt(if (derivativeQuiz) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeatureConfig> {
        override fun createFromParcel(parcel: Parcel): FeatureConfig {
            return FeatureConfig(parcel)
        }

        override fun newArray(size: Int): Array<FeatureConfig?> {
            return arrayOfNulls(size)
        }
    }

}
