/*
 * Zero-argument callback for the confirm sheet: kind 0 passes the sheet's firstShow value to
 * onConfirm and then dismisses the sheet, while any other kind only dismisses it.
 */
package derivatives;

public final class DismissAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final FutureConfirmBuySheet sheet;

    public DismissAction(FutureConfirmBuySheet futureConfirmBuySheet, int i) {
        this.kind = i;
        this.sheet = futureConfirmBuySheet;
    }

    @Override
    public final Object invoke() {
        FutureConfirmBuySheet futureConfirmBuySheet = this.sheet;
        switch (this.kind) {
            case 0:
                // onConfirm runs before dismiss, while the sheet is still open.
                futureConfirmBuySheet.onConfirm.invoke(futureConfirmBuySheet.firstShow);
                futureConfirmBuySheet.dismiss();
                return kotlin.Unit.INSTANCE;
            default:
                futureConfirmBuySheet.dismiss();
                return kotlin.Unit.INSTANCE;
        }
    }
}
