/*
 * View model for the walkthrough screen holding the home repository, preferences and two LiveData
 * holders; htmlData is filled by HtmlTextLoader.
 */
package walkthrough;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;

import ui.SecurePrefs;

public final class WalkThroughViewModel extends ViewModel {
    public final HomeViewModel repository;
    public final SecurePrefs preferences;
    public final MutableLiveData htmlData;
    public final MutableLiveData textData;

    public WalkThroughViewModel(HomeViewModel homeViewModel, SecurePrefs securePrefs) {
        this.preferences = securePrefs;
        this.repository = homeViewModel;
        new SingleLiveEvent();
        // textData starts with a value, so observers get one at once; htmlData has none until
        // HtmlTextLoader posts.
        this.textData = new MutableLiveData("");
        this.htmlData = new MutableLiveData();
    }
}
