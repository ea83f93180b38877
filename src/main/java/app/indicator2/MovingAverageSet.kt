package app.indicator2

import android.os.Parcel
import android.os.Parcelable
import app.exchange.parcel.ParcelableCreator
import util.JsonUtils

/** A candle's difference value and its 10-, 20-, 40- and 60-candle averages. Each value is written as a presence flag (0 = null) and the value, in this order. */
data class MovingAverageSet(
    @JvmField val value: Double?,
    @JvmField val ma10: Double?,
    @JvmField val ma20: Double?,
    @JvmField val ma40: Double?,
    @JvmField val ma60: Double?,
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(9) as Parcelable.Creator<MovingAverageSet>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (value in listOf(value, ma10, ma20, ma40, ma60)) {
            value?.also { JsonUtils.writeFlagAndDouble(dest, 1, it) } ?: dest.writeInt(0)
        }
    }
}
