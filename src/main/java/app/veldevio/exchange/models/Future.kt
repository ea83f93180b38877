/*
 * Holds one tradable instrument's market data, decoded by Gson through the SerializedName keys,
 * and lets it move between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel are a matched pair: the creator reads every field back in exactly the
 * order it was written. Booleans travel as 0/1 ints, BigDecimal values as Serializable objects,
 * and collections as a count followed by their items. Nullable Int and PriceDirection fields are
 * preceded by a 0/1 presence flag. The hand-written equals and hashCode cover the same fields, so
 * equality depends on every field.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import ui.PriceDirection

/**
 * In the primary constructor only minLeverage lacks a default, so every Kotlin caller must pass
 * it. In the bit-mask constructor, minLeverage is passed straight through and bit 26 of defaults1
 * (67108864) is never read. For example, defaults1 = 9 (bits 1 and 8) yields id 0 and currency1 ""
 * whatever was passed. A non-defaulted null for a non-null parameter throws NullPointerException
 * at its !!. Changing a var field such as last, bid or favorite changes hashCode, so don't mutate
 * an instance while it is a key in a hash-based collection.
 */
@Keep
data class Future(

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("bamount")
    var bamount: Int = 0,

    @SerializedName("change")

    var change: Double = 0.0,

    @SerializedName("currency1")
    val currency1: String = "",

    @SerializedName("currency2")
    val currency2: String = "",

    @SerializedName("default_leverage")
    val defaultLeverage: Int = 0,

    @SerializedName("favorite")
    var favorite: Boolean = false,

    @SerializedName("group_precision")
    val groupPrecision: Int = 0,


    @SerializedName("high")
    val high: Double = 0.0,


    @SerializedName("highest_bid")
    val highestBid: Double = 0.0,


    @SerializedName("last")
    var last: BigDecimal = BigDecimal.ZERO,

    @SerializedName("leverage_updatable")
    val leverageUpdatable: Boolean = false,


    @SerializedName("low")
    val low: Double = 0.0,


    @SerializedName("lowest_ask")
    val lowestAsk: Double = 0.0,


    @SerializedName("max_amount")
    val maxAmount: BigDecimal = BigDecimal.ZERO,


    @SerializedName("min_amount")
    val minAmount: Double = 0.0,


    @SerializedName("open")
    val open: Double = 0.0,


    @SerializedName("order")
    val order: Int = 0,


    @SerializedName("pricing")
    val pricing: List<Double> = listOf(),


    @SerializedName("quote_volume")
    var quoteVolume: BigDecimal? = BigDecimal.ZERO,


    @SerializedName("status")
    var status: String = "",


    @SerializedName("step")
    val step: Double = 0.0,


    @SerializedName("symbol")
    val symbol: String = "",

    @SerializedName("category")
    var category: String = "",


    @SerializedName("tags")
    val tags: HashSet<String> = hashSetOf(),


    @SerializedName("volume")
    var volume: BigDecimal? = BigDecimal.ZERO,


    @SerializedName("min_leverage")
    val minLeverage: Int?,


    var priceInOwnCurrency: String? = "",


    var isProgressVisible: Boolean = false,

    @SerializedName("bid")
    var bid: BigDecimal = BigDecimal.ZERO,

    @SerializedName("ask")
    var ask: BigDecimal = BigDecimal.ZERO,

    var sellPriceInOwnCurrency: String? = "",
    var buyPriceInOwnCurrency: String? = "",

    @SerializedName("quotesymbol")
    val quoteSymbol: String? = null,

    @SerializedName("quotetype")
    val quoteType: String? = null,


    @SerializedName("max_leverage")
    val maxLeverage: Int? = 0,

    @SerializedName("active")
    val active: Boolean = false,
    @SerializedName("volume_precision")
    val volumnPrecision: Int = 0,

    @SerializedName("price")
    val price: BigDecimal = BigDecimal.ZERO,

    @SerializedName("price_precision")
    val pricePrecision: Int = 0,

    @SerializedName("commission")
    val commission: Double = 0.0,

    @SerializedName("liquidation_fee")
    val liquidationFee: BigDecimal = BigDecimal.ZERO,

    @SerializedName("funding_fee")
    val fundingFee: BigDecimal = BigDecimal.ZERO,

    var askPriceTrend: PriceDirection? = PriceDirection.NORMAL,

    var bidPriceTrend: PriceDirection? = PriceDirection.NORMAL,

    var priceTrend: PriceDirection? = PriceDirection.NORMAL,

    @SerializedName("label")
    val label: String = "",

    @SerializedName("display_name")
    val displayName: String = "",

    @SerializedName("ismarketclosed")
    var ismarketclosed: Boolean=false,

    @SerializedName("hot_crypto")
    val hotCrypto: Boolean = false,
) : Parcelable {
    /**
     * The defaults form the compiled Java callers use (talbelor.TalbeLorObserver): each set bit of
     * [defaults1] (arguments 0-31) and [defaults2] (32 on) takes that argument's default instead of
     * the value passed; [marker] is unused.
     */
    constructor(
        id: Int,
        bamount: Int,
        change: Double,
        currency1: String?,
        currency2: String?,
        defaultLeverage: Int,
        favorite: Boolean,
        groupPrecision: Int,
        high: Double,
        highestBid: Double,
        last: BigDecimal?,
        leverageUpdatable: Boolean,
        low: Double,
        lowestAsk: Double,
        maxAmount: BigDecimal?,
        minAmount: Double,
        open: Double,
        order: Int,
        pricing: List<Double>?,
        quoteVolume: BigDecimal?,
        status: String?,
        step: Double,
        symbol: String?,
        category: String?,
        tags: HashSet<String>?,
        volume: BigDecimal?,
        minLeverage: Int?,
        priceInOwnCurrency: String?,
        isProgressVisible: Boolean,
        bid: BigDecimal?,
        ask: BigDecimal?,
        sellPriceInOwnCurrency: String?,
        buyPriceInOwnCurrency: String?,
        quoteSymbol: String?,
        quoteType: String?,
        maxLeverage: Int?,
        active: Boolean,
        volumnPrecision: Int,
        price: BigDecimal?,
        pricePrecision: Int,
        commission: Double,
        liquidationFee: BigDecimal?,
        fundingFee: BigDecimal?,
        askPriceTrend: PriceDirection?,
        bidPriceTrend: PriceDirection?,
        priceTrend: PriceDirection?,
        label: String?,
        displayName: String?,
        ismarketclosed: Boolean,
        hotCrypto: Boolean,
        defaults1: Int, defaults2: Int, marker: Any?,
    ) : this(
        if ((defaults1 and 1) != 0) 0 else id,
        if ((defaults1 and 2) != 0) 0 else bamount,
        if ((defaults1 and 4) != 0) 0.0 else change,
        if ((defaults1 and 8) != 0) "" else currency1!!,
        if ((defaults1 and 16) != 0) "" else currency2!!,
        if ((defaults1 and 32) != 0) 0 else defaultLeverage,
        if ((defaults1 and 64) != 0) false else favorite,
        if ((defaults1 and 128) != 0) 0 else groupPrecision,
        if ((defaults1 and 256) != 0) 0.0 else high,
        if ((defaults1 and 512) != 0) 0.0 else highestBid,
        if ((defaults1 and 1024) != 0) BigDecimal.ZERO else last!!,
        if ((defaults1 and 2048) != 0) false else leverageUpdatable,
        if ((defaults1 and 4096) != 0) 0.0 else low,
        if ((defaults1 and 8192) != 0) 0.0 else lowestAsk,
        if ((defaults1 and 16384) != 0) BigDecimal.ZERO else maxAmount!!,
        if ((defaults1 and 32768) != 0) 0.0 else minAmount,
        if ((defaults1 and 65536) != 0) 0.0 else open,
        if ((defaults1 and 131072) != 0) 0 else order,
        if ((defaults1 and 262144) != 0) listOf() else pricing!!,
        if ((defaults1 and 524288) != 0) BigDecimal.ZERO else quoteVolume,
        if ((defaults1 and 1048576) != 0) "" else status!!,
        if ((defaults1 and 2097152) != 0) 0.0 else step,
        if ((defaults1 and 4194304) != 0) "" else symbol!!,
        if ((defaults1 and 8388608) != 0) "" else category!!,
        if ((defaults1 and 16777216) != 0) hashSetOf() else tags!!,
        if ((defaults1 and 33554432) != 0) BigDecimal.ZERO else volume,
        minLeverage,
        if ((defaults1 and 134217728) != 0) "" else priceInOwnCurrency,
        if ((defaults1 and 268435456) != 0) false else isProgressVisible,
        if ((defaults1 and 536870912) != 0) BigDecimal.ZERO else bid!!,
        if ((defaults1 and 1073741824) != 0) BigDecimal.ZERO else ask!!,
        if ((defaults1 and Int.MIN_VALUE) != 0) "" else sellPriceInOwnCurrency,
        if ((defaults2 and 1) != 0) "" else buyPriceInOwnCurrency,
        if ((defaults2 and 2) != 0) null else quoteSymbol,
        if ((defaults2 and 4) != 0) null else quoteType,
        if ((defaults2 and 8) != 0) 0 else maxLeverage,
        if ((defaults2 and 16) != 0) false else active,
        if ((defaults2 and 32) != 0) 0 else volumnPrecision,
        if ((defaults2 and 64) != 0) BigDecimal.ZERO else price!!,
        if ((defaults2 and 128) != 0) 0 else pricePrecision,
        if ((defaults2 and 256) != 0) 0.0 else commission,
        if ((defaults2 and 512) != 0) BigDecimal.ZERO else liquidationFee!!,
        if ((defaults2 and 1024) != 0) BigDecimal.ZERO else fundingFee!!,
        if ((defaults2 and 2048) != 0) PriceDirection.NORMAL else askPriceTrend,
        if ((defaults2 and 4096) != 0) PriceDirection.NORMAL else bidPriceTrend,
        if ((defaults2 and 8192) != 0) PriceDirection.NORMAL else priceTrend,
        if ((defaults2 and 16384) != 0) "" else label!!,
        if ((defaults2 and 32768) != 0) "" else displayName!!,
        if ((defaults2 and 65536) != 0) false else ismarketclosed,
        if ((defaults2 and 131072) != 0) false else hotCrypto,
    )


    // The sequence of writes below is the parcel format itself. Adding, removing or reordering a
    // field here without the same change in Creator.createFromParcel shifts every later read onto
    // the wrong data. flags is not consulted.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(bamount)
        parcel.writeDouble(change)
        // currency1 is non-null, and the creator reads it back with !!, so a null here could not
        // round-trip.
        parcel.writeString(currency1)
        parcel.writeString(currency2)
        parcel.writeInt(defaultLeverage)
        // Booleans are stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (favorite) 1 else 0)
        parcel.writeInt(groupPrecision)
        parcel.writeDouble(high)
        parcel.writeDouble(highestBid)
        // writeSerializable keeps the BigDecimal's scale as well as its value, so 1.50 comes back
        // as 1.50 and not 1.5, which matters because equals is scale-sensitive.
        parcel.writeSerializable(last)
        parcel.writeInt(if (leverageUpdatable) 1 else 0)
        parcel.writeDouble(low)
        parcel.writeDouble(lowestAsk)
        parcel.writeSerializable(maxAmount)
        parcel.writeDouble(minAmount)
        parcel.writeDouble(open)
        parcel.writeInt(order)
        // The list is written as its size followed by each element. For example, [1.0, 2.5]
        // becomes 2, 1.0, 2.5, and an empty list writes only 0.
        parcel.apply {
            writeInt(pricing.size)
            pricing.forEach {
                writeDouble(it)
            }
        }
        // quoteVolume may be null; writeSerializable accepts null, and the creator reads it back
        // with a nullable cast.
        parcel.writeSerializable(quoteVolume)
        parcel.writeString(status)
        parcel.writeDouble(step)
        parcel.writeString(symbol)
        parcel.writeString(category)
        // Tags go out in the HashSet's own iteration order; the reader rebuilds a HashSet, so that
        // order does not affect the result.
        parcel.apply {
            writeInt(tags.size)
            tags.forEach {
                writeString(it)
            }
        }
        parcel.writeSerializable(volume)
        // minLeverage is written as a presence flag and then the value. For example, null writes
        // just 0, and 5 writes 1 then 5; the reader checks the flag before deciding whether to
        // read a second int.
        if(minLeverage==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // minLeverage is a val, so the null check smart-casts it to Int here without !!.
            parcel.writeInt(minLeverage)
        }
        // writeString handles null, and readString returns it as null, so nullable strings need no
        // separate flag.
        parcel.writeString(priceInOwnCurrency)
        parcel.writeInt(if (isProgressVisible) 1 else 0)
        parcel.writeSerializable(bid)
        parcel.writeSerializable(ask)
        parcel.writeString(sellPriceInOwnCurrency)
        parcel.writeString(buyPriceInOwnCurrency)
        parcel.writeString(quoteSymbol)
        parcel.writeString(quoteType)
        if(maxLeverage==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // maxLeverage uses the same flag-then-value layout as minLeverage, and it smart-casts
            // because it is a val.
            parcel.writeInt(maxLeverage)
        }
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(volumnPrecision)
        parcel.writeSerializable(price)
        parcel.writeInt(pricePrecision)
        parcel.writeDouble(commission)
        parcel.writeSerializable(liquidationFee)
        parcel.writeSerializable(fundingFee)
        // Each trend is written as a flag and then the enum constant's name. Because askPriceTrend
        // is a var, it cannot be smart-cast after the null check, hence the !!.
        if(askPriceTrend==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The name is turned back into a constant with PriceDirection.valueOf, so it must
            // match an existing constant when read.
            parcel.writeString(askPriceTrend!!.name)
        }
        if(bidPriceTrend==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeString(bidPriceTrend!!.name)
        }
        if(priceTrend==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeString(priceTrend!!.name)
        }
        // label and displayName are non-null and are read back with !!.
        parcel.writeString(label)
        parcel.writeString(displayName)
        parcel.writeInt(if (ismarketclosed) 1 else 0)
        // hotCrypto is the last value written and must stay the last value read.
        parcel.writeInt(if (hotCrypto) 1 else 0)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Compares all fields one by one and returns at the first mismatch; the field set must stay in
    // step with hashCode.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Future) return false

        if (id != other.id) return false
        if (bamount != other.bamount) return false
        // Doubles are compared with compareTo, not ==, so NaN equals NaN while 0.0 and -0.0
        // differ. This matches Double.hashCode below.
        if (change.compareTo(other.change) != 0) return false
        if (currency1 != other.currency1) return false
        if (currency2 != other.currency2) return false
        if (defaultLeverage != other.defaultLeverage) return false
        if (favorite != other.favorite) return false
        if (groupPrecision != other.groupPrecision) return false
        if (high.compareTo(other.high) != 0) return false
        if (highestBid.compareTo(other.highestBid) != 0) return false
        // BigDecimal equality is scale-sensitive: last 1.0 and last 1.00 make two instances
        // unequal even though the prices are numerically the same.
        if (last != other.last) return false
        if (leverageUpdatable != other.leverageUpdatable) return false
        if (low.compareTo(other.low) != 0) return false
        if (lowestAsk.compareTo(other.lowestAsk) != 0) return false
        if (maxAmount != other.maxAmount) return false
        if (minAmount.compareTo(other.minAmount) != 0) return false
        if (open.compareTo(other.open) != 0) return false
        if (order != other.order) return false
        // List equality is element-wise and order-sensitive: [1.0, 2.0] differs from [2.0, 1.0].
        if (pricing != other.pricing) return false
        if (quoteVolume != other.quoteVolume) return false
        if (status != other.status) return false
        if (step.compareTo(other.step) != 0) return false
        if (symbol != other.symbol) return false
        if (category != other.category) return false
        // Set equality ignores order, so the same tags in any insertion order compare equal.
        if (tags != other.tags) return false
        if (volume != other.volume) return false
        // For Int?, two nulls are equal, and null never equals a number.
        if (minLeverage != other.minLeverage) return false
        if (priceInOwnCurrency != other.priceInOwnCurrency) return false
        if (isProgressVisible != other.isProgressVisible) return false
        if (bid != other.bid) return false
        if (ask != other.ask) return false
        if (sellPriceInOwnCurrency != other.sellPriceInOwnCurrency) return false
        if (buyPriceInOwnCurrency != other.buyPriceInOwnCurrency) return false
        if (quoteSymbol != other.quoteSymbol) return false
        if (quoteType != other.quoteType) return false
        if (maxLeverage != other.maxLeverage) return false
        if (active != other.active) return false
        if (volumnPrecision != other.volumnPrecision) return false
        if (price != other.price) return false
        if (pricePrecision != other.pricePrecision) return false
        if (commission.compareTo(other.commission) != 0) return false
        if (liquidationFee != other.liquidationFee) return false
        if (fundingFee != other.fundingFee) return false
        // Enum constants compare by identity; two null trends are equal.
        if (askPriceTrend != other.askPriceTrend) return false
        if (bidPriceTrend != other.bidPriceTrend) return false
        if (priceTrend != other.priceTrend) return false
        if (label != other.label) return false
        if (displayName != other.displayName) return false
        if (ismarketclosed != other.ismarketclosed) return false
        if (hotCrypto != other.hotCrypto) return false

        return true
    }

    // Folds every field that equals compares with the multiplier 31, so equal instances always
    // produce the same hash. For example, with id 1 and bamount 2 the first two steps give 31 * 1
    // + 2 = 33. Int overflow simply wraps around.
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + bamount
        // Double.hashCode derives from the value's bits, which keeps it consistent with the
        // compareTo-based check in equals.
        result = 31 * result + change.hashCode()
        result = 31 * result + currency1.hashCode()
        result = 31 * result + currency2.hashCode()
        result = 31 * result + defaultLeverage
        result = 31 * result + favorite.hashCode()
        result = 31 * result + groupPrecision
        result = 31 * result + high.hashCode()
        result = 31 * result + highestBid.hashCode()
        // BigDecimal.hashCode also depends on scale, matching the scale-sensitive equals.
        result = 31 * result + last.hashCode()
        result = 31 * result + leverageUpdatable.hashCode()
        result = 31 * result + low.hashCode()
        result = 31 * result + lowestAsk.hashCode()
        result = 31 * result + maxAmount.hashCode()
        result = 31 * result + minAmount.hashCode()
        result = 31 * result + open.hashCode()
        result = 31 * result + order
        result = 31 * result + pricing.hashCode()
        // A null nullable field contributes 0 before the next multiplication.
        result = 31 * result + (quoteVolume?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + step.hashCode()
        result = 31 * result + symbol.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + (volume?.hashCode() ?: 0)
        result = 31 * result + (minLeverage?.hashCode() ?: 0)
        result = 31 * result + (priceInOwnCurrency?.hashCode() ?: 0)
        result = 31 * result + isProgressVisible.hashCode()
        result = 31 * result + bid.hashCode()
        result = 31 * result + ask.hashCode()
        result = 31 * result + (sellPriceInOwnCurrency?.hashCode() ?: 0)
        result = 31 * result + (buyPriceInOwnCurrency?.hashCode() ?: 0)
        result = 31 * result + (quoteSymbol?.hashCode() ?: 0)
        result = 31 * result + (quoteType?.hashCode() ?: 0)
        result = 31 * result + (maxLeverage?.hashCode() ?: 0)
        result = 31 * result + active.hashCode()
        result = 31 * result + volumnPrecision
        result = 31 * result + price.hashCode()
        result = 31 * result + pricePrecision
        result = 31 * result + commission.hashCode()
        result = 31 * result + liquidationFee.hashCode()
        result = 31 * result + fundingFee.hashCode()
        result = 31 * result + (askPriceTrend?.hashCode() ?: 0)
        result = 31 * result + (bidPriceTrend?.hashCode() ?: 0)
        result = 31 * result + (priceTrend?.hashCode() ?: 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + ismarketclosed.hashCode()
        result = 31 * result + hotCrypto.hashCode()
        return result
    }


    // Rebuilds a Future by passing the parcel's values to the primary constructor positionally, in
    // the order writeToParcel wrote them. Each argument's position must line up with a constructor
    // parameter of the same type.
    class Creator : Parcelable.Creator<Future> {
        /**
         * The !! on string reads and the non-null BigDecimal casts throw if the parcel does not
         * follow the layout from writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Future {
            // Kotlin evaluates arguments left to right, which is what makes these sequential
            // parcel reads land on the right parameters.
            return Future(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readSerializable() as BigDecimal,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                ArrayList<Double>().apply {
                    // Reads the count and then that many doubles; a count of 0 yields an empty
                    // list.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcel.readDouble())
                    }

                },
                parcel.readSerializable() as BigDecimal?,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                HashSet<String>().apply {
                    // Reads the tag count and then each tag, adding it to a fresh HashSet.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcel.readString()!!)
                    }
                },
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal
                ,
                if (parcel.readInt() == 0) {
                    // A 0 flag means the trend was null when written, so no name follows.
                    null
                }
                else {
                    // valueOf throws IllegalArgumentException if the name matches no
                    // PriceDirection constant.
                    PriceDirection.valueOf(parcel.readString()!!)
                },
                if (parcel.readInt() == 0) {
                    null
                }
                else {
                    // Same flag-then-name layout as the ask trend, for the bid trend.
                    PriceDirection.valueOf(parcel.readString()!!)
                },
                if (parcel.readInt() == 0) {
                    null
                }
                else {
                    // Same layout for priceTrend; label, displayName and the two booleans follow
                    // it.
                    PriceDirection.valueOf(parcel.readString()!!)
                },
                 parcel.readString()!!,
                 parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for Parcel code that reads
         * arrays of Future.
         */
        override fun newArray(size: Int): Array<Future?> {
            return arrayOfNulls(size)
        }
    }

    // Android locates a Parcelable's creator through a static field named CREATOR.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Future> = Creator()
    }
}
