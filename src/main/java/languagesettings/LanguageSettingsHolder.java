package languagesettings;

import androidx.lifecycle.ViewModel;

import ui.SecurePrefs;

import app.socket.HomeViewModel;

/**
 * ViewModel that holds these two dependencies and stores the language picked on the screen.
 */
public final class LanguageSettingsHolder extends ViewModel {
    public final HomeViewModel preferences;
    public final SecurePrefs repository;

    public LanguageSettingsHolder(HomeViewModel homeViewModel, SecurePrefs securePrefs) {
        this.preferences = homeViewModel;
        this.repository = securePrefs;
    }

    /** Stores [slug] as the app language (PREFS_LANG) and publishes it as the selected language. */
    public final void selectLanguage(String slug) {
        repository.getPrefs().edit().putString("PREFS_LANG", slug).apply();
        preferences.getSelectedLanguage().setValue(new java.util.Locale(slug));
    }

    /** Looks up language names by slug (nameOf); the shared store that holds the language list. */
    public final HomeViewModel getLanguageNames() {
        return preferences;
    }
}
