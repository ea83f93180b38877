/*
 * Carries four optional indicator values and writes them into an Android Parcel in the fixed order
 * rsi6, rsi12, rsi14, rsi24. The static CREATOR is what Android uses to rebuild the object, so its
 * reads must follow this same order.
 */
package app.indicator2

import android.os.Parcel
import android.os.Parcelable
import app.exchange.parcel.ParcelableCreator
import util.JsonUtils

data class RsiModel(
    val rsi6: Double?,
    val rsi12: Double?,
    val rsi14: Double?,
    val rsi24: Double?,
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(20) as Parcelable.Creator<RsiModel>
    }

    /**
     * Zero declares that no file descriptors are placed in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is written as a presence flag (0 = null) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        rsi6?.also {
            JsonUtils.writeFlagAndDouble(dest, 1, it)
        } ?: dest.writeInt(0)

        rsi12?.also {
            JsonUtils.writeFlagAndDouble(dest, 1, it)
        } ?: dest.writeInt(0)

        rsi14?.also {
            JsonUtils.writeFlagAndDouble(dest, 1, it)
        } ?: dest.writeInt(0)

        rsi24?.also {
            JsonUtils.writeFlagAndDouble(dest, 1, it)
        } ?: dest.writeInt(0)
    }
}
