/*
 * Handles clicks on the price-alert condition options of a MultiSheetFragment. Kind 0 only closes
 * the sheet. Kinds 1 to 4 pick PriceAbove, PriceBelow, ChangeUp and ChangeDown, and any kind above
 * 3 falls to ChangeDown. Each pick marks the choice in the sheet, closes it, then passes the
 * condition to the sheet's viewModelProvider cast to a SwitchCallback.
 */
package bottomsheets;

import android.view.View;

import app.referral.summary.SwitchCallback;

import buycrypto.MultiSheetFragment;

import ui.PriceAlertCondition;

public final class SortOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiSheetFragment sheet;

    public SortOptionClickListener(MultiSheetFragment sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        MultiSheetFragment sheet = this.sheet;
        switch (this.kind) {
            case 0:
                sheet.dismiss();
                return;
            case 1:
                PriceAlertCondition condition1 = PriceAlertCondition.PriceAbove;
                // The selection is updated before dismiss and before the callback, so the sheet
                // already holds the new condition when the callback runs.
                sheet.updateAlertSelection(condition1);
                sheet.dismiss();
                ((SwitchCallback) sheet.viewModelProvider).invoke(condition1);
                return;
            case 2:
                PriceAlertCondition condition2 = PriceAlertCondition.PriceBelow;
                sheet.updateAlertSelection(condition2);
                sheet.dismiss();
                ((SwitchCallback) sheet.viewModelProvider).invoke(condition2);
                return;
            case 3:
                PriceAlertCondition condition3 = PriceAlertCondition.ChangeUp;
                sheet.updateAlertSelection(condition3);
                sheet.dismiss();
                ((SwitchCallback) sheet.viewModelProvider).invoke(condition3);
                return;
            default:
                PriceAlertCondition condition4 = PriceAlertCondition.ChangeDown;
                sheet.updateAlertSelection(condition4);
                sheet.dismiss();
                ((SwitchCallback) sheet.viewModelProvider).invoke(condition4);
                return;
        }
    }
}
