/*
 * Handles the filter sheet's two action buttons: kind 0 resets the filter, and any other kind
 * applies it. Both paths dismiss the sheet, then pass the current Filter and the map from
 * buildQueryParams to the sheet's viewModelProvider, cast to a two-argument function.
 */
package bottomsheets;

import android.view.View;

import app.veldevio.exchange.models.Filter;

import buycrypto.MultiSheetFragment;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

public final class FilterActionClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiSheetFragment sheet;

    public FilterActionClickListener(MultiSheetFragment sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        MultiSheetFragment sheet = this.sheet;
        switch (this.kind) {
            case 0:
                // Reset to a default filter before applying
                sheet.filter = new Filter(null, 0L, 0L, false, false, false, false, false, false, false, false, false, 4095, null);
                // The filter is replaced before bindFilterValues, buildQueryParams and the
                // callback run, so all three see the default filter.
                sheet.bindFilterValues();
                sheet.dismiss();
                Filter filterFor = (Filter) sheet.filter;
                HashMap map = sheet.buildQueryParams();
                ((Function2) sheet.viewModelProvider).invoke(filterFor, map);
                return;
            default:
                sheet.dismiss();
                Filter filterFor2 = (Filter) sheet.filter;
                HashMap map2 = sheet.buildQueryParams();
                ((Function2) sheet.viewModelProvider).invoke(filterFor2, map2);
                return;
        }
    }
}
