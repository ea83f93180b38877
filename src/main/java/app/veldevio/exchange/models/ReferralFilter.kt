/*
 * Holds a filter for referral lists: a from/to range as two Longs and six on/off flags for three
 * levels and three kinds of trading. Being Parcelable, it can be passed between Android
 * components. writeToParcel and CREATOR must keep the same field order.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ReferralFilter(
    var from: Long = 0L,
    var to: Long = 0L,
    var levelOne: Boolean = false,
    var levelTwo: Boolean = false,
    var levelThree: Boolean = false,
    var spotTrading: Boolean = false,
    var derivativesTrading: Boolean = false,
    var otcTrading: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(from)
        parcel.writeLong(to)
        // Each flag is written as 1 or 0, and reading it back treats any nonzero int as true.
        parcel.writeInt(if (levelOne) 1 else 0)
        parcel.writeInt(if (levelTwo) 1 else 0)
        parcel.writeInt(if (levelThree) 1 else 0)
        parcel.writeInt(if (spotTrading) 1 else 0)
        parcel.writeInt(if (derivativesTrading) 1 else 0)
        parcel.writeInt(if (otcTrading) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ReferralFilter> {
        /**
         * Reads two longs, then six ints, in the order writeToParcel wrote them, so reordering
         * either side alone shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel) = ReferralFilter(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ReferralFilter?> {
            return arrayOfNulls(size)
        }
    }
}
