/*
 * Single-argument observers for the position-mode sheet, with kind selecting the behaviour. Kind 0
 * shows a toast on the dialog's window, kind 1 fills the labels from localization, kind 2 closes
 * the sheet once a mode response arrives, and any other kind restyles the two mode rows to mark
 * the current mode. Each branch that touches views reads the binding from the sheet's state field,
 * cast to BottomSheetPositionModeBinding.
 */
package derivatives;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.BottomSheetPositionModeBinding;
import app.veldevio.exchange.models.DerivativeModeResponse;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import ui.PositionMode;

public final class PositionModeObserver implements X9.l_2 {
    public final int kind;
    public final PositionModeSheet host;

    public PositionModeObserver(PositionModeSheet positionModeSheet, int i) {
        this.kind = i;
        this.host = positionModeSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        PositionModeSheet positionModeSheet = this.host;
        switch (this.kind) {
            case 0:
                ToastMsg toastMsg = (ToastMsg) obj;
                Dialog dialog = positionModeSheet.getDialog();
                // If the sheet has no dialog, window or decor view at this moment, the toast is
                // dropped.
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            UiUtils.showToast(decorView, toastMsg.getMessage(), toastMsg.getType());
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                // A null localization leaves the current texts in place.
                if (veldevioLocalization != null) {
                    BottomSheetPositionModeBinding bottomSheetPositionModeBinding = (BottomSheetPositionModeBinding) positionModeSheet.state;
                    if (bottomSheetPositionModeBinding == null) {
                        bottomSheetPositionModeBinding = null;
                    }
                    bottomSheetPositionModeBinding.textView5.setText(veldevioLocalization.getTradingMode());
                    bottomSheetPositionModeBinding.textView4.setText(veldevioLocalization.getNetting());
                    bottomSheetPositionModeBinding.textView3.setText(veldevioLocalization.getHedging());
                    bottomSheetPositionModeBinding.textView2.setText(veldevioLocalization.getNettingDescription());
                    bottomSheetPositionModeBinding.textFirst.setText(veldevioLocalization.getHedgingDescription());
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                // Only a non-null response closes the sheet. Clearing orderResult afterwards means
                // a later observer receives null, which this branch ignores.
                if (((DerivativeModeResponse) obj) != null) {
                    positionModeSheet.dismiss();
                    positionModeSheet.getViewModel().orderResult.setValue(null);
                }
                return kotlin.Unit.INSTANCE;
            default:
                String str = (String) obj;
                // A null mode leaves the styling unchanged.
                if (str != null) {
                    // The AVERAGE value styles linearLayoutCompat1 and textView4 as selected and
                    // resets linearLayoutCompat and textView3. Any other value does the mirror
                    // image, so one row is marked and the other reset.
                    if (str.equals(PositionMode.AVERAGE.getValue())) {
                        BottomSheetPositionModeBinding bottomSheetPositionModeBinding2 = (BottomSheetPositionModeBinding) positionModeSheet.state;
                        if (bottomSheetPositionModeBinding2 == null) {
                            bottomSheetPositionModeBinding2 = null;
                        }
                        ViewStyler.setRoundedBackground(bottomSheetPositionModeBinding2.linearLayoutCompat1, 2131099697, 2131099879, 16);
                        ViewStyler.setTextColorResource(bottomSheetPositionModeBinding2.textView4, 2131100556);
                        bottomSheetPositionModeBinding2.linearLayoutCompat.setBackground(null);
                        ViewStyler.setTextColorResource(bottomSheetPositionModeBinding2.textView3, 2131100746);
                    } else {
                        BottomSheetPositionModeBinding bottomSheetPositionModeBinding3 = (BottomSheetPositionModeBinding) positionModeSheet.state;
                        if (bottomSheetPositionModeBinding3 == null) {
                            bottomSheetPositionModeBinding3 = null;
                        }
                        ViewStyler.setRoundedBackground(bottomSheetPositionModeBinding3.linearLayoutCompat, 2131099697, 2131099879, 16);
                        ViewStyler.setTextColorResource(bottomSheetPositionModeBinding3.textView3, 2131100556);
                        bottomSheetPositionModeBinding3.linearLayoutCompat1.setBackground(null);
                        ViewStyler.setTextColorResource(bottomSheetPositionModeBinding3.textView4, 2131100746);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
