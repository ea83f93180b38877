package nointernet;

import androidx.lifecycle.H0_2;

import app.socket.HomeViewModel;

public final class ViewModelWrapper extends H0_2 {
    /**
     * Fixed at construction and never reassigned. The class adds no behaviour.
     */
    public final HomeViewModel delegate;

    public ViewModelWrapper(HomeViewModel delegate) { this.delegate = delegate; }
}
