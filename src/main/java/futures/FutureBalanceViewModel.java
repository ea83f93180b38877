package futures;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.requests.ExchangeApiCalls;
import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;

import app.veldevio.exchange.models.FutureBalance;

import java.math.BigDecimal;

/**
 * Recomputes values held in HomeViewModel; updates are skipped while any input is still missing.
 */
public final class FutureBalanceViewModel extends ViewModel {
    public final ExchangeApiCalls apiCalls;
    public final HomeViewModel homeViewModel;
    public final SingleLiveEvent _responseEvent;
    public final SingleLiveEvent responseEvent;
    public final SingleLiveEvent _errorEvent;
    public final SingleLiveEvent errorEvent;
    public final MutableLiveData balances;
    public final MutableLiveData assets;
    public final MutableLiveData totalValue;
    /** The repository under the name the balance tasks call it. */
    public final ExchangeApiCalls orderRepository;
    /** The futures state under the name the balance tasks read it. */
    public final HomeViewModel balanceSource;
    /** ErrorState while a balance task's request runs, SuccessState once it has answered. */
    public final MutableLiveData marginLevel = new MutableLiveData();
    /** The toasts of the balance tasks. */
    public final SingleLiveEvent totalAmount = new SingleLiveEvent();
    /** The available futures balance the positions request returned. */
    public final MutableLiveData available = new MutableLiveData();
    /** The answer of closing a position. */
    public final MutableLiveData balance = new MutableLiveData();
    /** The answer of setting a position's stop loss and take profit. */
    public final MutableLiveData margin = new MutableLiveData();

    public FutureBalanceViewModel(ExchangeApiCalls exchangeApiCalls, HomeViewModel homeViewModel) {
        this.apiCalls = exchangeApiCalls;
        this.homeViewModel = homeViewModel;
        this.orderRepository = exchangeApiCalls;
        this.balanceSource = homeViewModel;
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent();
        this._responseEvent = singleLiveEvent;
        this.responseEvent = singleLiveEvent;
        SingleLiveEvent singleLiveEvent2 = new SingleLiveEvent();
        this._errorEvent = singleLiveEvent2;
        this.errorEvent = singleLiveEvent2;
        this.balances = new MutableLiveData();
        this.assets = new MutableLiveData();
        // totalValue starts at zero, unlike balances and assets, which have no value until set.
        this.totalValue = new MutableLiveData(BigDecimal.ZERO);
    }

    /**
     * The available balance is the position margin plus the order margin totals; it is left as
     * it is while either total is missing.
     */
    public final void updateAvailableBalance() {
        BigDecimal positions = homeViewModel.positionCalcMarginTotal.getValue();
        BigDecimal orders = homeViewModel.orderMarginTotal.getValue();
        if (positions != null && orders != null) {
            homeViewModel.availableBalance.setValue(positions.add(orders));
        }
    }

    /**
     * Margin balance is the future balance amount plus unrealized PnL, e.g. 1000 + (-25.5) =
     * 974.5. If either input is null, marginBalance keeps its old value.
     */
    public final void updateMarginBalance() {
        HomeViewModel homeViewModel = this.homeViewModel;
        BigDecimal value = homeViewModel.unrealizedPnl.getValue();
        if (value != null) {
            FutureBalance futureBalance = homeViewModel.getFutureBalanceLive().getValue();
            if (futureBalance != null) {
                homeViewModel.marginBalance.setValue(futureBalance.getAmount().add(value));
            }
        }
    }

    /**
     * Total equity is wallet balance plus position margin plus order margin, e.g. 500 + 120 + 30 =
     * 650. If any of the three is null, totalEquity is left unchanged.
     */
    public final void updateTotalEquity() {
        HomeViewModel homeViewModel = this.homeViewModel;
        BigDecimal bigDecimal = homeViewModel.walletBalance.getValue();
        if (bigDecimal != null) {
            BigDecimal bigDecimal2 = homeViewModel.positionMarginTotal.getValue();
            if (bigDecimal2 != null) {
                BigDecimal bigDecimal3 = homeViewModel.orderMarginTotal.getValue();
                if (bigDecimal3 != null) {
                    homeViewModel.equityValue.setValue(bigDecimal.add(bigDecimal2).add(bigDecimal3));
                }
            }
        }
    }
}
