package app.indicator2

import android.os.Parcel
import android.os.Parcelable
import app.exchange.parcel.ParcelableCreator
import util.JsonUtils

/** Ease of movement: the running EMV sum and its average. Each value is written as a presence flag (0 = null) and the value, in this order. */
data class EmvData(
    @JvmField val sum: Double?,
    @JvmField val maEmv: Double?,
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(12) as Parcelable.Creator<EmvData>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (value in listOf(sum, maEmv)) {
            value?.also { JsonUtils.writeFlagAndDouble(dest, 1, it) } ?: dest.writeInt(0)
        }
    }
}
