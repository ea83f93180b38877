/*
 * Holds lookup tables that turn enum ordinals into fixed case numbers for switch statements over
 * ChartInterval and ToastType. Each table is sized to the enum's current value count and filled
 * once in the static initializer; any slot for a constant not listed stays 0.
 */
package derivatives;

import app.veldevio.exchange.models.ToastType;
import ui.ChartInterval;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$shared$ChartInterval;
    public static final int[] $SwitchMap$app$veldevio$exchange$models$ToastType;

    static {
        // ONE_MIN through FOUR_HOUR map to 1 to 7 in that order; each write sits in its own try so
        // that a constant absent at run time, which raises NoSuchFieldError, skips only its own
        // slot.
        int[] iArr = new int[ChartInterval.values().length];
        try {
            iArr[ChartInterval.ONE_MIN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ChartInterval.FIVE_MIN.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ChartInterval.FIFTEEN_MIN.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ChartInterval.THIRTY_MIN.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ChartInterval.ONE_HOUR.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ChartInterval.THREE_HOUR.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ChartInterval.FOUR_HOUR.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$shared$ChartInterval = iArr;
        // Success maps to 1 and Error to 2; any other ToastType constant reads as 0.
        int[] iArr2 = new int[ToastType.values().length];
        try {
            iArr2[ToastType.Success.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[ToastType.Error.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$veldevio$exchange$models$ToastType = iArr2;
    }
}
