/*
 * Copies the checked state of one order-type or side checkbox into the sheet's Filter: kind 0
 * limit, 1 market, 2 stop-limit, 3 buy, any other sell. Only that flag is written; no views and no
 * other flags are touched, so here each box acts on its own.
 */
package bottomsheets;

import android.widget.CompoundButton;

import app.veldevio.exchange.models.Filter;

import buycrypto.MultiSheetFragment;

public final class FilterTypeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final MultiSheetFragment sheet;

    public FilterTypeCheckedListener(MultiSheetFragment sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MultiSheetFragment sheet = this.sheet;
        switch (this.kind) {
            case 0:
                ((Filter) sheet.filter).setLimit(isChecked);
                return;
            case 1:
                ((Filter) sheet.filter).setMarket(isChecked);
                return;
            case 2:
                ((Filter) sheet.filter).setStopLimit(isChecked);
                return;
            case 3:
                ((Filter) sheet.filter).setBuy(isChecked);
                return;
            default:
                ((Filter) sheet.filter).setSell(isChecked);
                return;
        }
    }
}
