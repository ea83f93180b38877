/*
 * Maps each TransferTarget ordinal to the case number from 1 to 3 used by
 * WithdrawConfirmationBottomSheet's recipient switch; unlisted ordinals stay 0, which that switch
 * rejects by throwing.
 */
package bottomsheets;

import ui.TransferTarget;

public abstract class WithdrawTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[TransferTarget.values().length];
        // A NoSuchFieldError for a missing constant is caught and leaves that slot 0.
        try {
            iArr[TransferTarget.SEND_TO_CRYPTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TransferTarget.SEND_TO_VELDEVIO.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[TransferTarget.SEND_TO_SUB_ACCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
