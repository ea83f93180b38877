package orders;

import androidx.lifecycle.A0;
import androidx.lifecycle.H0_2;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.g0_2;

import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;

import coroutines.CoroutineLauncher;

import data.ExchangeRepository;

import java.util.HashMap;

/**
 * openOrders and slOrders are derived from the two source fields through StateMapper cases 0 and
 * 1. Setting a source is what feeds the derived value.
 */
public final class OrdersViewModel extends H0_2 {
    public final g0_2 openOrdersSource;
    public final g0_2 slOrdersSource;
    public final MediatorLiveData openOrders;
    public final MediatorLiveData slOrders;
    public final ExchangeRepository repository;
    public final HomeViewModel session;
    public final SingleLiveEvent cancelResult;

    public OrdersViewModel(ExchangeRepository repository, HomeViewModel homeViewModel) {
        this.repository = repository;
        this.session = homeViewModel;
        this.cancelResult = new SingleLiveEvent();
        new HashMap();
        g0_2 mutableLiveData = new g0_2();
        this.openOrdersSource = mutableLiveData;
        g0_2 mutableLiveData2 = new g0_2();
        this.slOrdersSource = mutableLiveData2;
        this.openOrders = A0.o(mutableLiveData, new StateMapper(this, 0));
        this.slOrders = A0.o(mutableLiveData2, new StateMapper(this, 1));
    }

    public static final void onCancelResult(OrdersViewModel ordersViewModel, Object result) {
        // Static entry point. It passes the raw result, a BaseResponse or a Failure, to a new
        // CancelOrderCoroutine on each call.
        CoroutineLauncher.launch(A0.k(ordersViewModel), null, null, new CancelOrderCoroutine(result, ordersViewModel, null), 3);
    }
}
