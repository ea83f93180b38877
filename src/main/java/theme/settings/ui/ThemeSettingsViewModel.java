package theme.settings.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.socket.HomeViewModel;

public final class ThemeSettingsViewModel extends ViewModel {
    public final HomeViewModel repository;
    public final MutableLiveData<Integer> mutableThemeMode;
    public final MutableLiveData<Integer> themeMode;
    // The theme the screen shows as chosen: every value set on themeMode.
    public final LiveData<Integer> selectedTheme;

    public ThemeSettingsViewModel(HomeViewModel repository) {
        this.repository = repository;
        this.mutableThemeMode = new MutableLiveData<Integer>();
        // Both fields are the same LiveData instance, so values posted through either are seen by
        // observers of the other.
        this.themeMode = mutableThemeMode;
        this.selectedTheme = mutableThemeMode;
    }

    // The app-wide request state; its loading flag blocks the apply button.
    public HomeViewModel getApiState() {
        return repository;
    }
}
