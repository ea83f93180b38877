package norriNex;

import app.api.requests.ExchangeApiCalls;
import app.referral.ObserverDispatcher;
import app.socket.HomeViewModel;
import errors.ErrorHandler;

import java.util.HashMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

/**
 * orders is built from mutableOrders in the constructor; callers write mutableOrders, which is the
 * only writable source here.
 */
public final class ConvertHistoryViewModel extends ViewModel {
    public final HomeViewModel preferences;
    public final ExchangeApiCalls repository;
    public final LiveData orders;
    public final MutableLiveData mutableOrders = new MutableLiveData();
    /** Messages about failed history loads, for the screen to show. */
    public final MutableLiveData errorMessages = new MutableLiveData();
    public final ErrorHandler errorHandler = new ErrorHandler(errorMessages);

    public ConvertHistoryViewModel(ExchangeApiCalls exchangeApiCalls, HomeViewModel preferences) {
        this.repository = exchangeApiCalls;
        this.preferences = preferences;
        this.orders = Transformations.switchMap(this.mutableOrders, new ObserverDispatcher(this, 16));
    }

    /** Loads the history again from its first page (the paged orders are rebuilt for no filter). */
    public final void loadHistory() {
        mutableOrders.setValue(new HashMap<String, String>());
    }
}
