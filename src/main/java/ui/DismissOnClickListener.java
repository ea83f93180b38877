/*
 * Click listener whose only effect is dismissing its bottom sheet.
 */
package ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissOnClickListener implements View.OnClickListener {
    public final int index;
    public final BottomSheetDialog sheet;

    public DismissOnClickListener(BottomSheetDialog bottomSheetDialog, int index) {
        this.index = index;
        this.sheet = bottomSheetDialog;
    }

    /**
     * Indices 0 through 6 and the default all run the same dismiss, so any index, negative or
     * large, gives one result; the clicked view is not read and nothing is passed on to another
     * listener.
     */
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.sheet.dismiss();
                return;
            case 1:
                this.sheet.dismiss();
                return;
            case 2:
                this.sheet.dismiss();
                return;
            case 3:
                this.sheet.dismiss();
                return;
            case 4:
                this.sheet.dismiss();
                return;
            case 5:
                this.sheet.dismiss();
                return;
            case 6:
                this.sheet.dismiss();
                return;
            default:
                this.sheet.dismiss();
        }
    }
}
