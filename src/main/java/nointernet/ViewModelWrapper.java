package nointernet;

import androidx.lifecycle.ViewModel;

import app.socket.HomeViewModel;

public final class ViewModelWrapper extends ViewModel {
    /**
     * Fixed at construction and never reassigned. The class adds no behaviour.
     */
    public final HomeViewModel delegate;

    public ViewModelWrapper(HomeViewModel delegate) { this.delegate = delegate; }
}
