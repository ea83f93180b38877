package futures;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.api.requests.ExchangeApiCalls;
import app.livedata.SingleLiveEvent;
import app.referral.ObserverDispatcher;
import app.socket.HomeViewModel;

public final class FuturePositionsViewModel extends ViewModel {
    public final ExchangeApiCalls apiCalls;
    /** apiCalls under the name the history paging source (ActionLambda 28) reads it. */
    public final ExchangeApiCalls repository;
    public final HomeViewModel homeViewModel;
    public final MutableLiveData positions;
    /**
     * Derived from positions and never set directly.
     */
    public final androidx.lifecycle.LiveData positionList;
    /** The futures state under the name the order history list reads it. */
    public final HomeViewModel balanceSource;
    /** positionList under the name the order history list observes it. */
    public final androidx.lifecycle.LiveData<Object> positionsMapped;

    public FuturePositionsViewModel(ExchangeApiCalls exchangeApiCalls, HomeViewModel homeViewModel) {
        this.apiCalls = exchangeApiCalls;
        this.repository = exchangeApiCalls;
        this.homeViewModel = homeViewModel;
        new SingleLiveEvent();
        new SingleLiveEvent();
        this.positions = new MutableLiveData();
        // positionList is built from positions, so positions has to be created first.
        this.positionList = Transformations.switchMap(this.positions, new ObserverDispatcher(this, 25));
        this.balanceSource = homeViewModel;
        this.positionsMapped = this.positionList;
    }
}
