package creators

import android.os.Parcel
import android.os.Parcelable
import app.database.worker.RecentSearchedPair
import java.math.BigDecimal

/**
 * Parcelable creator picked by kind; kind 18 reads a RecentSearchedPair back in the order its
 * writeToParcel writes it (a nullable number or flag is an int presence flag, then the value; a
 * BigDecimal is serialized; a list or set is a flag, its size, then its elements).
 */
class ParcelCreator(private val kind: Int) : Parcelable.Creator<RecentSearchedPair> {

    override fun createFromParcel(parcel: Parcel): RecentSearchedPair = when (kind) {
        18 -> readRecentSearchedPair(parcel)
        else -> throw IllegalStateException("no parcelable of kind $kind")
    }

    override fun newArray(size: Int): Array<RecentSearchedPair?> = when (kind) {
        18 -> arrayOfNulls(size)
        else -> throw IllegalStateException("no parcelable of kind $kind")
    }

    private fun Parcel.present(): Boolean = readInt() != 0
    private fun Parcel.optInt(): Int? = if (present()) readInt() else null
    private fun Parcel.optDouble(): Double? = if (present()) readDouble() else null
    private fun Parcel.optBoolean(): Boolean? = if (present()) readInt() != 0 else null
    private fun Parcel.decimal(): BigDecimal? = readSerializable() as BigDecimal?

    private fun readRecentSearchedPair(parcel: Parcel): RecentSearchedPair = with(parcel) {
        RecentSearchedPair(
            currency1 = readString().orEmpty(),
            currency2 = readString().orEmpty(),
            change = readDouble(),
            symbol = readString().orEmpty(),
            displayName = readString(),
            groupPrecision = readInt(),
            keywords = readString().orEmpty(),
            last = readString().orEmpty(),
            priceInOwnCurrency = readString().orEmpty(),
            label = readString().orEmpty(),
            type = readInt(),
            defaultLeverage = optInt(),
            favorite = optBoolean(),
            high = optDouble(),
            highestBid = optDouble(),
            leverageUpdatable = optBoolean(),
            low = optDouble(),
            lowestAsk = optDouble(),
            maxAmount = decimal(),
            minAmount = optDouble(),
            open = optDouble(),
            order = optInt(),
            pricing = if (present()) List(readInt()) { readDouble() } else null,
            quoteVolume = decimal(),
            status = readString(),
            step = optDouble(),
            category = readString(),
            tags = if (present()) HashSet<String>().also { set -> repeat(readInt()) { set.add(readString().orEmpty()) } } else null,
            volume = decimal(),
            minLeverage = optInt(),
            bid = decimal(),
            ask = decimal(),
            sellPriceInOwnCurrency = readString(),
            buyPriceInOwnCurrency = readString(),
            quoteSymbol = readString(),
            quoteType = readString(),
            maxLeverage = optInt(),
        )
    }
}
