/*
 * Holds mutable filter choices: a coin, a from/to pair of Longs, four period flags, three
 * order-type flags and buy/sell flags, with nothing enforcing that only one flag per group is set.
 * It passes between Android components as a Parcelable. writeToParcel writes the coin, then the
 * two Longs, then nine Booleans as 1/0 ints, and the Parcel constructor reads them back in exactly
 * that sequence.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Filter options: coin, time range, period, order type and side.
 */
@Keep
data class Filter(
    var coin: String = "",
    var from: Long = 0L,
    var to: Long = 0L,
    var oneDay: Boolean = false,
    var oneWeek: Boolean = false,
    var oneMonth: Boolean = false,
    var threeMonth: Boolean = false,
    var limit: Boolean = false,
    var market: Boolean = false,
    var stopLimit: Boolean = false,
    var buy: Boolean = false,
    var sell: Boolean = false
) : Parcelable {
    /**
     * Kotlin's default-arguments constructor as the Java sheets call it: each set bit of mask (bit 0
     * coin … bit 11 sell) takes that property's default.
     */
    constructor(coin: String?, from: Long, to: Long, oneDay: Boolean, oneWeek: Boolean, oneMonth: Boolean, threeMonth: Boolean,
        limit: Boolean, market: Boolean, stopLimit: Boolean, buy: Boolean, sell: Boolean, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0 || coin == null) "" else coin, if (mask and 2 != 0) 0L else from, if (mask and 4 != 0) 0L else to,
        mask and 8 == 0 && oneDay, mask and 16 == 0 && oneWeek, mask and 32 == 0 && oneMonth, mask and 64 == 0 && threeMonth, mask and 128 == 0 && limit, mask and 256 == 0 && market, mask and 512 == 0 && stopLimit, mask and 1024 == 0 && buy, mask and 2048 == 0 && sell)

    /**
     * Reads must match writeToParcel one for one. A skipped or reordered read shifts every later
     * value, for example reading an Int where a Long was written. Each Boolean comes back true for
     * any non-zero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Booleans go out as 1 or 0 ints, paired with the != 0 checks in the Parcel constructor. from
     * and to keep their full 64-bit value through writeLong.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coin)
        parcel.writeLong(from)
        parcel.writeLong(to)
        parcel.writeInt(if (oneDay) 1 else 0)
        parcel.writeInt(if (oneWeek) 1 else 0)
        parcel.writeInt(if (oneMonth) 1 else 0)
        parcel.writeInt(if (threeMonth) 1 else 0)
        parcel.writeInt(if (limit) 1 else 0)
        parcel.writeInt(if (market) 1 else 0)
        parcel.writeInt(if (stopLimit) 1 else 0)
        parcel.writeInt(if (buy) 1 else 0)
        parcel.writeInt(if (sell) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR by name to rebuild a Filter. newArray returns an array of the given
     * size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel): Filter {
            return Filter(parcel)
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }
}
