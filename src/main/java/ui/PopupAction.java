package ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * What a confirmation popup does when accepted: delete the account, clear the cache, close the
 * window, open KYC or add funds (EnumSwitchMaps numbers them 1 to 5 in this order).
 */
public enum PopupAction {
    DeleteAccount,
    ClearCash,
    CloseWindow,
    kycPOPup,
    addFunds;

    private static final EnumEntries entries$0 = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries$0;
    }
}
