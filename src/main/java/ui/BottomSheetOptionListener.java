/*
 * Turns a click on one of two bottom-sheet choices into a NotificationStyleB value for a
 * DerivativesTradeCallback, dismissing the sheet before the callback runs.
 */
package ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import derivatives.DerivativesTradeCallback;

public final class BottomSheetOptionListener implements View.OnClickListener {
    public final int index;
    public final BottomSheetDialog sheet;
    public final DerivativesTradeCallback listener;

    public BottomSheetOptionListener(BottomSheetDialog bottomSheetDialog, DerivativesTradeCallback listener, int index) {
        this.index = index;
        this.sheet = bottomSheetDialog;
        this.listener = listener;
    }

    /**
     * Only index 0 gives primary; 1 and any other index give secondary, so the callback never
     * receives tertiary. The clicked view is ignored.
     */
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.sheet.dismiss();
                NotificationStyleB primary = NotificationStyleB.primary;
                this.listener.invoke(primary);
                return;
            default:
                this.sheet.dismiss();
                NotificationStyleB secondary = NotificationStyleB.secondary;
                this.listener.invoke(secondary);
        }
    }
}
