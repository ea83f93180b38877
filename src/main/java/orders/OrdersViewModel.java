/*
 * Keeps the state for the orders screens: two filter-map sources each feed a paged list through
 * switchMap, cancel outcomes come back as one-time toast events, and close or cancel states go out
 * on a shared flow.
 */
package orders;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;

import coroutines.CoroutineLauncher;

import app.api.requests.ExchangeApiCalls;
import app.socket.SocketManager;
import ui.SecurePrefs;

import java.util.HashMap;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class OrdersViewModel extends ViewModel {
    /**
     * Sources hold the filter maps; writing a new map is how the lists reload.
     */
    public final MutableLiveData openOrdersSource;
    public final MutableLiveData slOrdersSource;
    public final LiveData openOrders;
    public final LiveData slOrders;
    public final ExchangeApiCalls repository;
    public final HomeViewModel session;
    public final SingleLiveEvent cancelResult;
    public final SocketManager sessionHandler;
    public final SecurePrefs sessionStore;
    /** Outcomes of closing or cancelling an order (OrdersState), for the open-orders screen. */
    public final MutableSharedFlow<OrdersState> state = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public OrdersViewModel(ExchangeApiCalls repository, HomeViewModel homeViewModel, SocketManager sessionHandler, SecurePrefs sessionStore) {
        this.repository = repository;
        this.session = homeViewModel;
        this.sessionHandler = sessionHandler;
        this.sessionStore = sessionStore;
        this.cancelResult = new SingleLiveEvent();
        new HashMap();
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.openOrdersSource = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.slOrdersSource = mutableLiveData2;
        // Each value set on a source rebuilds that list through StateMapper; until a first value
        // is set, openOrders and slOrders emit nothing.
        this.openOrders = Transformations.switchMap(mutableLiveData, new StateMapper(this, 0));
        this.slOrders = Transformations.switchMap(mutableLiveData2, new StateMapper(this, 1));
    }

    public static final void onCancelResult(OrdersViewModel ordersViewModel, Object result) {
        // Hands CancelOrderCoroutine to CoroutineLauncher with viewModelScope, a scope that is
        // cancelled when the ViewModel is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(ordersViewModel), null, null, new CancelOrderCoroutine(result, ordersViewModel, null), 3);
    }
}
