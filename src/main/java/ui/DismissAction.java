/*
 * Kotlin Function0 that dismisses its bottom sheet when invoked. Both branches do the same, so the
 * index never changes the outcome, and invoke returns Unit.INSTANCE as a no-value Kotlin function
 * must.
 */
package ui;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DismissAction implements Function0 {
    public final int index;
    public final BottomSheetDialog sheet;

    public DismissAction(BottomSheetDialog bottomSheetDialog, int index) {
        this.index = index;
        this.sheet = bottomSheetDialog;
    }

    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.sheet.dismiss();
                return Unit.INSTANCE;
            default:
                this.sheet.dismiss();
                return Unit.INSTANCE;
        }
    }
}
