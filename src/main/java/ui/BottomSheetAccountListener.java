/*
 * Turns a click on a bottom-sheet choice into an OrderBookStyles value for a SpotTradeUpdater. The
 * index given at construction picks the value, and each click first dismisses the sheet, then
 * passes that value to the listener.
 */
package ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.exchange.requests.SpotTradeUpdater;

public final class BottomSheetAccountListener implements View.OnClickListener {
    public final int index;
    public final BottomSheetDialog sheet;
    public final SpotTradeUpdater listener;

    public BottomSheetAccountListener(BottomSheetDialog bottomSheetDialog, SpotTradeUpdater listener, int index) {
        this.index = index;
        this.sheet = bottomSheetDialog;
        this.listener = listener;
    }

    /**
     * Index 0 sends secondary, 1 sends tertiary, and any other index, negatives included, falls to
     * primary; the clicked view is not read.
     */
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.sheet.dismiss();
                OrderBookStyles secondary = OrderBookStyles.secondary;
                this.listener.invoke(secondary);
                return;
            case 1:
                this.sheet.dismiss();
                OrderBookStyles tertiary = OrderBookStyles.tertiary;
                this.listener.invoke(tertiary);
                return;
            default:
                this.sheet.dismiss();
                OrderBookStyles primary = OrderBookStyles.primary;
                this.listener.invoke(primary);
        }
    }
}
