package ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The verifications the app asks a user to finish: e-mail, KYC, two-factor and the user survey
 * (VerificationSwitchMaps numbers them 1 to 4 in this order).
 */
public enum VerificationType {
    Email,
    Kyc,
    TwoFA,
    userSurvey;

    private static final EnumEntries entries$0 = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries$0;
    }
}
