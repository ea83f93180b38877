package languagesettings;

import androidx.lifecycle.ViewModel;

import ui.SecurePrefs;

import app.socket.HomeViewModel;

/**
 * ViewModel that holds these two dependencies for the language settings screen.
 */
public final class LanguageSettingsHolder extends ViewModel {
    public final HomeViewModel preferences;
    public final SecurePrefs repository;

    public LanguageSettingsHolder(HomeViewModel homeViewModel, SecurePrefs securePrefs) {
        this.preferences = homeViewModel;
        this.repository = securePrefs;
    }

    /** Looks up language names by slug (nameOf); the shared store that holds the language list. */
    public final HomeViewModel getLanguageNames() {
        return preferences;
    }
}
