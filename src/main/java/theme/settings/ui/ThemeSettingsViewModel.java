package theme.settings.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.socket.HomeViewModel;

public final class ThemeSettingsViewModel extends ViewModel {
    public final HomeViewModel repository;
    public final MutableLiveData<Integer> mutableThemeMode;
    public final MutableLiveData<Integer> themeMode;

    public ThemeSettingsViewModel(HomeViewModel repository) {
        this.repository = repository;
        this.mutableThemeMode = new MutableLiveData<Integer>();
        // Both fields are the same LiveData instance, so values posted through either are seen by
        // observers of the other.
        this.themeMode = mutableThemeMode;
    }
}
