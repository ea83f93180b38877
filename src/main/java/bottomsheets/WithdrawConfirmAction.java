/*
 * Runs one of the withdraw confirmation sheet's two button actions: kind 0 calls the sheet's
 * onConfirm and then closes the sheet, and any other kind only closes it.
 */
package bottomsheets;

import kotlin.Unit;

public final class WithdrawConfirmAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final WithdrawConfirmationBottomSheet owner;

    public WithdrawConfirmAction(WithdrawConfirmationBottomSheet withdrawConfirmationBottomSheet, int kind) {
        this.kind = kind;
        this.owner = withdrawConfirmationBottomSheet;
    }

    @Override
    public final Object invoke() {
        WithdrawConfirmationBottomSheet owner = this.owner;
        switch (this.kind) {
            case 0:
                // onConfirm runs before dismiss, so if it throws, the sheet stays open.
                owner.onConfirm.invoke();
                owner.dismiss();
                return Unit.INSTANCE;
            default:
                owner.dismiss();
                return Unit.INSTANCE;
        }
    }
}
