/*
 * Holds the deposit history query: a map written into stateLiveData becomes, through switchMap,
 * the source of stateFlow, rebuilt by the ObserverDispatcher function from each new map value.
 */
package deposit;

import app.api.requests.ExchangeApiCalls;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.livedata.SingleLiveEvent;

import app.referral.ObserverDispatcher;

import app.socket.HomeViewModel;

public final class TxnHistoryViewModel extends ViewModel {
    public final ExchangeApiCalls service;
    public final HomeViewModel config;

    public final MutableLiveData stateLiveData;

    public final androidx.lifecycle.LiveData stateFlow;

    public TxnHistoryViewModel(
            ExchangeApiCalls serviceClient,
            HomeViewModel repositoryImpl
    ) {


        this.service = serviceClient;
        this.config = repositoryImpl;

        new SingleLiveEvent();

        this.stateLiveData = new MutableLiveData<>();

        // switchMap drops the previous source whenever a new map arrives, so stateFlow observers
        // follow only the latest filter; stateLiveData starts empty, so stateFlow emits nothing
        // until a map is set.
        this.stateFlow = Transformations.switchMap(
                stateLiveData,
                new ObserverDispatcher(this, 28)
        );
    }
}
