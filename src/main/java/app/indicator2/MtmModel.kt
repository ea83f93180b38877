package app.indicator2

import android.os.Parcel
import android.os.Parcelable
import app.exchange.parcel.ParcelableCreator
import util.JsonUtils

/** Momentum and its average. Each value is written as a presence flag (0 = null) and the value, in this order. */
data class MtmModel(
    @JvmField val mtm: Double?,
    @JvmField val maMtm: Double?,
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(17) as Parcelable.Creator<MtmModel>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (value in listOf(mtm, maMtm)) {
            value?.also { JsonUtils.writeFlagAndDouble(dest, 1, it) } ?: dest.writeInt(0)
        }
    }
}
