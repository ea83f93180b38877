/*
 * Maps each PriceAlertCondition ordinal to a fixed case number from 1 to 4, so a switch over that
 * number does not depend on the enum's declaration order.
 */
package bottomsheets;

import ui.PriceAlertCondition;

public abstract class SortOptionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slots for unlisted conditions stay 0, and a NoSuchFieldError for a missing constant is
        // swallowed, which also leaves that slot 0.
        int[] iArr = new int[PriceAlertCondition.values().length];
        try {
            iArr[PriceAlertCondition.PriceAbove.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[PriceAlertCondition.PriceBelow.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[PriceAlertCondition.ChangeUp.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[PriceAlertCondition.ChangeDown.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
