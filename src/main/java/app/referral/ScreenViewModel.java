/*
 * Holds the state of a screen whose list comes from a paged query keyed by a Map of parameters.
 * Posting a new map to state makes Transformations.switchMap call ObserverDispatcher kind 0, which
 * builds a fresh paged query for this view model; switchMap then drops the previous source and
 * displayState follows the new one.
 */
package app.referral;

import app.api.requests.ExchangeApiCalls;
import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

public final class ScreenViewModel extends ViewModel {

    /**
     * Request layer kept for the paged query built from this view model.
     */
    public final ExchangeApiCalls repository;

    public final HomeViewModel preferences;

    /**
     * Event channel kept on the view model.
     */
    public final SingleLiveEvent events;

    /**
     * Starts at 0, so observers see the first tab before any selection is made.
     */
    public final MutableLiveData tabPosition;

    /**
     * Created with no value, so displayState emits nothing until a first Map is posted here.
     */
    public final MutableLiveData state;

    /** The uuid of the referred user whose earnings are listed; null reads as 0. */
    public final MutableLiveData<Integer> level = new MutableLiveData<>();

    /**
     * Built in the constructor from state, so it exists for the whole life of the view model.
     */
    public final LiveData displayState;

    public ScreenViewModel(ExchangeApiCalls exchangeApiCalls, HomeViewModel homeViewModel) {
        this.repository = exchangeApiCalls;
        this.preferences = homeViewModel;
        new SingleLiveEvent();
        this.events = new SingleLiveEvent();
        this.tabPosition = new MutableLiveData(0);
        this.state = new MutableLiveData();
        // Passes this view model as the target with kind 0; that branch casts the target to
        // ScreenViewModel and each posted value to a Map.
        this.displayState = Transformations.switchMap(this.state, new ObserverDispatcher(this, 0));
    }
}
