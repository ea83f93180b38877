/*
 * An action for the take-profit and stop-loss sheet. Mode 0 only dismisses the sheet. Any other
 * mode dismisses it and passes both inputs to profitConfig, but only when at least one input is
 * non-blank after trimming.
 */
package futures;

import app.support.UiUtils;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import text.StringUtils;

public final class DialogSubmitAction implements Function0 {
    public final int mode;
    public final TpSlBottomSheet sheet;

    public DialogSubmitAction(TpSlBottomSheet tpSlBottomSheet, int i) {
        this.mode = i;
        this.sheet = tpSlBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.sheet.dismiss();
                return Unit.INSTANCE;
            default:
                TpSlBottomSheet tpSlBottomSheet = this.sheet;
                String str = tpSlBottomSheet.takeProfitInput;
                // Example: a take profit of two spaces and an empty stop loss leave the sheet
                // open. A take profit of "50" with a blank stop loss submits both strings as
                // typed, untrimmed.
                if (UiUtils.isNotEmpty(StringUtils.trim(str).toString()) || UiUtils.isNotEmpty(StringUtils.trim(tpSlBottomSheet.stopLossInput).toString())) {
                    tpSlBottomSheet.dismiss();
                    String str2 = tpSlBottomSheet.takeProfitInput;
                    String str3 = tpSlBottomSheet.stopLossInput;
                    tpSlBottomSheet.profitConfig.invoke(str2, str3);
                }
                return Unit.INSTANCE;
        }
    }
}
