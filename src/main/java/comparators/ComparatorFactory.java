package comparators;

import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.models.Future;
import app.veldevio.exchange.models.Spot;

import com.tradingview.lightweightcharts.api.series.models.CandlestickData;
import com.tradingview.lightweightcharts.api.series.models.Time;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The list orderings the splash, chart and market screens sort by; kind fixes the element type
 * and the field (nulls first, as Kotlin's compareValues):
 * 9 countries by name; 10-12 candles by time; 20 futures in their listed order; 21 futures by
 * change, highest first; 22 and 24 spot pairs by change, highest first; 23 spot pairs by quote
 * volume, highest first; 25/26 futures by last price, lowest/highest first; 27/29 spot pairs by
 * change, lowest/highest first; 28 futures by change, lowest first.
 */
public final class ComparatorFactory implements Comparator<Object> {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 9:
                return ComparisonsKt.compareValues(((Country) a).getName(), ((Country) b).getName());
            case 10:
            case 11:
            case 12:
                return ComparisonsKt.compareValues(timeKey(((CandlestickData) a).getTime()), timeKey(((CandlestickData) b).getTime()));
            case 20:
                return ComparisonsKt.compareValues(((Future) a).getOrder(), ((Future) b).getOrder());
            case 21:
                return ComparisonsKt.compareValues(((Future) b).getChange(), ((Future) a).getChange());
            case 22:
            case 24:
            case 29:
                return ComparisonsKt.compareValues(((Spot) b).getChange(), ((Spot) a).getChange());
            case 23:
                return ComparisonsKt.compareValues(((Spot) b).getQuoteVolume(), ((Spot) a).getQuoteVolume());
            case 25:
                return ComparisonsKt.compareValues(((Future) a).getLast(), ((Future) b).getLast());
            case 26:
                return ComparisonsKt.compareValues(((Future) b).getLast(), ((Future) a).getLast());
            case 27:
                return ComparisonsKt.compareValues(((Spot) a).getChange(), ((Spot) b).getChange());
            case 28:
                return ComparisonsKt.compareValues(((Future) a).getChange(), ((Future) b).getChange());
            default:
                throw new IllegalArgumentException("No ordering of kind " + this.kind);
        }
    }

    /** A candle's time as one sortable number: Unix seconds, or yyyymmdd for a business day. */
    private static Comparable<?> timeKey(Time time) {
        if (time instanceof Time.Utc) {
            return ((Time.Utc) time).getTimestamp();
        }
        if (time instanceof Time.BusinessDay) {
            Time.BusinessDay day = (Time.BusinessDay) time;
            return (long) day.getYear() * 10000L + day.getMonth() * 100L + day.getDay();
        }
        return ((Time.StringTime) time).getSource();
    }
}
