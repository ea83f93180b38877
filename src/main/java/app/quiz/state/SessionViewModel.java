/*
 * Wraps a shared HomeViewModel in a ViewModel so that quiz screens can reach the same session
 * object through one public field.
 */
package app.quiz.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;

public final class SessionViewModel extends ViewModel {

    public final HomeViewModel session;

    public SessionViewModel(HomeViewModel session) {
        this.session = session;
        new MutableLiveData();
        new SingleLiveEvent();
    }
}
