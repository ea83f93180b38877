/*
 * Holds the order-history filter map in filters and derives filtersLiveData from it with
 * switchMap, using an ObserverDispatcher bound to this view model. Each new value set on filters
 * replaces the source that filtersLiveData follows.
 */
package orderhistory;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import app.api.requests.ExchangeApiCalls;
import app.livedata.SingleLiveEvent;
import app.referral.ObserverDispatcher;
import app.socket.HomeViewModel;

public final class OrderHistoryViewModel extends ViewModel {

    public final ExchangeApiCalls repository;
    public final HomeViewModel session;
    public final MutableLiveData filters;
    public final LiveData filtersLiveData;

    public OrderHistoryViewModel(ExchangeApiCalls repository, HomeViewModel session) {
        this.repository = repository;
        this.session = session;
        new SingleLiveEvent();
        MutableLiveData liveData = new MutableLiveData();
        this.filters = liveData;
        this.filtersLiveData = Transformations.switchMap(liveData, new ObserverDispatcher(this, 11));
    }
}
