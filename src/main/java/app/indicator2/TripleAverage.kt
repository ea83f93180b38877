/*
 * Holds three moving averages and writes them as plain doubles in ma5, ma10, ma30 order with no
 * presence flags, so ParcelableCreator kind 15 must read exactly three doubles in that order.
 */
package app.indicator2

import android.os.Parcel
import android.os.Parcelable
import app.exchange.parcel.ParcelableCreator

/** Three moving averages of a candle (5, 10 and 30 candles), always present. */
data class TripleAverage(
    @JvmField val ma5: Double,
    @JvmField val ma10: Double,
    @JvmField val ma30: Double,
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(15) as Parcelable.Creator<TripleAverage>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(ma5)
        dest.writeDouble(ma10)
        dest.writeDouble(ma30)
    }
}
