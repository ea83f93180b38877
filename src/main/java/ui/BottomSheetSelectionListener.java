/*
 * Forwards a bottom-sheet click to an untyped Kotlin Function1, dismissing the sheet before the
 * call. Depending on the constructor's index the argument is either a TransferTarget or a Boolean,
 * so the function given to a listener must accept the type its index produces.
 */
package ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;

public final class BottomSheetSelectionListener implements View.OnClickListener {
    public final int index;
    public final BottomSheetDialog sheet;
    public final Function1 listener;

    public BottomSheetSelectionListener(BottomSheetDialog bottomSheetDialog, Function1 listener, int index) {
        this.index = index;
        this.sheet = bottomSheetDialog;
        this.listener = listener;
    }

    /**
     * Index 0 passes SEND_TO_CRYPTO, 1 passes the target whose value is "system-user", 2 passes
     * false and any other index passes true.
     */
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.sheet.dismiss();
                TransferTarget crypto = TransferTarget.SEND_TO_CRYPTO;
                this.listener.invoke(crypto);
                return;
            case 1:
                this.sheet.dismiss();
                TransferTarget veldevio = TransferTarget.SEND_TO_VELDEVIO;
                this.listener.invoke(veldevio);
                return;
            case 2:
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
