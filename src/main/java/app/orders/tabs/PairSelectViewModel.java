/*
 * Keeps a reference to the shared HomeViewModel and a pairsData LiveData, which holds no value
 * until something sets it.
 */
package app.orders.tabs;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;

public final class PairSelectViewModel extends ViewModel {

    public final HomeViewModel sharedState;
    public final MutableLiveData pairsData;

    public PairSelectViewModel(HomeViewModel sharedState) {
        this.sharedState = sharedState;
        new SingleLiveEvent();
        this.pairsData = new MutableLiveData();
    }
}
