/*
 * Builds two int arrays indexed by enum ordinal that turn each ChartInterval and ChartType
 * constant into a fixed case number, so a switch keeps its cases if constants are reordered.
 */
package ralrezo;

import ui.ChartInterval;
import ui.ChartType;

/** Ordinal lookup tables used by switches over ChartInterval and ChartType. */
public abstract class EnumSwitchMaps {
    /**
     * Index with ChartInterval.ordinal(): ONE_MIN reads 1 up to THREE_HOUR reading 8, whatever
     * THREE_HOUR's ordinal is; an unlisted constant reads 0.
     */
    public static final int[] $SwitchMap$data$ChartInterval;
    /**
     * KLINE reads 1, TRADINGLITE 2, ADVANCECHART 3; the length comes from values(), so every
     * ordinal has a slot.
     */
    public static final int[] $SwitchMap$data$ChartType;

    static {
        int[] iArr = new int[ChartInterval.values().length];
        // Each store is wrapped on its own so a constant missing at run time only leaves its slot
        // at 0, while the rest are still filled and class setup completes.
        try {
            iArr[ChartInterval.ONE_MIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChartInterval.FIVE_MIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChartInterval.FIFTEEN_MIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChartInterval.THIRTY_MIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChartInterval.ONE_HOUR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChartInterval.FOUR_HOUR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChartInterval.ONE_DAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ChartInterval.THREE_HOUR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$data$ChartInterval = iArr;

        int[] iArr2 = new int[ChartType.values().length];
        try {
            iArr2[ChartType.KLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[ChartType.TRADINGLITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[ChartType.ADVANCECHART.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$data$ChartType = iArr2;
    }
}
