/*
 * A table indexed by MarketType ordinal: SPOT's slot is set to 1 and DERIVATIVES keeps 0, giving
 * {1, 0}; if NoSuchFieldError is caught, SPOT stays 0.
 */
package app.exchange.market;

public abstract class MarketTypeMapping {
    public static final int[] $SwitchMap$q2$MarketType;

    static {
        int[] is = new int[MarketType.values().length];
        try {
            is[MarketType.SPOT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$q2$MarketType = is;
    }
}
