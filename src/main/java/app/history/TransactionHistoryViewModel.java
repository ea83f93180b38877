package app.history;

import paging.ExchangePagingSource;
import java.util.Map;
import java.util.HashMap;
import app.api.requests.ExchangeApiCalls;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.socket.HomeViewModel;

import app.livedata.SingleLiveEvent;

public final class TransactionHistoryViewModel extends ViewModel {
    public final ExchangeApiCalls repository;
    public final LiveData transactions;
    public final HomeViewModel config;
    public final MutableLiveData filters = new MutableLiveData();

    public TransactionHistoryViewModel(ExchangeApiCalls exchangeApiCalls, HomeViewModel homeViewModel) {
        this.repository = exchangeApiCalls;
        this.config = homeViewModel;
        new SingleLiveEvent<>();
        // transactions is derived from filters through UiActionConsumer kind 0, so it follows each
        // new value set on filters.
        this.transactions = Transformations.switchMap(this.filters, (kotlin.jvm.functions.Function1) new UiActionConsumer(this, 0));
    }

    /**
     * The transfer history pages for the filter [query] (ExchangePagingSource's TRANSFER kind); a
     * null query loads the unfiltered history.
     */
    public final ExchangePagingSource createPagingSource(Map query) {
        Map<String, String> params = query == null ? new HashMap<>() : (Map<String, String>) query;
        return new ExchangePagingSource(this.repository, () -> params, 8);
    }

    /** Loads the transfer history again from its first page (the transfer filter set anew). */
    public final void retry() {
        Map<String, String> filter = new HashMap<>();
        filter.put("type", "transfer");
        this.filters.setValue(filter);
    }
}
