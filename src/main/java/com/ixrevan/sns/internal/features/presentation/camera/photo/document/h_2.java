package com.ixrevan.sns.internal.features.presentation.camera.photo.document;

import futures.FutureTradeHistoryFragment;
import futures.FutureTransactionFragment;

/**
 * One Runnable class for work posted to a list's queue once a page of rows has been added: kind
 * selects the fragment. Kind 16 (FutureTradeHistoryFragment) and kind 17
 * (FutureTransactionFragment) scroll the list back to its first row, where the new rows show.
 */
public final class h_2 implements Runnable {
    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 16:
                ((FutureTradeHistoryFragment) this.target).getBinding().recyclerView.scrollToPosition(0);
                return;
            case 17:
                ((FutureTransactionFragment) this.target).getBinding().recyclerView.scrollToPosition(0);
                return;
            default:
                throw new IllegalStateException("h_2: no runnable of kind " + this.kind);
        }
    }
}
