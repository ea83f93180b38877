/*
 * Holds one required value, num, and three optional averages, and writes them all to an Android
 * Parcel.
 */
package app.indicator2

import android.os.Parcel
import android.os.Parcelable
import app.exchange.parcel.ParcelableCreator
import util.JsonUtils

data class VolModel(
    val num: Double,
    val ma5: Double?,
    val ma10: Double?,
    val ma20: Double?,
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(23) as Parcelable.Creator<VolModel>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // num is non-null, so it is written as a bare double with no presence flag. A reader must
        // take it first, before the three flagged fields ma5, ma10 and ma20.
        dest.writeDouble(num)

        ma5?.also {
            JsonUtils.writeFlagAndDouble(dest, 1, it)
        } ?: dest.writeInt(0)

        ma10?.also {
            JsonUtils.writeFlagAndDouble(dest, 1, it)
        } ?: dest.writeInt(0)

        ma20?.also {
            JsonUtils.writeFlagAndDouble(dest, 1, it)
        } ?: dest.writeInt(0)
    }
}
