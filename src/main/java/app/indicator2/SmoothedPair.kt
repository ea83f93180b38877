package app.indicator2

import android.os.Parcel
import android.os.Parcelable
import app.exchange.parcel.ParcelableCreator
import util.JsonUtils

/** A deviation and its smoothed average. Each value is written as a presence flag (0 = null) and the value, in this order. */
data class SmoothedPair(
    @JvmField val deviation: Double?,
    @JvmField val smoothed: Double?,
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(10) as Parcelable.Creator<SmoothedPair>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (value in listOf(deviation, smoothed)) {
            value?.also { JsonUtils.writeFlagAndDouble(dest, 1, it) } ?: dest.writeInt(0)
        }
    }
}
