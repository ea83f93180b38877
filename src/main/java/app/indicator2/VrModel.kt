/*
 * Holds two optional values, vr and maVr, and writes them to an Android Parcel in that order. Each
 * is an int 0 for null or, through writeFlagAndDouble, flag 1 followed by the double.
 */
package app.indicator2

import android.os.Parcel
import android.os.Parcelable
import app.exchange.parcel.ParcelableCreator
import util.JsonUtils

data class VrModel(
    @JvmField val vr: Double?,
    val maVr: Double?,
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(24) as Parcelable.Creator<VrModel>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        vr?.also {
            JsonUtils.writeFlagAndDouble(dest, 1, it)
        } ?: dest.writeInt(0)

        maVr?.also {
            JsonUtils.writeFlagAndDouble(dest, 1, it)
        } ?: dest.writeInt(0)
    }
}
