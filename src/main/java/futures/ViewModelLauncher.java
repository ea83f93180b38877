/*
 * An action bound to the futures open-orders fragment. Mode 0 starts FetchOrdersCoroutine on the
 * fragment's view model and returns Unit. Any other mode binds the progress layout on the
 * fragment's root view and returns its progress container.
 */
package futures;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;

import coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import openorders.FragmentCompanion;
import kotlin.Unit;

public final class ViewModelLauncher implements Function0 {
    public final int mode;
    public final FutureOpenOrderFragment fragment;

    public ViewModelLauncher(FutureOpenOrderFragment futureOpenOrderFragment, int i) {
        this.mode = i;
        this.fragment = futureOpenOrderFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FutureOpenOrderFragment futureOpenOrderFragment = this.fragment;
        switch (this.mode) {
            case 0:
                FragmentCompanion companion = FutureOpenOrderFragment.companion;
                FutureOpenOrdersViewModel viewModel = futureOpenOrderFragment.getViewModel();
                // The fetch runs in the coroutine scope from ViewModelKt.getViewModelScope(viewModel), so it follows the
                // view model's lifetime, not the fragment's.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchOrdersCoroutine(viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                FragmentCompanion companion2 = FutureOpenOrderFragment.companion;
                // Binding runs on every call rather than being kept, so the result follows the
                // current root view.
                return VeldevioProgressBinding.bind(futureOpenOrderFragment.getBinding().rootView).progressContainer;
        }
    }
}
