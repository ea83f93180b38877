package viewmodel;

import androidx.lifecycle.H0_2;

import app.socket.HomeViewModel;

/**
 * Holds only the injected HomeViewModel, set once and never replaced.
 */
public final class RepositoryViewModel extends H0_2 {
    public final HomeViewModel repository;

    public RepositoryViewModel(HomeViewModel repository) {
        this.repository = repository;
    }
}
