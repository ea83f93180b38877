package notification;

import androidx.lifecycle.A0;
import androidx.lifecycle.H0_2;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.g0_2;

import app.api.requests.ExchangeApiCalls;
import app.livedata.SingleLiveEvent;
import app.referral.ObserverDispatcher;
import app.socket.HomeViewModel;

import java.util.HashMap;
import java.util.Map;

public final class NotificationViewModel extends H0_2 {
    public final HomeViewModel settings;
    public final ExchangeApiCalls api;
    public final SingleLiveEvent mutableFilter;
    public final SingleLiveEvent filter;
    public final g0_2 filterLiveData;
    public final MediatorLiveData filterResults;

    public NotificationViewModel(final HomeViewModel settings, final ExchangeApiCalls api) {
        this.settings = settings;
        this.api = api;
        final SingleLiveEvent mutableFilter = new SingleLiveEvent();

        this.mutableFilter = mutableFilter;
        // filter is the same object as mutableFilter, exposed under a second name.
        this.filter = this.mutableFilter;
        final g0_2 filterLiveData = new g0_2();

        this.filterLiveData = filterLiveData;
        // filterResults is derived from filterLiveData through ObserverDispatcher kind 5. Setting
        // a value there, as refresh does, produces new results.
        this.filterResults = A0.o(this.filterLiveData, new ObserverDispatcher(this, 5));
    }

    public final void refresh() {
        // Every call sets a new map with type "all". The parameters never differ between
        // refreshes.
        final Map params = new HashMap<>();
        params.put("type", "all");
        this.filterLiveData.setValue(params);
    }
}
