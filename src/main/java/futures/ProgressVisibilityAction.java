/*
 * Two actions for the future position fragment, with index picking one: index 0 returns the
 * progress container bound onto the fragment's root view, and any other index starts loading the
 * futures balance.
 */
package futures;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.Logger2;

public final class ProgressVisibilityAction implements Function0 {
    public final int index;
    public final FuturePositionFragment fragment;

    public ProgressVisibilityAction(FuturePositionFragment futurePositionFragment, int i) {
        this.index = i;
        this.fragment = futurePositionFragment;
    }

    @Override
    public final Object invoke() {
        FuturePositionFragment futurePositionFragment = this.fragment;
        switch (this.index) {
            case 0:
                Logger2.LogTree logger2 = FuturePositionFragment.companion;
                return VeldevioProgressBinding.bind(futurePositionFragment.getBinding().rootView).progressContainer;
            default:
                Logger2.LogTree logger22 = FuturePositionFragment.companion;
                FutureBalanceViewModel viewModel = futurePositionFragment.getViewModel();
                // A new LoadFutureBalanceTask is built on each call from the fragment's
                // FutureBalanceViewModel and is passed along with that view model's coroutine
                // scope.
                coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadFutureBalanceTask(viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
