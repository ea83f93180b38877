/*
 * Lists four verification steps; declaration order fixes ordinals TwoFA 0 through userSurvey 3,
 * which PermissionSwitchMaps uses as indices.
 */
package ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VerificationStep {
    TwoFA,
    Kyc,
    Email,
    userSurvey;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
