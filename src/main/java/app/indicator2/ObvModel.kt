package app.indicator2

import android.os.Parcel
import android.os.Parcelable
import app.exchange.parcel.ParcelableCreator
import util.JsonUtils

/** On-balance volume and its average. Each value is written as a presence flag (0 = null) and the value, in this order. */
data class ObvModel(
    @JvmField val obv: Double?,
    @JvmField val maObv: Double?,
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(18) as Parcelable.Creator<ObvModel>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (value in listOf(obv, maObv)) {
            value?.also { JsonUtils.writeFlagAndDouble(dest, 1, it) } ?: dest.writeInt(0)
        }
    }
}
