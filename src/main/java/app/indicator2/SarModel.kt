/*
 * Wraps one optional value, sar, for passing through an Android Parcel: a null is written as the
 * single int 0, otherwise writeFlagAndDouble writes flag 1 with the value.
 */
package app.indicator2

import android.os.Parcel
import android.os.Parcelable
import app.exchange.parcel.ParcelableCreator
import util.JsonUtils

data class SarModel(
    val sar: Double?
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(21) as Parcelable.Creator<SarModel>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        sar?.also {
            JsonUtils.writeFlagAndDouble(dest, 1, it)
        } ?: dest.writeInt(0)
    }
}
