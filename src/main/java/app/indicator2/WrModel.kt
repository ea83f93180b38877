/*
 * Holds three optional values and writes them to an Android Parcel in the order wr1, wr2, wr3.
 */
package app.indicator2

import android.os.Parcel
import android.os.Parcelable
import app.exchange.parcel.ParcelableCreator
import util.JsonUtils

data class WrModel(
    val wr1: Double?,
    val wr2: Double?,
    val wr3: Double?,
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(25) as Parcelable.Creator<WrModel>
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every field takes the same shape: an int 0 when null, otherwise writeFlagAndDouble with flag
     * 1. A reader must therefore check each flag before reading a double, and keep the wr1, wr2,
     * wr3 order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        wr1?.also {
            JsonUtils.writeFlagAndDouble(dest, 1, it)
        } ?: dest.writeInt(0)

        wr2?.also {
            JsonUtils.writeFlagAndDouble(dest, 1, it)
        } ?: dest.writeInt(0)

        wr3?.also {
            JsonUtils.writeFlagAndDouble(dest, 1, it)
        } ?: dest.writeInt(0)
    }
}
