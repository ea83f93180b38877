/*
 * An action bound to the futures transaction fragment. Mode 0 binds the progress layout on the
 * fragment's root view and returns its progress container. Any other mode posts a new empty
 * HashMap to the view model's liveData and returns Unit.
 */
package futures;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;

import kotlin.jvm.functions.Function0;
import history.TransactionCompanion;
import kotlin.Unit;

import java.util.HashMap;

public final class ProgressBindingAction implements Function0 {
    public final int mode;
    public final FutureTransactionFragment fragment;

    public ProgressBindingAction(FutureTransactionFragment futureTransactionFragment, int i) {
        this.mode = i;
        this.fragment = futureTransactionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FutureTransactionFragment futureTransactionFragment = this.fragment;
        switch (this.mode) {
            case 0:
                TransactionCompanion companion = FutureTransactionFragment.companion;
                // Binding runs on every call, so the container returned is the one found under the
                // current root view.
                return VeldevioProgressBinding.bind(futureTransactionFragment.getBinding().rootView).progressContainer;
            default:
                TransactionCompanion companion2 = FutureTransactionFragment.companion;
                futureTransactionFragment.viewModelLazy.getValue().liveData.setValue(new HashMap());
                return Unit.INSTANCE;
        }
    }
}
