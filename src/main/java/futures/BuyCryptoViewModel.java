package futures;

import androidx.lifecycle.A0;
import androidx.lifecycle.ViewModel;

import app.api.requests.ExchangeApiCalls;
import app.livedata.SingleLiveEvent;
import app.referral.ObserverDispatcher;
import app.socket.HomeViewModel;

public final class BuyCryptoViewModel extends ViewModel {
    public final ExchangeApiCalls api;
    public final androidx.lifecycle.g0_2 liveData;
    public final androidx.lifecycle.MediatorLiveData mappedLiveData;
    public final HomeViewModel homeViewModel;

    public BuyCryptoViewModel(ExchangeApiCalls api, HomeViewModel homeViewModel) {
        this.api = api;
        this.homeViewModel = homeViewModel;
        new SingleLiveEvent();
        new SingleLiveEvent();
        this.liveData = new androidx.lifecycle.g0_2();
        // mappedLiveData is derived from liveData, so liveData must be assigned on the line
        // before. ObserverDispatcher is built here with mode 26.
        this.mappedLiveData = A0.o(liveData, new ObserverDispatcher(this, 26));
    }
}
