/*
 * Adapts a one-argument callback to WithdrawViewModel.refresh: it ignores the emitted value and
 * recomputes the given mediator from the view model. Both cases run the same refresh and return
 * Unit, so the case number only tells instances apart.
 */
package withdraw;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Recomputes the view model's mediator whenever one of its sources emits.
public final class WithdrawRefreshHandler implements Function1 {
    public final int caseIndex;
    public final WithdrawViewModel viewModel;
    public final MediatorLiveData mediator;

    public WithdrawRefreshHandler(WithdrawViewModel viewModel, MediatorLiveData mediator, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.mediator = mediator;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0:
                WithdrawViewModel.refresh(viewModel, mediator);
                return Unit.INSTANCE;
            default:
                WithdrawViewModel.refresh(viewModel, mediator);
                return Unit.INSTANCE;
        }
    }
}
