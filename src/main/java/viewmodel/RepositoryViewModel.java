/*
 * Holds one HomeViewModel, passed in at construction, and adds no behaviour of its own.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import app.socket.HomeViewModel;

public final class RepositoryViewModel extends ViewModel {
    public final HomeViewModel repository;

    public RepositoryViewModel(HomeViewModel repository) {
        this.repository = repository;
    }
}
