/*
 * Expands a bottom-sheet dialog fully as soon as it is shown, by finding its container view
 * through a fixed resource id and setting that view's BottomSheetBehavior to expanded. kind is
 * stored, but every value runs the same code.
 */
package derivatives;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetExpandListener implements DialogInterface.OnShowListener {
    public final int kind;

    public BottomSheetExpandListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
            case 1:
            default:
                // The dialog must be a BottomSheetDialog for this cast; if the view is absent, the
                // sheet keeps its default state.
                View findViewById = ((BottomSheetDialog) dialogInterface).findViewById(2131362312);
                if (findViewById != null) {
                    BottomSheetBehavior.from(findViewById).setState(BottomSheetBehavior.STATE_EXPANDED);
                    return;
                }
                return;
        }
    }
}
