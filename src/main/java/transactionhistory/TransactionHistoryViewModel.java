/*
 * Holds a filter map in filterState and exposes filteredTransactions. Each time a new filter is
 * set, switchMap rebuilds that result through UiActionConsumer and drops the previous source.
 * createPagingSource turns a filter into an ExchangePagingSource backed by the repository.
 */
package transactionhistory;

import paging.ExchangePagingSource;
import java.util.Map;
import java.util.HashMap;
import app.api.requests.ExchangeApiCalls;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.socket.HomeViewModel;

import app.livedata.SingleLiveEvent;

import app.history.UiActionConsumer;

public final class TransactionHistoryViewModel extends ViewModel {
    public final ExchangeApiCalls repository;
    public final HomeViewModel preferences;

    public final MutableLiveData filterState;
    public final androidx.lifecycle.LiveData filteredTransactions;

    public TransactionHistoryViewModel(ExchangeApiCalls repository, HomeViewModel preferences) {
        this.repository = repository;
        this.preferences = preferences;

        new SingleLiveEvent();
        filterState = new MutableLiveData<>();
        filteredTransactions = Transformations.switchMap(filterState, (kotlin.jvm.functions.Function1) new UiActionConsumer(this, 1));
    }

    /**
     * The wallet's deposit and withdrawal history pages for the filter [query]
     * (ExchangePagingSource's deposit-history kind); a null query loads the unfiltered history.
     */
    public final ExchangePagingSource createPagingSource(Map query) {
        // A null query becomes an empty map, so the supplier never returns null. A non-null map is
        // captured as the same reference, so later changes the caller makes to it are seen by the
        // source.
        Map<String, String> params = query == null ? new HashMap<>() : (Map<String, String>) query;
        return new ExchangePagingSource(this.repository, () -> params, 9);
    }
}
