/*
 * Handles the theme screen's two buttons, where mode 0 closes the screen and any other mode
 * applies the selected theme. Applying writes the dark-mode preference from the activity's
 * selectedMode, clears hasChanges, and relaunches the activity with its own intent plus a
 * showSuccess extra.
 */
package theme.settings.ui;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.ui.theme_settings.ThemeSettingsActivity;

import app.support.ViewStyler;

import androidx.viewbinding.internal.ThemePreferences;

public final class ThemeSettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final ThemeSettingsActivity activity;

    public ThemeSettingsClickListener(ThemeSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ThemeSettingsActivity settingsActivity = activity;

        switch (mode) {
            case 0: {
                int defaultMode = ThemeSettingsActivity.DEFAULT_MODE;
                settingsActivity.finish();
                break;
            }

            default: {
                // ThemeModeClickListener sets hasChanges only when the picked mode differs from the
                // stored preference. Otherwise the tap does nothing.
                if (settingsActivity.getHasChanges()) {
                    ViewStyler.show(settingsActivity.getContentFrame());

                    int counterValue = settingsActivity.getSelectedMode();
                    // selectedMode 0 stores dark and 1 stores light. Any other value leaves the
                    // preference as it was, yet the screen is still relaunched.
                    if (counterValue == 0) {
                        VeldevioApp app = VeldevioApp.instance;
                        ThemePreferences.setDarkMode(true);
                    } else if (counterValue == 1) {
                        VeldevioApp app = VeldevioApp.instance;
                        ThemePreferences.setDarkMode(false);
                    }

                    // Cleared before the relaunch, so a repeated tap handled by this instance does
                    // nothing.
                    settingsActivity.setHasChanges(false);

                    Intent intent = settingsActivity.getIntent();
                    intent.putExtra("showSuccess", true);
                    // The relaunch has no transition.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    // Finishing and then starting the same intent recreates the screen, so it is
                    // built again under the new preference.
                    settingsActivity.finish();
                    settingsActivity.startActivity(intent);
                }
                break;
            }
        }
    }
}
