/*
 * Builds four tables once at class load, each turning an enum constant's ordinal into a small case
 * number for a switch statement. Each table is sized from values() so every ordinal is in range.
 * Each entry is written in its own try block, so a constant missing at run time leaves only that
 * slot unset instead of failing class initialization.
 */
package ui;

/**
 * Ordinal lookup tables used by switches over the enums of this package.
 */
public abstract class EnumSwitchMaps {
    /**
     * Indexed by StatusType.ordinal(): Success 1, Error 2, Info 3, Warning 4; with the declaration
     * order shown, this array is {1, 2, 3, 4}.
     */
    public static final int[] $SwitchMap$y3$StatusType;
    /**
     * Indexed by PopupAction.ordinal(); DeleteAccount through addFunds get 1 to 5, and any other
     * constant reads 0.
     */
    public static final int[] $SwitchMap$y3$PopupAction;
    /**
     * Indexed by DialogType.ordinal(); the first five constants get 1 to 5, while Error, sixth in
     * DialogType, keeps the array default 0.
     */
    public static final int[] $SwitchMap$y3$DialogType;
    /**
     * Indexed by DeviceActionType.ordinal(): Success 1, Error 2, DeleteDevice 3.
     */
    public static final int[] $SwitchMap$y3$DeviceActionType;

    static {
        int[] statusMap = new int[StatusType.values().length];
        // NoSuchFieldError arises if the enum no longer declares this constant; catching it skips
        // just this entry.
        try {
            statusMap[StatusType.Success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[StatusType.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[StatusType.Info.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[StatusType.Warning.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$y3$StatusType = statusMap;
        int[] popupMap = new int[PopupAction.values().length];
        try {
            popupMap[PopupAction.DeleteAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            popupMap[PopupAction.ClearCash.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            popupMap[PopupAction.CloseWindow.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            popupMap[PopupAction.kycPOPup.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            popupMap[PopupAction.addFunds.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$y3$PopupAction = popupMap;
        int[] dialogMap = new int[DialogType.values().length];
        try {
            dialogMap[DialogType.info.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dialogMap[DialogType.LimitReachedMT5.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dialogMap[DialogType.MessageMT5.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dialogMap[DialogType.Confirmation.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            dialogMap[DialogType.TradeOnFuture.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$y3$DialogType = dialogMap;
        int[] deviceMap = new int[DeviceActionType.values().length];
        try {
            deviceMap[DeviceActionType.Success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deviceMap[DeviceActionType.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deviceMap[DeviceActionType.DeleteDevice.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$y3$DeviceActionType = deviceMap;
    }
}
