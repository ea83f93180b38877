/*
 * Maps ToastType ordinals to case numbers for switch statements, with Success as 1 and Error as 2;
 * other constants stay 0, and a missing constant is skipped.
 */
package app.exchange.requests;

import app.veldevio.exchange.models.ToastType;

public abstract class ToastTypeSwitchMap {
    public static final int[] $SwitchMap$app$veldevio$exchange$models$ToastType;

    static {
        int[] map = new int[ToastType.values().length];
        try {
            map[ToastType.Success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ToastType.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$veldevio$exchange$models$ToastType = map;
    }
}
