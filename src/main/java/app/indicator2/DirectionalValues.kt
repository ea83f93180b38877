package app.indicator2

import android.os.Parcel
import android.os.Parcelable
import app.exchange.parcel.ParcelableCreator
import util.JsonUtils

/** Directional movement: -DI, +DI, ADX and ADXR. Each value is written as a presence flag (0 = null) and the value, in this order. */
data class DirectionalValues(
    @JvmField val mdi: Double?,
    @JvmField val pdi: Double?,
    @JvmField val adx: Double?,
    @JvmField val adxr: Double?,
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(11) as Parcelable.Creator<DirectionalValues>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (value in listOf(mdi, pdi, adx, adxr)) {
            value?.also { JsonUtils.writeFlagAndDouble(dest, 1, it) } ?: dest.writeInt(0)
        }
    }
}
