/*
 * Builds at class load a table from VerificationType ordinals to switch case numbers, sized by
 * values() so every ordinal is in range.
 */
package ui;

/**
 * Ordinal lookup table used by switches over {@link VerificationType}.
 */
public abstract class VerificationSwitchMaps {
    public static final int[] $SwitchMap$y3$VerificationType;

    static {
        // Email, Kyc, TwoFA and userSurvey get 1 to 4; any other constant keeps 0, and a constant
        // missing at run time is skipped by its catch.
        int[] verificationMap = new int[VerificationType.values().length];
        try {
            verificationMap[VerificationType.Email.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            verificationMap[VerificationType.Kyc.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            verificationMap[VerificationType.TwoFA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            verificationMap[VerificationType.userSurvey.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$y3$VerificationType = verificationMap;
    }
}
