/*
 * Runs when either a List (mode 0) or a Pair (other modes) is emitted. Either way it ignores the
 * passed value and has ConvertViewModel.updateSelectedBalances recompute into the mediator from
 * current state.
 */
package app.ui.convert;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MediatorLiveData;

import java.util.List;

public final class SwapObserver implements Function1 {

    public final int mode;
    
    public final ConvertViewModel viewModel;

    public final MediatorLiveData mediator;

    public SwapObserver(ConvertViewModel viewModel, MediatorLiveData mediator, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.mediator = mediator;
    }
    
    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                List balances = (List) value;
                // The cast above only checks the value's type; the recompute reads its state from
                // the view model.
                ConvertViewModel.updateSelectedBalances(this.viewModel, this.mediator);
                return Unit.INSTANCE;
                
            default:
                Pair pair = (Pair) value;
                ConvertViewModel.updateSelectedBalances(this.viewModel, this.mediator);
                return Unit.INSTANCE;
        }
    }
}
