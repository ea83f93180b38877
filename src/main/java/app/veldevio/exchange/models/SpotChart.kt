/*
 * Holds which spot chart views are enabled and the default chart name, read from JSON and passed
 * between components as a `Parcelable`. The writer and the creator handle the three fields in the
 * same order.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpotChart(
        @SerializedName("lightweight_trading_view") val tradingLiteChart: Boolean = false,
        @SerializedName("advanced_trading_view") val tradingAdvanceChart: Boolean = false,
        @SerializedName("default_spot_chart") val defaultSpotChart: String = ""
) : Parcelable, JSONConvertible {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Booleans are written as 1 or 0, and the creator maps any nonzero value back to true.
        parcel.writeInt(if (tradingLiteChart) 1 else 0)
        parcel.writeInt(if (tradingAdvanceChart) 1 else 0)
        parcel.writeString(defaultSpotChart)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SpotChart> {
        override fun createFromParcel(parcel: Parcel): SpotChart {
            // The reads follow the write order: lite flag, advanced flag, then default chart.
            return SpotChart(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SpotChart?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpotChart> = Creator()
    }
}
