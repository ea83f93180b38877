/*
 * Holds a chart candle's prices, volume and time, the indicator sets computed for it, and the
 * ticker's turnover and position. It writes them to a parcel field by field, for ParcelableCreator
 * kind 13 to read back. The live constructor fills only prices, volume, time and the two decimals,
 * and leaves amount, change and every indicator at their defaults.
 */
package app.indicator2

import android.os.Parcel
import android.os.Parcelable
import app.exchange.parcel.ParcelableCreator
import java.math.BigDecimal

/**
 * One chart candle (times in milliseconds) and the indicator values worked out for it. The
 * parcel holds the eight leading values, the twenty indicators each behind a presence flag, and
 * the two trailing decimals, in constructor order, as ParcelableCreator reads them.
 */
class Candle @JvmOverloads constructor(
    @JvmField var open: Double,
    @JvmField var low: Double,
    @JvmField var high: Double,
    @JvmField var close: BigDecimal,
    @JvmField var volume: Double = 0.0,
    timestamp: Long = 0L,
    @JvmField var amount: Double = 0.0,
    @JvmField var change: Double = 0.0,
    @JvmField var volData: VolModel? = null,
    @JvmField var biasData: BiasData? = null,
    @JvmField var bollData: BollData? = null,
    @JvmField var brarData: BrarData? = null,
    @JvmField var cci: CciValue? = null,
    @JvmField var movingAverages: MovingAverageSet? = null,
    @JvmField var directional: DirectionalValues? = null,
    @JvmField var smoothedDeviation: SmoothedPair? = null,
    @JvmField var kdj: KdjModel? = null,
    @JvmField var macdData: MacdModel? = null,
    @JvmField var tripleAverage: TripleAverage? = null,
    @JvmField var obvData: ObvModel? = null,
    @JvmField var psyData: PsyModel? = null,
    @JvmField var rsiData: RsiModel? = null,
    @JvmField var sarData: SarModel? = null,
    @JvmField var trixData: TrixModel? = null,
    @JvmField var vr: VrModel? = null,
    @JvmField var wr: WrModel? = null,
    @JvmField var mtmData: MtmModel? = null,
    @JvmField var emvData: EmvData? = null,
    lowDecimal: BigDecimal? = null,
    highDecimal: BigDecimal? = null,
) : Parcelable {

    /** A live candle: the last two decimals are the ticker's turnover and position. */
    constructor(
        open: Double, low: Double, high: Double, close: BigDecimal, volume: Double, timestamp: Long,
        lowDecimal: BigDecimal?, highDecimal: BigDecimal?,
    ) : this(open, low, high, close, volume, timestamp, 0.0, lowDecimal = lowDecimal, highDecimal = highDecimal)

    /**
     * The constructor's timestamp, lowDecimal and highDecimal are plain parameters, not
     * properties, so they are copied into these mutable fields; this is where the live
     * constructor's turnover and position end up.
     */
    @JvmField var time: Long = timestamp
    @JvmField var turnover: BigDecimal? = lowDecimal
    @JvmField var position: BigDecimal? = highDecimal

    /**
     * An alias of time: reading or setting timestamp reads or sets the same field, so both names
     * always agree.
     */
    var timestamp: Long
        get() = time
        set(value) { time = value }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(open)
        dest.writeDouble(low)
        dest.writeDouble(high)
        dest.writeSerializable(close)
        dest.writeDouble(volume)
        dest.writeLong(time)
        dest.writeDouble(amount)
        dest.writeDouble(change)
        // Each indicator is written as int 0 when null, else int 1 followed by its own fields. For
        // example, a candle with only kdj set writes eight zeros, then 1 and kdj's three flagged
        // values, then eleven zeros.
        for (value in listOf(volData, biasData, bollData, brarData, cci, movingAverages, directional,
            smoothedDeviation, kdj, macdData, tripleAverage, obvData, psyData, rsiData, sarData,
            trixData, vr, wr, mtmData, emvData)) {
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                value.writeToParcel(dest, flags)
            }
        }
        // The decimals are written as Serializable, so a null turnover or position is written too
        // and needs no separate presence flag.
        dest.writeSerializable(turnover)
        dest.writeSerializable(position)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelableCreator(13) as Parcelable.Creator<Candle>
    }
}
