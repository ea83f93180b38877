/*
 * A view model for the buy-crypto screen that holds the API client and the shared home view model
 * and exposes the app texts from that home model. It loads order history through balanceSource in
 * its own coroutine scope and reports network state and toast messages through two live data
 * fields. mappedLiveData switches to a new source each time liveData gets a value.
 */
package futures;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;

import app.api.requests.ExchangeApiCalls;
import app.livedata.SingleLiveEvent;
import app.referral.ObserverDispatcher;
import app.socket.HomeViewModel;

public final class BuyCryptoViewModel extends ViewModel {
    public final ExchangeApiCalls api;
    public final androidx.lifecycle.MutableLiveData liveData;
    public final androidx.lifecycle.LiveData mappedLiveData;
    public final HomeViewModel homeViewModel;
    /** The buy-crypto order history pages. */
    public final BuyCryptoOrderHistorySource balanceSource = new BuyCryptoOrderHistorySource();
    /** True after an answer from the server, false after a failed call. */
    public final MutableLiveData<Boolean> networkState = new MutableLiveData<>();
    /**
     * Toast messages produced while loading arrive here as a list.
     */
    public final MutableLiveData<List<ToastMsg>> toastMessages = new MutableLiveData<>();

    public BuyCryptoViewModel(ExchangeApiCalls api, HomeViewModel homeViewModel) {
        this.api = api;
        this.homeViewModel = homeViewModel;
        new SingleLiveEvent();
        new SingleLiveEvent();
        this.liveData = new androidx.lifecycle.MutableLiveData();
        // switchMap builds a new source through the dispatcher with argument 26 for each value of
        // liveData, and only the latest source feeds mappedLiveData.
        this.mappedLiveData = Transformations.switchMap(liveData, new ObserverDispatcher(this, 26));
    }

    /** The app's texts, from the shared store. */
    public final LiveData<VeldevioLocalization> getLocalizationData() {
        return homeViewModel.localization;
    }

    /** Loads the buy-crypto order history into balanceSource.orderHistory. */
    public final void buyCryptoOrderHistory() {
        // The load runs in viewModelScope, so it is cancelled when this view model is cleared.
        balanceSource.load(ViewModelKt.getViewModelScope(this), api, networkState, toastMessages);
    }
}
