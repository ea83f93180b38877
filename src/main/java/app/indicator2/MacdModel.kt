package app.indicator2

import android.os.Parcel
import android.os.Parcelable
import app.exchange.parcel.ParcelableCreator
import util.JsonUtils

/** MACD: the DIF line, its DEA average and the histogram value. Each value is written as a presence flag (0 = null) and the value, in this order. */
data class MacdModel(
    @JvmField val dif: Double?,
    @JvmField val dea: Double?,
    @JvmField val macd: Double?,
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(16) as Parcelable.Creator<MacdModel>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (value in listOf(dif, dea, macd)) {
            value?.also { JsonUtils.writeFlagAndDouble(dest, 1, it) } ?: dest.writeInt(0)
        }
    }
}
