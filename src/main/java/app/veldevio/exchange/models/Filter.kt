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
     * Reads follow the write order exactly: coin, from, to, then nine flags as ints. A new field
     * must go in the same position in both places.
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
     * Each Boolean is written as 1 or 0, and reading treats any nonzero value as true.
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
     * Android looks up CREATOR to rebuild a Filter from a Parcel.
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
