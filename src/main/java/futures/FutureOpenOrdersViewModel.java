package futures;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.requests.ExchangeApiCalls;
import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;
import app.veldevio.exchange.models.FutureOpenOrderHistory;
import kotlinx.coroutines.Job;

public final class FutureOpenOrdersViewModel extends ViewModel {
    public final ExchangeApiCalls apiCalls;
    public final HomeViewModel homeViewModel;
    public final SingleLiveEvent _responseEvent;
    public final SingleLiveEvent responseEvent;
    public final SingleLiveEvent _errorEvent;
    public final SingleLiveEvent errorEvent;
    public final MutableLiveData<Response<FutureOpenOrderHistory>> openOrders;
    public final MutableLiveData selectedOrder;
    /** The open futures orders as the socket pushes them: of the chosen contract, and of all. */
    public final OpenOrdersFeed websocketResponse;
    /** 0: the orders of every contract; 1: only those of the contract in derivativeId. */
    public final MutableLiveData<Integer> selectTypeKind = new MutableLiveData<>(0);
    /** 0: both sides; 1: buy (long) orders; 2: sell (short) orders. */
    public final MutableLiveData<Integer> selectKind = new MutableLiveData<>(0);
    /** The symbol of the contract on screen. */
    public final MutableLiveData<String> derivativeId = new MutableLiveData<>();
    /** The number of open orders of every contract. */
    public final MutableLiveData<Integer> openOrdersCount = new MutableLiveData<>(0);
    /** The last cancel-all request's result (DerivativeOpenOrderCancelAll), cleared once handled. */
    public final MutableLiveData positions = new MutableLiveData();
    /** The futures state whose balance and order totals are worked out again after a list arrives. */
    public final HomeViewModel balanceSource;
    /** The last cancel request's result (FutureCancelOpenOrder). */
    public final MutableLiveData cancelResult = new MutableLiveData();
    /** The filters saved by saveTypeKind and saveKind, applied by getList. */
    public int typeKind;
    public int kind;
    /** The running orders request, if any. */
    public Job fetchJob;
    /** The repository under the name the order tasks call it. */
    public final ExchangeApiCalls orderRepository;
    /** The futures state under the name the order tasks write it. */
    public final HomeViewModel orderState;
    /** ErrorState while an order request runs, SuccessState once it has answered. */
    public final MutableLiveData closeRequests = new MutableLiveData();
    /** The toasts of the order tasks. */
    public final SingleLiveEvent cancelRequests = new SingleLiveEvent();

    /**
     * Each public event field is the same instance as its underscored twin, so posting to one
     * reaches observers of the other.
     */
    public FutureOpenOrdersViewModel(ExchangeApiCalls exchangeApiCalls, HomeViewModel homeViewModel) {
        this.apiCalls = exchangeApiCalls;
        this.homeViewModel = homeViewModel;
        this.orderRepository = exchangeApiCalls;
        this.orderState = homeViewModel;
        this.balanceSource = homeViewModel;
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent();
        this._responseEvent = singleLiveEvent;
        this.responseEvent = singleLiveEvent;
        SingleLiveEvent singleLiveEvent2 = new SingleLiveEvent();
        this._errorEvent = singleLiveEvent2;
        this.errorEvent = singleLiveEvent2;
        // openOrders has no value until set, while selectedOrder starts at an explicit null.
        this.openOrders = new MutableLiveData<>();
        this.selectedOrder = new MutableLiveData(null);
        this.websocketResponse = new OpenOrdersFeed(homeViewModel.openOrders, derivativeId);
    }
}
