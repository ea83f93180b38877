/*
 * Holds a quiz validation result that Gson reads from is_valid and errors, and passes it between
 * Android components as a Parcelable: the flag is written as an int, then the error list, and both
 * are read back in that order.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DerivativeQuizValidateQuestion(
    @SerializedName("is_valid")
    val isValid: Boolean,
    @SerializedName("errors")
    val errors: List<String>? = null
) : Parcelable {

    /**
     * Reads in the same order as writeToParcel; a null errors list comes back null, not empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isValid) 1 else 0)
        parcel.writeStringList(errors)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DerivativeQuizValidateQuestion> {
        override fun createFromParcel(parcel: Parcel): DerivativeQuizValidateQuestion {
            return DerivativeQuizValidateQuestion(parcel)
        }

        override fun newArray(size: Int): Array<DerivativeQuizValidateQuestion?> {
            return arrayOfNulls(size)
        }
    }

}
