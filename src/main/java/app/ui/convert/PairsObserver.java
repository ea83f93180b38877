/*
 * Connects the coin list's mediator sources to filterSpots. Mode 0 is attached to the pairs and
 * mode 1 to the search query. Both ignore the value passed in and refilter from the view model's
 * current state.
 */
package app.ui.convert;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MediatorLiveData;

import app.veldevio.exchange.models.Pairs;

public final class PairsObserver implements Function1 {

    public final int mode;
    
    public final ConvertCoinListViewModel viewModel;


    public final MediatorLiveData pairsMediator;

    public PairsObserver(ConvertCoinListViewModel viewModel, MediatorLiveData mediator, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.pairsMediator = mediator;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                Pairs pairs = (Pairs) value;
                // filterSpots reads the pairs from the repository itself, so the emitted value is
                // not needed.
                ConvertCoinListViewModel.filterSpots(this.viewModel, this.pairsMediator);
                return Unit.INSTANCE;

            default:
                String query = (String) value;
                ConvertCoinListViewModel.filterSpots(this.viewModel, this.pairsMediator);
                return Unit.INSTANCE;
        }
       
    }
}
