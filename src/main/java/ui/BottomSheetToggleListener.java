/*
 * Reports a bottom-sheet click to a SwitchCallback as a Boolean after dismissing the sheet.
 */
package ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.referral.summary.SwitchCallback;

public final class BottomSheetToggleListener implements View.OnClickListener {
    public final int index;
    public final BottomSheetDialog sheet;

    public final SwitchCallback listener;

    public BottomSheetToggleListener(BottomSheetDialog bottomSheetDialog, SwitchCallback listener, int index) {
        this.index = index;
        this.sheet = bottomSheetDialog;
        this.listener = listener;
    }

    /**
     * Index 0 passes false, and 1 or any other index passes true, so the instance's index alone
     * decides the reported state, not the view or any current setting.
     */
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.sheet.dismiss();
                Boolean disabled = false;
                this.listener.invoke(disabled);
                return;
            default:
                this.sheet.dismiss();
                Boolean enabled = true;
                this.listener.invoke(enabled);
        }
    }
}
