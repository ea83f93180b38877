package app.indicator2

import android.os.Parcel
import android.os.Parcelable
import app.exchange.parcel.ParcelableCreator
import util.JsonUtils

/** Bias of the close from its 6-, 12- and 24-candle averages. Each value is written as a presence flag (0 = null) and the value, in this order. */
data class BiasData(
    @JvmField val bias6: Double?,
    @JvmField val bias12: Double?,
    @JvmField val bias24: Double?,
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(5) as Parcelable.Creator<BiasData>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (value in listOf(bias6, bias12, bias24)) {
            value?.also { JsonUtils.writeFlagAndDouble(dest, 1, it) } ?: dest.writeInt(0)
        }
    }
}
