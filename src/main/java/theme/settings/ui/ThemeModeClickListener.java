/*
 * Handles taps on the two theme rows, where mode 0 picks light and any other mode picks dark. Each
 * tap compares the pick with the stored dark-mode preference, records whether it is a change, and
 * posts the pick to the view model's theme LiveData.
 */
package theme.settings.ui;

import android.view.View;

import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.databinding.ActivityThemeSettingsBinding;
import app.veldevio.exchange.ui.theme_settings.ThemeSettingsActivity;

import androidx.viewbinding.internal.ThemePreferences;

public final class ThemeModeClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityThemeSettingsBinding binding;
    public final ThemeSettingsActivity activity;

    public ThemeModeClickListener(ActivityThemeSettingsBinding binding, ThemeSettingsActivity activity, int mode) {
        this.mode = mode;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ThemeSettingsActivity settingsActivity = activity;
        ActivityThemeSettingsBinding localBinding = binding;

        switch (mode) {
            case 0: {
                int defaultMode = ThemeSettingsActivity.DEFAULT_MODE;
                VeldevioApp app = VeldevioApp.instance;
                boolean isDark = ThemePreferences.isDarkMode();
                // Picking light while the stored preference is dark is a real change, so the save
                // text goes fully opaque and hasChanges is set. Picking the current theme dims it
                // to half alpha and clears the flag.
                if (isDark) {
                    localBinding.valueText.setAlpha(1.0f);
                    settingsActivity.setHasChanges(true);
                } else {
                    localBinding.valueText.setAlpha(0.5f);
                    settingsActivity.setHasChanges(false);
                }
                // This drives LocalizationAndModeObserver, which restyles both rows and sets
                // selectedMode for the save tap.
                settingsActivity.getViewModel().mutableThemeMode.setValue(1); // Light mode
                break;
            }

            default: {
                int defaultMode = ThemeSettingsActivity.DEFAULT_MODE;
                VeldevioApp app = VeldevioApp.instance;
                boolean isDark = ThemePreferences.isDarkMode();
                // The dark row inverts the test, so it counts as a change only when the stored
                // preference is light.
                if (!isDark) {
                    localBinding.valueText.setAlpha(1.0f);
                    settingsActivity.setHasChanges(true);
                } else {
                    localBinding.valueText.setAlpha(0.5f);
                    settingsActivity.setHasChanges(false);
                }
                // Posting 0 makes the observer mark the dark row and store 0 as selectedMode.
                settingsActivity.getViewModel().mutableThemeMode.setValue(0); // Dark mode
                break;
            }
        }
    }
}
