/*
 * Holds two flags and a string that Gson maps from JSON and that can be passed through an Android
 * Parcel. Creator reads the two flags and then the string in the same order that writeToParcel
 * writes them, so both must change together.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FuturesChart(
    @SerializedName("advanced_trading_view")
    val tradingAdvanceChart: Boolean = false,
    @SerializedName("lightweight_trading_view")
    val tradingLiteChart: Boolean = false,
    @SerializedName("default_futures_chart")
    val defaultFutureChart: String = "",
    ) : Parcelable, JSONConvertible {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean is written as 1 or 0, and createFromParcel reads any nonzero int back as
        // true.
        parcel.writeInt(if (tradingAdvanceChart) 1 else 0)
        parcel.writeInt(if (tradingLiteChart) 1 else 0)
        parcel.writeString(defaultFutureChart)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FuturesChart> {
        override fun createFromParcel(parcel: Parcel): FuturesChart {
            return FuturesChart(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FuturesChart?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FuturesChart> = Creator()
    }
}
