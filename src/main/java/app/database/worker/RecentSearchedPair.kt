/*
 * Holds one trading pair entry with its prices, limits and leverage, and flattens it into an
 * Android Parcel. writeToParcel writes every property in declaration order. Each nullable number,
 * boolean, list or set gets a 0/1 presence flag first, while strings and BigDecimal values are
 * written directly. CREATOR is the static hook Android uses to rebuild instances, so what it reads
 * must follow exactly the order and flags that writeToParcel lays down.
 */
package app.database.worker

import android.os.Parcel
import android.os.Parcelable
import app.veldevio.exchange.models.JSONConvertible
import creators.ParcelCreator
import java.math.BigDecimal
import java.util.HashSet

data class RecentSearchedPair(
    @JvmField val currency1: String,
    @JvmField val currency2: String,
    @JvmField val change: Double,
    @JvmField val symbol: String,
    @JvmField val displayName: String?,
    @JvmField val groupPrecision: Int,
    @JvmField val keywords: String = "",
    @JvmField val last: String,
    @JvmField val priceInOwnCurrency: String,
    @JvmField val label: String = "",
    @JvmField val type: Int,
    @JvmField val defaultLeverage: Int? = null,
    @JvmField val favorite: Boolean? = null,
    @JvmField val high: Double? = null,
    @JvmField val highestBid: Double? = null,
    @JvmField val leverageUpdatable: Boolean? = null,
    @JvmField val low: Double? = null,
    @JvmField val lowestAsk: Double? = null,
    @JvmField val maxAmount: BigDecimal? = BigDecimal.ZERO,
    @JvmField val minAmount: Double? = null,
    @JvmField val open: Double? = null,
    @JvmField val order: Int? = null,
    @JvmField val pricing: List<Double>? = null,
    @JvmField val quoteVolume: BigDecimal? = BigDecimal.ZERO,
    @JvmField val status: String? = null,
    @JvmField val step: Double? = null,
    @JvmField val category: String? = null,
    @JvmField val tags: HashSet<String>? = HashSet(),
    @JvmField val volume: BigDecimal? = BigDecimal.ZERO,
    @JvmField val minLeverage: Int? = null,
    @JvmField val bid: BigDecimal? = BigDecimal.ZERO,
    @JvmField val ask: BigDecimal? = BigDecimal.ZERO,
    @JvmField val sellPriceInOwnCurrency: String? = "",
    @JvmField val buyPriceInOwnCurrency: String? = "",
    @JvmField val quoteSymbol: String? = null,
    @JvmField val quoteType: String? = null,
    @JvmField val maxLeverage: Int? = null,
) : JSONConvertible, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentSearchedPair> = ParcelCreator(18)
    }

    override fun toString(): String {
        return "RecentSearchedPairs(currency1=$currency1, currency2=$currency2, change=$change, symbol=$symbol, displayName=$displayName, groupPrecision=$groupPrecision, keywords=$keywords, last=$last, priceInOwnCurrency=$priceInOwnCurrency, label=$label, type=$type, defaultLeverage=$defaultLeverage, favorite=$favorite, high=$high, highestBid=$highestBid, leverageUpdatable=$leverageUpdatable, low=$low, lowestAsk=$lowestAsk, maxAmount=$maxAmount, minAmount=$minAmount, open=$open, order=$order, pricing=$pricing, quoteVolume=$quoteVolume, status=$status, step=$step, category=$category, tags=$tags, volume=$volume, minLeverage=$minLeverage, bid=$bid, ask=$ask, sellPriceInOwnCurrency=$sellPriceInOwnCurrency, buyPriceInOwnCurrency=$buyPriceInOwnCurrency, quoteSymbol=$quoteSymbol, quoteType=$quoteType, maxLeverage=$maxLeverage)"
    }

    // Returns 0 because the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Fields are written in a fixed order, and flags is not used. Any change to a write needs the
    // matching change on the reading side, or every later field is read shifted.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency1)
        parcel.writeString(currency2)
        parcel.writeDouble(change)
        parcel.writeString(symbol)
        parcel.writeString(displayName)
        parcel.writeInt(groupPrecision)
        parcel.writeString(keywords)
        parcel.writeString(last)
        parcel.writeString(priceInOwnCurrency)
        parcel.writeString(label)
        parcel.writeInt(type)
        // A nullable primitive uses a presence flag: null writes just 0, and a value writes 1 and
        // then the value, so a defaultLeverage of 10 becomes 1, 10.
        if (defaultLeverage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(defaultLeverage)
        }
        if (favorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans go out as ints, so favorite = false writes 1 then 0, which differs from
            // null, a single 0.
            parcel.writeInt(if (favorite) 1 else 0)
        }
        if (high == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(high)
        }
        if (highestBid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(highestBid)
        }
        if (leverageUpdatable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (leverageUpdatable) 1 else 0)
        }
        if (low == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(low)
        }
        if (lowestAsk == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lowestAsk)
        }
        // BigDecimal amounts go through writeSerializable, which handles null itself, so they take
        // no presence flag.
        parcel.writeSerializable(maxAmount)
        if (minAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(minAmount)
        }
        if (open == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(open)
        }
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        // A list writes its flag, its size, then each element: [1.5, 2.0] becomes 1, 2, 1.5, 2.0,
        // and an empty list writes 1, 0.
        if (pricing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pricing.size)
            pricing.forEach { entry -> parcel.writeDouble(entry) }
        }
        parcel.writeSerializable(quoteVolume)
        // Nullable strings need no flag, since writeString accepts null.
        parcel.writeString(status)
        if (step == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(step)
        }
        parcel.writeString(category)
        // Set elements follow HashSet iteration order, so insertion order does not fix the order
        // of tags in the parcel.
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tags.size)
            tags.forEach { entry -> parcel.writeString(entry) }
        }
        parcel.writeSerializable(volume)
        if (minLeverage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minLeverage)
        }
        parcel.writeSerializable(bid)
        parcel.writeSerializable(ask)
        parcel.writeString(sellPriceInOwnCurrency)
        parcel.writeString(buyPriceInOwnCurrency)
        parcel.writeString(quoteSymbol)
        parcel.writeString(quoteType)
        // Written last, after quoteType, with the same 0/1 flag scheme as the other nullable ints.
        if (maxLeverage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxLeverage)
        }
    }
}
