/*
 * A no-argument action for a MultiSheetFragment, chosen by kind. Kind 0 only dismisses the sheet.
 * Any other kind first calls the sheet's localization field, cast to BuyCryptoActivityHandler,
 * with Boolean.TRUE, and then dismisses it.
 */
package buycrypto;

public final class BuyCryptoDialogAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final MultiSheetFragment dialog;

    public BuyCryptoDialogAction(MultiSheetFragment multiSheetFragment, int kind) {
        this.kind = kind;
        this.dialog = multiSheetFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return kotlin.Unit.INSTANCE;
            default:
                MultiSheetFragment multiSheetFragment = this.dialog;
                ((BuyCryptoActivityHandler) multiSheetFragment.localization).invoke(Boolean.TRUE);
                multiSheetFragment.dismiss();
                return kotlin.Unit.INSTANCE;
        }
    }
}
