/*
 * Builds lookup tables that turn the ordinal of each constant in four enums into a small case
 * number starting at 1, for switch statements over those enums. Each entry is set in its own try
 * block, so a constant missing at run time is skipped instead of failing class loading. Constants
 * that are not listed keep 0.
 */
package app.chart;

import o4.j_2;

public abstract class ChartSwitchMaps {
    /**
     * Each table is sized by its enum's values().length, so any ordinal is a valid index, and each
     * enum needs its own table because ordinals are numbered per enum.
     */
    public static final int[] $SwitchMap$o4$g_2 = new int[o4.g_2.values().length];
    public static final int[] $SwitchMap$o4$i;
    public static final int[] $SwitchMap$o4$j_2;
    public static final int[] $SwitchMap$o4$h_2;

    static {
        try {
            $SwitchMap$o4$g_2[o4.g_2.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o4$g_2[o4.g_2.EMPTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o4$g_2[o4.g_2.DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o4$g_2[o4.g_2.CIRCLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o4$g_2[o4.g_2.SQUARE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o4$g_2[o4.g_2.LINE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$o4$i = new int[o4.i.values().length];
        try {
            $SwitchMap$o4$i[o4.i.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o4$i[o4.i.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$o4$j_2 = new int[j_2.values().length];
        try {
            $SwitchMap$o4$j_2[j_2.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o4$j_2[j_2.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o4$j_2[j_2.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$o4$h_2 = new int[o4.h_2.values().length];
        try {
            $SwitchMap$o4$h_2[o4.h_2.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o4$h_2[o4.h_2.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o4$h_2[o4.h_2.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
