/*
 * Keeps the notification list's request parameters in filterLiveData and exposes filterResults,
 * which switchMap rebuilds through an ObserverDispatcher of kind 5 each time refresh sets new
 * parameters. A separate SingleLiveEvent is exposed under two names.
 */
package notification;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.requests.ExchangeApiCalls;
import app.livedata.SingleLiveEvent;
import app.referral.ObserverDispatcher;
import app.socket.HomeViewModel;

import java.util.HashMap;
import java.util.Map;

public final class NotificationViewModel extends ViewModel {
    public final HomeViewModel settings;
    public final ExchangeApiCalls api;
    public final SingleLiveEvent mutableFilter;
    public final SingleLiveEvent filter;
    public final MutableLiveData filterLiveData;
    public final LiveData filterResults;

    public NotificationViewModel(final HomeViewModel settings, final ExchangeApiCalls api) {
        this.settings = settings;
        this.api = api;
        final SingleLiveEvent mutableFilter = new SingleLiveEvent();

        this.mutableFilter = mutableFilter;
        // filter and mutableFilter refer to the same object.
        this.filter = this.mutableFilter;
        final MutableLiveData filterLiveData = new MutableLiveData();

        this.filterLiveData = filterLiveData;
        this.filterResults = Transformations.switchMap(this.filterLiveData, new ObserverDispatcher(this, 5));
    }

    public final void refresh() {
        final Map params = new HashMap<>();
        params.put("type", "all");
        // A fresh map is built on each call; setValue must run on the main thread and re-runs the
        // switchMap for active observers even when the contents match.
        this.filterLiveData.setValue(params);
    }
}
