package app.indicator2

import android.os.Parcel
import android.os.Parcelable
import app.exchange.parcel.ParcelableCreator
import util.JsonUtils

/** Stochastic K, D and J of a candle. Each value is written as a presence flag (0 = null) and the value, in this order. */
data class KdjModel(
    @JvmField val k: Double?,
    @JvmField val d: Double?,
    @JvmField val j: Double?,
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(14) as Parcelable.Creator<KdjModel>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (value in listOf(k, d, j)) {
            value?.also { JsonUtils.writeFlagAndDouble(dest, 1, it) } ?: dest.writeInt(0)
        }
    }
}
