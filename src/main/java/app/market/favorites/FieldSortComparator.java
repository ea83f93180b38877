/*
 * Orders market rows for sorting. Its mode picks which model type and field to read from both
 * arguments, and the pair goes to c2_2.a, whose result is returned unchanged. Modes come in pairs
 * that read the same field with the argument order swapped, so one mode's result on (x, y) equals
 * the other's on (y, x). Several modes repeat others exactly: 1 to 8 match 15 to 22, 0 matches 14,
 * 23 to 25 are alike, and 26 matches the default.
 */
package app.market.favorites;

import app.veldevio.exchange.models.BidsAsks;
import app.veldevio.exchange.models.Future;
import app.veldevio.exchange.models.Spot;

import com.tradingview.lightweightcharts.api.series.models.CandlestickData;

import java.util.Comparator;

import app.support.c2_2;

public final class FieldSortComparator implements Comparator {
    /**
     * Fixed at construction. compare casts both arguments to Spot, Future, CandlestickData or
     * BidsAsks according to this value, so a comparator may only be applied to elements of the
     * type its mode expects, or the cast throws ClassCastException.
     */
    public final int mode;

    public FieldSortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Passes the second argument's change first, the reverse of mode 12; mode 14 does
                // exactly the same.
                return c2_2.a(((Future) obj2).getChange(), ((Future) obj).getChange());
            case 1:
                return c2_2.a(((Spot) obj).getLast(), ((Spot) obj2).getLast());
            case 2:
                return c2_2.a(((Spot) obj2).getLast(), ((Spot) obj).getLast());
            case 3:
                return c2_2.a(((Spot) obj).getCurrency1(), ((Spot) obj2).getCurrency1());
            case 4:
                return c2_2.a(((Future) obj).getCurrency1(), ((Future) obj2).getCurrency1());
            case 5:
                return c2_2.a(((Spot) obj2).getCurrency1(), ((Spot) obj).getCurrency1());
            case 6:
                return c2_2.a(((Future) obj2).getCurrency1(), ((Future) obj).getCurrency1());
            case 7:
                return c2_2.a(((Spot) obj).getQuoteVolume(), ((Spot) obj2).getQuoteVolume());
            case 8:
                return c2_2.a(((Spot) obj2).getQuoteVolume(), ((Spot) obj).getQuoteVolume());
            case 9:
                // Modes 9 and 10 read the future's ask, in forward and then swapped order.
                return c2_2.a(((Future) obj).getAsk(), ((Future) obj2).getAsk());
            case 10:
                return c2_2.a(((Future) obj2).getAsk(), ((Future) obj).getAsk());
            case 11:
                return c2_2.a(((Spot) obj).getChange(), ((Spot) obj2).getChange());
            case 12:
                return c2_2.a(((Future) obj).getChange(), ((Future) obj2).getChange());
            case 13:
                return c2_2.a(((Spot) obj2).getChange(), ((Spot) obj).getChange());
            case 14:
                return c2_2.a(((Future) obj2).getChange(), ((Future) obj).getChange());
            case 15:
                return c2_2.a(((Spot) obj).getLast(), ((Spot) obj2).getLast());
            case 16:
                return c2_2.a(((Spot) obj2).getLast(), ((Spot) obj).getLast());
            case 17:
                return c2_2.a(((Spot) obj).getCurrency1(), ((Spot) obj2).getCurrency1());
            case 18:
                return c2_2.a(((Future) obj).getCurrency1(), ((Future) obj2).getCurrency1());
            case 19:
                return c2_2.a(((Spot) obj2).getCurrency1(), ((Spot) obj).getCurrency1());
            case 20:
                return c2_2.a(((Future) obj2).getCurrency1(), ((Future) obj).getCurrency1());
            case 21:
                return c2_2.a(((Spot) obj).getQuoteVolume(), ((Spot) obj2).getQuoteVolume());
            case 22:
                return c2_2.a(((Spot) obj2).getQuoteVolume(), ((Spot) obj).getQuoteVolume());
            case 23:
                // Modes 23 to 25 all read the date of the candle's time, always with the first
                // argument first.
                return c2_2.a(((CandlestickData) obj).getTime().getDate(), ((CandlestickData) obj2).getTime().getDate());
            case 24:
                return c2_2.a(((CandlestickData) obj).getTime().getDate(), ((CandlestickData) obj2).getTime().getDate());
            case 25:
                return c2_2.a(((CandlestickData) obj).getTime().getDate(), ((CandlestickData) obj2).getTime().getDate());
            case 26:
                return c2_2.a(((BidsAsks) obj2).getPrice(), ((BidsAsks) obj).getPrice());
            // Every mode above 26, and any negative mode, lands here and behaves like mode 26,
            // reading each BidsAsks price with the second argument first.
            default:
                return c2_2.a(((BidsAsks) obj2).getPrice(), ((BidsAsks) obj).getPrice());
        }
    }
}
