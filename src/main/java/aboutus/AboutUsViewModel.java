/*
 * Holds the HomeViewModel given at construction as its only field and adds no logic of its own.
 */
package aboutus;

import androidx.lifecycle.ViewModel;

import app.socket.HomeViewModel;

public final class AboutUsViewModel extends ViewModel {
    public final HomeViewModel dataSource;

    public AboutUsViewModel(HomeViewModel homeViewModel) {
        this.dataSource = homeViewModel;
    }
}
