/*
 * A view model that keeps the API client under two fields along with the shared home view model.
 * It exposes mappedLiveData, which switches to a new source built by the dispatcher with argument
 * 27 whenever liveData gets a value.
 */
package futures;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.api.requests.ExchangeApiCalls;
import app.livedata.SingleLiveEvent;
import app.referral.ObserverDispatcher;
import app.socket.HomeViewModel;

public final class PositionsViewModel extends ViewModel {
    public final ExchangeApiCalls api;
    /** The same repository under the name the paging dispatcher reads it. */
    public final ExchangeApiCalls repository;
    public final androidx.lifecycle.MutableLiveData liveData;
    public final androidx.lifecycle.LiveData mappedLiveData;
    public final HomeViewModel homeViewModel;

    public PositionsViewModel(ExchangeApiCalls api, HomeViewModel homeViewModel) {
        this.api = api;
        this.repository = api;
        this.homeViewModel = homeViewModel;
        new SingleLiveEvent();
        new SingleLiveEvent();
        this.liveData = new androidx.lifecycle.MutableLiveData();
        // Only the source built for the latest liveData value feeds mappedLiveData, and earlier
        // sources stop feeding it.
        this.mappedLiveData = Transformations.switchMap(liveData, new ObserverDispatcher(this, 27));
    }
}
