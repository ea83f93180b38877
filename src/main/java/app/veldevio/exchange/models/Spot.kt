/*
 * Spot holds one market entry: Gson fills it from JSON by the SerializedName keys, and it is made
 * Parcelable by hand so Android components can pass it between each other. writeToParcel writes
 * the fields in one fixed order, and Creator.createFromParcel reads them back in exactly that
 * order. Adding, removing or reordering a field therefore means changing both methods in step.
 * ensureValid is a separate helper that swaps null or empty categories for a fresh empty set.
 */
package app.veldevio.exchange.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Keep stops code shrinking from removing or renaming the class and its members, so Gson
 * reflection and the CREATOR lookup still find them.
 */
@Keep
data class Spot(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("bamount") var bamount: Int = 0,
    @SerializedName("categories") val categories: HashSet<String>? = HashSet(),
    @SerializedName("change") var change: Double = 0.0,
    @SerializedName("currency1") val currency1: String = "",
    @SerializedName("currency2") val currency2: String = "",
    @SerializedName("favorite") var favorite: Boolean = false,
    @SerializedName("group_precision") val groupPrecision: Int = 0,
    @SerializedName("high") val high: Double = 0.0,
    @SerializedName("highest_bid") val highestBid: Double = 0.0,
    @SerializedName("isNew") val isNew: Boolean = false,
    @SerializedName("keywords") val keywords: List<String>? = emptyList(),
    @SerializedName("last") var last: BigDecimal = BigDecimal.ZERO,
    @SerializedName("liq") val liq: Int = 0,
    @SerializedName("low") val low: Double = 0.0,
    @SerializedName("lowest_ask") val lowestAsk: Double = 0.0,
    @SerializedName("mfee") val mfee: Double = 0.0,
    @SerializedName("minBuyAmt") val minBuyAmt: String = "",
    @SerializedName("minSellAmt") val minSellAmt: String = "",
    @SerializedName("open") val open: Double = 0.0,
    @SerializedName("order") val order: Int = 0,
    @SerializedName("pricing") var pricing: List<Double> = emptyList(),
    @SerializedName("quote_volume") var quoteVolume: BigDecimal = BigDecimal.ZERO,
    @SerializedName("status") val status: String = "",
    @SerializedName("symbol") val symbol: String = "",
    @SerializedName("tags") val tags: List<String>? = emptyList(),
    @SerializedName("tfee") val tfee: Double = 0.0,
    @SerializedName("volume") var volume: BigDecimal = BigDecimal.ZERO,
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("listed_at") val listedAt: String? = null,
    var priceInOwnCurrency: String = "",
    @SerializedName("hot_crypto") val hotCrypto: Boolean = false,
    var isProgressVisible: Boolean = false
) : Parcelable {

    // Returns 0 because nothing written to the parcel is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(bamount)
        // The nullable set gets a 0 or 1 marker, and createFromParcel checks that marker first. A
        // null set writes just 0. A set like {"defi"} writes 1, then 1 for the size, then "defi".
        // Set order is not fixed, but the reader adds the items into a set again, so the order
        // does not matter.
        if (categories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            for (item in categories) {
                dest.writeString(item)
            }
        }
        dest.writeDouble(change)
        dest.writeString(currency1)
        dest.writeString(currency2)
        dest.writeInt(if (favorite) 1 else 0)
        dest.writeInt(groupPrecision)
        dest.writeDouble(high)
        dest.writeDouble(highestBid)
        dest.writeInt(if (isNew) 1 else 0)
        // writeStringList writes a length of -1 for null, and createStringArrayList reads that
        // back as null, so null keywords and tags survive the round trip.
        dest.writeStringList(keywords)
        // writeSerializable keeps the BigDecimal's exact value and scale instead of rounding it
        // through a double. The reader casts the value back to BigDecimal.
        dest.writeSerializable(last)
        dest.writeInt(liq)
        dest.writeDouble(low)
        dest.writeDouble(lowestAsk)
        dest.writeDouble(mfee)
        dest.writeString(minBuyAmt)
        dest.writeString(minSellAmt)
        dest.writeDouble(open)
        dest.writeInt(order)
        // pricing is written as a count followed by the values. For example, [1.5, 2.0] writes 2,
        // 1.5, 2.0, and the reader then calls readDouble twice inside List(2).
        dest.writeInt(pricing.size)
        for (item in pricing) {
            dest.writeDouble(item)
        }
        dest.writeSerializable(quoteVolume)
        dest.writeString(status)
        dest.writeString(symbol)
        dest.writeStringList(tags)
        dest.writeDouble(tfee)
        dest.writeSerializable(volume)
        dest.writeString(displayName)
        dest.writeString(listedAt)
        // These last fields round-trip like the others, so UI-side values such as
        // priceInOwnCurrency and isProgressVisible keep their state across a parcel.
        dest.writeString(priceInOwnCurrency)
        dest.writeInt(if (hotCrypto) 1 else 0)
        dest.writeInt(if (isProgressVisible) 1 else 0)
    }

    // Every read below must line up with one write in writeToParcel. A single missing or extra
    // read shifts every field after it.
    class Creator : Parcelable.Creator<Spot> {
        override fun createFromParcel(parcel: Parcel): Spot {
            return Spot(
                id = parcel.readInt(),
                bamount = parcel.readInt(),
                categories = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    HashSet<String>(size).apply {
                        repeat(size) {
                            // If readString returns null, orEmpty stores "" in the set instead.
                            add(parcel.readString().orEmpty())
                        }
                    }
                },
                change = parcel.readDouble(),
                currency1 = parcel.readString().orEmpty(),
                currency2 = parcel.readString().orEmpty(),
                favorite = parcel.readInt() != 0,
                groupPrecision = parcel.readInt(),
                high = parcel.readDouble(),
                highestBid = parcel.readDouble(),
                isNew = parcel.readInt() != 0,
                keywords = parcel.createStringArrayList(),
                last = parcel.readSerializable() as BigDecimal,
                liq = parcel.readInt(),
                low = parcel.readDouble(),
                lowestAsk = parcel.readDouble(),
                mfee = parcel.readDouble(),
                minBuyAmt = parcel.readString().orEmpty(),
                minSellAmt = parcel.readString().orEmpty(),
                open = parcel.readDouble(),
                order = parcel.readInt(),
                pricing = List(parcel.readInt()) { parcel.readDouble() },
                quoteVolume = parcel.readSerializable() as BigDecimal,
                status = parcel.readString().orEmpty(),
                symbol = parcel.readString().orEmpty(),
                tags = parcel.createStringArrayList(),
                tfee = parcel.readDouble(),
                volume = parcel.readSerializable() as BigDecimal,
                displayName = parcel.readString(),
                listedAt = parcel.readString(),
                priceInOwnCurrency = parcel.readString().orEmpty(),
                hotCrypto = parcel.readInt() != 0,
                isProgressVisible = parcel.readInt() != 0
            )
        }

        /**
         * Android uses this to build typed arrays when it unparcels a list of Spot objects.
         */
        override fun newArray(size: Int): Array<Spot?> {
            return arrayOfNulls(size)
        }
    }

    // JvmField exposes CREATOR as a static field, which is where Android looks for a Parcelable's
    // creator.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Spot> = Creator()
    }
}

/**
 * Returns the receiver unchanged when categories has at least one item. For a null or empty set,
 * it prints the whole object to standard output and returns a copy with a new empty HashSet.
 */
fun Spot.ensureValid(): Spot {
    if (categories.isNullOrEmpty()) {
        println("Invalid Spot object: $this")
    }
    // copy replaces only categories, so every other field, including the var ones, carries over.
    return if (categories.isNullOrEmpty()) this.copy(categories = hashSetOf()) else this
}
