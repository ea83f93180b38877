/*
 * Models one answer option read from JSON (its label, value and optional url) plus mutable
 * isSelected, isRightAnswer and showAction flags, and moves it through an Android Parcel in a
 * matching write and read order.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DerivativeAnswer(

    @SerializedName("label")
    val label: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("url")
    val url: String? = "",
    var isSelected: Boolean = false,
    var isRightAnswer: Boolean = false,
    var showAction: Boolean? = false

): JSONConvertible, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
        // writeString accepts null and readString returns it, so url needs no presence marker.
        parcel.writeString(url)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isRightAnswer) 1 else 0)

        // showAction is a nullable Boolean, so a marker comes first: null writes 0, true writes 1
        // then 1, and false writes 1 then 0.
        if (showAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showAction!! ) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DerivativeAnswer> {
        override fun createFromParcel(parcel: Parcel): DerivativeAnswer {
            return DerivativeAnswer(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if ( parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
            )
        }

        override fun newArray(size: Int): Array<DerivativeAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
