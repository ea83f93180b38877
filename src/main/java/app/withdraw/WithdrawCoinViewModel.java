/*
 * Holds the state of the withdraw coin list: a search query, a MediatorLiveData of filtered
 * balances, and one-shot toast and result events. The mediator listens to appState.openOrdersLive
 * and to searchQuery, and any change to either reruns filterBalances. filterBalances keeps the
 * non-zero matching balances, stamps each with a formatted converted value and hands the result to
 * BalanceStateCalculator to publish. handleError turns a failed call's HTTP error body into a
 * toast and always ends by posting SilentResult.
 */
package app.withdraw;

import analytics.AnalyticsTracker;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api.requests.ExchangeApiCalls;
import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;

import app.veldevio.exchange.models.BaseResponse;
import app.veldevio.exchange.models.SpotBalance;
import app.veldevio.exchange.models.ToastMsg;

import app.wallet.SpotBalanceCombined;

import com.google.crypto.tink.shaded.protobuf.V_2;

import coroutines.B_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import p2.AuthState;
import p2.SilentResult;

import retrofit2.HttpException;
import retrofit2.Response;

import signup.ObserverFunctionAdapter;

public final class WithdrawCoinViewModel extends ViewModel {

    public WithdrawCoinViewModel(ExchangeApiCalls balanceRepository, HomeViewModel appState) {
        this.balanceRepository = balanceRepository;
        this.appState = appState;
        this.toastMessage = new SingleLiveEvent();
        SingleLiveEvent res = new SingleLiveEvent();
        this.resultLive = res;

        // resultLive and result name the same SingleLiveEvent, so a value set through either
        // reaches observers of both.
        this.result = res;
        MutableLiveData query = new MutableLiveData();
        // Starting from "" rather than null matters, because filterBalances returns without
        // publishing while the query is null.
        query.setValue("");
        this.searchQuery = query;
        MediatorLiveData<SpotBalanceCombined> balances = new MediatorLiveData<SpotBalanceCombined>();

        MutableLiveData source = appState.openOrdersLive;
        BalanceFilterObserver observer = new BalanceFilterObserver(this, balances, 0);
        balances.addSource(source, new ObserverFunctionAdapter(23, observer));

        BalanceFilterObserver others = new BalanceFilterObserver(this, balances, 1);
        balances.addSource(this.searchQuery, new ObserverFunctionAdapter(23, others));

        // MediatorLiveData forwards source changes only while it has an active observer; this
        // direct call computes a first state from the values that exist right away.
        filterBalances(this, balances);

        this.filteredBalances = balances;
    }

    public static final void handleError(WithdrawCoinViewModel viewModel, Object result, String logMessage) {
        try {
            // A result whose extracted error is not an HttpException skips the toast and logging
            // but still gets SilentResult below.
            Throwable error = J9.m_2.a(result);
            if (error != null && error instanceof HttpException) {
                HttpException httpError = (HttpException) error;
                Response response = httpError.response();
                ResponseBody body;
                String errorJson;
                BaseResponse errorResponse;
                // Any missing step (no response, no error body or no body text) gives a null
                // errorResponse and so an empty message.
                if (response != null && (body = response.errorBody()) != null && (errorJson = body.string()) != null) {
                    errorResponse = V_2.h(BaseResponse.class, errorJson);
                } else {
                    errorResponse = null;
                }

                String message;
                if (errorResponse == null || (message = errorResponse.getMessage()) == null) {
                    message = "";
                }

                // An empty message, as from a body without a message, posts no toast.
                if (message.length() > 0) {
                    ToastMsg toast = new ToastMsg(message, null, 2, null);
                    viewModel.toastMessage.setValue(toast);
                }

                Wa.a_2.a.O(logMessage);
                Response errorResponseAgain = httpError.response();
                if (errorResponseAgain != null) {
                    ResponseBody errorBody = errorResponseAgain.errorBody();
                    if (errorBody != null) {
                        errorBody.string();
                    }
                }
                AnalyticsTracker.trackError();
            }

            SilentResult silent = SilentResult.INSTANCE;
            // Posted on every call of handleError, with or without an HTTP error, so observers of
            // result get SilentResult in each case.
            viewModel.resultLive.setValue(silent);
        } catch (Throwable thrown) {
            // ResponseBody.string() declares IOException; rethrow lets it escape unchanged without
            // handleError declaring it.
            throw rethrow(thrown);
        }
    }

    public static final void filterBalances(WithdrawCoinViewModel viewModel, MediatorLiveData<SpotBalanceCombined> target) {
        // The list elements are cast to SpotBalance; a null list or a null query means nothing is
        // published.
        List source = (List) viewModel.appState.openOrdersLive.getValue();

        if (source == null) {
            return;
        } else {
            String query = (String) viewModel.searchQuery.getValue();

            if (query == null) {
                return;
            } else {
                ArrayList matched = new ArrayList();

                // Keep non-zero balances whose currency or name contains the query.
                for (Object element : source) {
                    SpotBalance item = (SpotBalance) element;
                    BigDecimal amount = item.getAmount();
                    if (amount == null) {
                        amount = BigDecimal.ZERO;
                    }
                    boolean isZero = amount.compareTo(BigDecimal.ZERO) == 0;

                    // An empty query keeps every non-zero balance; otherwise the item is kept when
                    // ga.m_2.m returns true for its currency or its name.
                    boolean matchesQuery = query.length() == 0
                            || ga.m_2.m(true, item.getCurrency(), query)
                            || ga.m_2.m(true, item.getName(), query);

                    if (!isZero && matchesQuery) {
                        matched.add(element);
                    }
                }

                // setConvertedAmount changes the same SpotBalance objects held by the source list,
                // because matched holds references, not copies.
                for (SpotBalance item : (ArrayList<SpotBalance>) matched) {
                    BigDecimal converted;
                    // The filter above already dropped null and zero amounts, so only a null
                    // current price gives zero here. For amount 0.5 and price 30000, the product
                    // 15000.0 is passed with 2 to formatApproxUsdValue.
                    if (item.getAmount() != null && item.getCurrentprice() != null) {
                        BigDecimal amount = item.getAmount();
                        BigDecimal price = BigDecimal.ZERO;
                        if (amount.compareTo(price) != 0) {
                            BigDecimal held = item.getAmount();
                            if (held == null) {
                                held = price;
                            }
                            BigDecimal currentPrice = item.getCurrentprice();
                            if (currentPrice != null) {
                                price = currentPrice;
                            }
                            converted = held.multiply(price);
                        } else {
                            converted = BigDecimal.ZERO;
                        }
                    } else {
                        converted = BigDecimal.ZERO;
                    }

                    item.setConvertedAmount(viewModel.appState.formatApproxUsdValue(converted, 2));
                }

                // The matched list, the unfiltered source and the query go into a
                // BalanceStateCalculator passed to B_2.u in the view model's scope; the mediator
                // is updated only when that calculator runs.
                B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new BalanceStateCalculator(target, (ArrayList<SpotBalance>) matched, source, query, null), 3);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final ExchangeApiCalls balanceRepository;
    public final HomeViewModel appState;
    public final SingleLiveEvent toastMessage;
    public final SingleLiveEvent resultLive;
    public final SingleLiveEvent<AuthState> result;
    public final MutableLiveData searchQuery;
    /**
     * Same object as the local balances built in the constructor; it is assigned after the first
     * filterBalances call, which is given that object directly.
     */
    public final MediatorLiveData filteredBalances;

}
