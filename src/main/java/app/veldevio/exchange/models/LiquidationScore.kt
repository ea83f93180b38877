/*
 * Holds a symbol's liquidation score and two display flags, a popup and a banner, read from JSON
 * or carried in a Parcel. Booleans are stored in the Parcel as ints, and Creator reads fields back
 * in the order writeToParcel writes them.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiquidationScore(
    @SerializedName("symbol") val symbol: String = "",
    @SerializedName("liq_score") val liqScore: Int = 0,
    @SerializedName("show_popup") val showPopup: Boolean = false,
    @SerializedName("show_banner") val showBanner: Boolean = false
) : Parcelable, JSONConvertible {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(symbol)
        dest.writeInt(liqScore)
        // Each boolean is written as 1 for true and 0 for false, because the Parcel gets plain
        // ints here.
        dest.writeInt(if (showPopup) 1 else 0)
        dest.writeInt(if (showBanner) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<LiquidationScore> {
        override fun createFromParcel(parcel: Parcel): LiquidationScore = LiquidationScore(
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<LiquidationScore?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiquidationScore> = Creator()
    }
}
