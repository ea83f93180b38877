/*
 * Observer attached to a MediatorLiveData for several sources. Each kind casts the new value to
 * its source's type (a list, a FutureBalance, a VeldevioLocalization or a string) and then ignores
 * it. Every kind makes the same call to TransferViewModel.updateBalanceSummary, so the summary is
 * rebuilt from view model state whichever source changed.
 */
package transfer;

import androidx.lifecycle.MediatorLiveData;

import app.veldevio.exchange.models.FutureBalance;
import app.veldevio.exchange.models.VeldevioLocalization;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class TransferBalanceCallback implements Function1 {

    // Which source changed; every source triggers the same summary update.
    public final int kind;
    public final TransferViewModel viewModel;
    /**
     * Holds the MediatorLiveData that each kind passes on to updateBalanceSummary.
     */
    public final MediatorLiveData lifecycleOwner;

    public TransferBalanceCallback(TransferViewModel viewModel, MediatorLiveData lifecycleOwner, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                TransferViewModel viewModel = this.viewModel;
                MediatorLiveData owner = this.lifecycleOwner;
                // The cast runs before the update, so a value of the wrong type throws
                // ClassCastException and the summary is not refreshed; null passes the cast.
                List list = (List) obj;
                TransferViewModel.updateBalanceSummary(viewModel, owner);
                return Unit.INSTANCE;
            case 1:
                TransferViewModel viewModel2 = this.viewModel;
                MediatorLiveData owner2 = this.lifecycleOwner;
                FutureBalance futureBalance = (FutureBalance) obj;
                TransferViewModel.updateBalanceSummary(viewModel2, owner2);
                return Unit.INSTANCE;
            case 2:
                TransferViewModel viewModel3 = this.viewModel;
                MediatorLiveData owner3 = this.lifecycleOwner;
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                TransferViewModel.updateBalanceSummary(viewModel3, owner3);
                return Unit.INSTANCE;
            default:
                TransferViewModel viewModel4 = this.viewModel;
                MediatorLiveData owner4 = this.lifecycleOwner;
                String str = (String) obj;
                TransferViewModel.updateBalanceSummary(viewModel4, owner4);
                return Unit.INSTANCE;

        }
    }

}
