package app.indicator2

import android.os.Parcel
import android.os.Parcelable
import app.exchange.parcel.ParcelableCreator
import util.JsonUtils

/** BRAR: the buying-willingness (BR) and popularity (AR) ratios. Each value is written as a presence flag (0 = null) and the value, in this order. */
data class BrarData(
    @JvmField val br: Double?,
    @JvmField val ar: Double?,
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(7) as Parcelable.Creator<BrarData>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (value in listOf(br, ar)) {
            value?.also { JsonUtils.writeFlagAndDouble(dest, 1, it) } ?: dest.writeInt(0)
        }
    }
}
