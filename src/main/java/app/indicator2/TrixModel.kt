/*
 * Holds two optional values and writes them to an Android Parcel, trix first and then maTrix. Each
 * becomes an int 0 when null, or flag 1 plus the double via writeFlagAndDouble, so readers must
 * follow this order.
 */
package app.indicator2

import android.os.Parcel
import android.os.Parcelable
import app.exchange.parcel.ParcelableCreator
import util.JsonUtils

data class TrixModel(
    @JvmField val trix: Double?,
    val maTrix: Double?,
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(22) as Parcelable.Creator<TrixModel>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        trix?.also {
            JsonUtils.writeFlagAndDouble(dest, 1, it)
        } ?: dest.writeInt(0)

        maTrix?.also {
            JsonUtils.writeFlagAndDouble(dest, 1, it)
        } ?: dest.writeInt(0)
    }
}
