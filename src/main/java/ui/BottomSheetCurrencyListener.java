/*
 * Turns a click on a bottom-sheet choice into a NotificationStyleB value for a SpotTradeObserver:
 * the sheet is dismissed first, then the value picked by the constructor's index goes to the
 * listener.
 */
package ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.exchange.requests.SpotTradeObserver;

public final class BottomSheetCurrencyListener implements View.OnClickListener {
    public final int index;
    public final BottomSheetDialog sheet;
    public final SpotTradeObserver listener;

    public BottomSheetCurrencyListener(BottomSheetDialog sheet, SpotTradeObserver listener, int index) {
        this.index = index;
        this.sheet = sheet;
        this.listener = listener;
    }

    /**
     * Index 0 maps to primary, 1 to secondary and every other value to tertiary, so primary comes
     * first here, unlike the OrderBookStyles mapping.
     */
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.sheet.dismiss();
                NotificationStyleB primary = NotificationStyleB.primary;
                this.listener.invoke(primary);
                return;
            case 1:
                this.sheet.dismiss();
                NotificationStyleB secondary = NotificationStyleB.secondary;
                this.listener.invoke(secondary);
                return;
            default:
                this.sheet.dismiss();
                NotificationStyleB tertiary = NotificationStyleB.tertiary;
                this.listener.invoke(tertiary);
        }
    }
}
