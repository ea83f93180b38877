package app.indicator2

import android.os.Parcel
import android.os.Parcelable
import app.exchange.parcel.ParcelableCreator
import util.JsonUtils

/** Bollinger bands: the middle average and the bands above and below it. Each value is written as a presence flag (0 = null) and the value, in this order. */
data class BollData(
    @JvmField val upper: Double?,
    @JvmField val middle: Double?,
    @JvmField val lower: Double?,
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(6) as Parcelable.Creator<BollData>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (value in listOf(upper, middle, lower)) {
            value?.also { JsonUtils.writeFlagAndDouble(dest, 1, it) } ?: dest.writeInt(0)
        }
    }
}
