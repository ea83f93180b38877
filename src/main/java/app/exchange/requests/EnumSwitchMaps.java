/*
 * Builds two static lookup tables that turn the ordinal of each ChartInterval and ChartType
 * constant into a fixed case number starting at 1. Switch statements can then branch on a stable
 * int instead of on the ordinal itself.
 */
package app.exchange.requests;

import ui.ChartInterval;
import ui.ChartType;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$enums$ChartInterval;
    public static final int[] $SwitchMap$enums$ChartType;

    // Maps each enum constant's ordinal to its case index in switch statements
    static {
        // The array is sized by values().length, so every ordinal is a valid index. Slots not
        // assigned below stay 0, and 0 matches no case.
        int[] intervalMap = new int[ChartInterval.values().length];
        // Each assignment has its own try block. If a constant named here is missing from the enum
        // at run time, the NoSuchFieldError skips only that entry and the rest of the table is
        // still filled.
        try {
            intervalMap[ChartInterval.ONE_MIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            intervalMap[ChartInterval.FIVE_MIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            intervalMap[ChartInterval.FIFTEEN_MIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            intervalMap[ChartInterval.THIRTY_MIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            intervalMap[ChartInterval.ONE_HOUR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            intervalMap[ChartInterval.THREE_HOUR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            intervalMap[ChartInterval.FOUR_HOUR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            intervalMap[ChartInterval.ONE_DAY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The field is set only after every entry has been tried, e.g. a missing FIVE_MIN leaves
        // its slot 0 while ONE_MIN still maps to 1.
        $SwitchMap$enums$ChartInterval = intervalMap;
        int[] chartTypeMap = new int[ChartType.values().length];
        try {
            chartTypeMap[ChartType.KLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            chartTypeMap[ChartType.TRADINGLITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            chartTypeMap[ChartType.ADVANCECHART.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$enums$ChartType = chartTypeMap;
    }
}
