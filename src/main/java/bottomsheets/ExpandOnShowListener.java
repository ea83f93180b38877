/*
 * Makes a bottom sheet dialog open fully expanded, skipping the collapsed state, and sets its peek
 * height to the height of the MultiSheetFragment's root view at the moment the dialog is shown.
 */
package bottomsheets;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import app.veldevio.exchange.databinding.BottomSheetAlertTypeBinding;

import buycrypto.MultiSheetFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ExpandOnShowListener implements DialogInterface.OnShowListener {

    public final MultiSheetFragment sheet;

    public ExpandOnShowListener(MultiSheetFragment multiSheetFragment) {
        this.sheet = multiSheetFragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The cast holds only when this listener is set on a BottomSheetDialog; any other
        // DialogInterface throws ClassCastException.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        // Open fully expanded (state 3) and use the content height as peek height
        bottomSheetDialog.getBehavior().setSkipCollapsed(true);
        bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
        // The sheet's binding must be a BottomSheetAlertTypeBinding here; its root height is read
        // when the dialog is shown, and it is 0 if the view has not been measured yet.
        BottomSheetAlertTypeBinding bottomSheetBinding = (BottomSheetAlertTypeBinding) this.sheet.binding;
        behavior.setPeekHeight(bottomSheetBinding.rootView.getHeight());
    }
}
