/*
 * Holds two lookup tables, built once when the class initializes, that turn an enum constant's
 * ordinal into a fixed case number for switch statements. The first covers PermissionType, the
 * second VerificationStep. Each table is as long as its enum's values(), and any constant not
 * assigned keeps the array default 0.
 */
package ui;

import app.veldevio.exchange.models.PermissionType;

public abstract class PermissionSwitchMaps {
    public static final int[] $SwitchMap$app$veldevio$exchange$models$PermissionType;
    public static final int[] $SwitchMap$ui$VerificationStep;

    static {
        // Numbers run 1 to 14 in the order written here, not in PermissionType's declaration
        // order, and are stored by ordinal at runtime, so a switch on this table keeps its case
        // numbers if the enum's constants are reordered.
        int[] permissionTypes = new int[PermissionType.values().length];
        // If a constant no longer exists, NoSuchFieldError is caught and only that entry stays 0,
        // so class initialization still completes.
        try {
            permissionTypes[PermissionType.AccountWithdrawal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            permissionTypes[PermissionType.ConvertBalance.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            permissionTypes[PermissionType.Deposit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            permissionTypes[PermissionType.ExternalWithdrawal.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            permissionTypes[PermissionType.Future.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            permissionTypes[PermissionType.InternalWithdrawal.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            permissionTypes[PermissionType.Kyc.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            permissionTypes[PermissionType.Nomination.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            permissionTypes[PermissionType.Rebate.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            permissionTypes[PermissionType.Referral.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            permissionTypes[PermissionType.Reward.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            permissionTypes[PermissionType.Spot.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            permissionTypes[PermissionType.Staking.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            permissionTypes[PermissionType.TwoFA.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$veldevio$exchange$models$PermissionType = permissionTypes;
        // VerificationStep declares TwoFA, Kyc, Email, userSurvey with ordinals 0 to 3, so this
        // table ends as {3, 2, 1, 4}; for example index 0, TwoFA, holds 3.
        int[] verificationSteps = new int[VerificationStep.values().length];
        try {
            verificationSteps[VerificationStep.Email.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            verificationSteps[VerificationStep.Kyc.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            verificationSteps[VerificationStep.TwoFA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            verificationSteps[VerificationStep.userSurvey.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$VerificationStep = verificationSteps;
    }
}
