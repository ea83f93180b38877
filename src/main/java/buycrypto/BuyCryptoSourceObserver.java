/*
 * Observer callback for CurrencyPairViewModel that calls filterPairs with the captured
 * MediatorLiveData, whatever its kind. Kind 0 receives a List and any other kind receives a
 * String. Both ignore that value, so it is never passed on to filterPairs.
 */
package buycrypto;

import androidx.lifecycle.MediatorLiveData;

import java.util.List;

public final class BuyCryptoSourceObserver implements X9.l_2 {
    public final int kind;
    public final CurrencyPairViewModel viewModel;
    public final MediatorLiveData source;

    public BuyCryptoSourceObserver(CurrencyPairViewModel currencyPairViewModel, MediatorLiveData mediatorLiveData, int kind) {
        this.kind = kind;
        this.viewModel = currencyPairViewModel;
        this.source = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                CurrencyPairViewModel.filterPairs(this.viewModel, this.source);
                return unit;
            default:
                String str = (String) obj;
                CurrencyPairViewModel.filterPairs(this.viewModel, this.source);
                return unit;
        }
    }
}
