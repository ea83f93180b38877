/*
 * Observes two LiveData streams for the theme settings screen. Localization updates fill the
 * screen's texts. Theme-mode updates record the chosen mode on the activity and move the selection
 * marker and bold typeface to the matching row. The mode field, fixed at construction, picks which
 * stream an instance handles, and both branches return Unit.
 */
package theme.settings.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.veldevio.exchange.databinding.ActivityThemeSettingsBinding;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.theme_settings.ThemeSettingsActivity;

import app.support.ViewStyler;

import drawables.DrawableUtils;

// Mode 0 observes the localization, any other mode observes the selected theme mode (0 = dark, 1 = light).
public final class LocalizationAndModeObserver implements Function1 {
    public final int mode;
    public final ThemeSettingsActivity activity;

    public LocalizationAndModeObserver(ThemeSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ThemeSettingsActivity settingsActivity = activity;

        switch (mode) {
            case 0: {
                VeldevioLocalization localization = (VeldevioLocalization) obj;
                int defaultMode = ThemeSettingsActivity.DEFAULT_MODE;
                // A null localization leaves the screen's texts and the stored localization
                // untouched.
                if (localization != null) {
                    ActivityThemeSettingsBinding binding = (ActivityThemeSettingsBinding) settingsActivity.binding();
                    settingsActivity.localization = localization;
                    // descriptionText carries the light-mode label and subtitleText the dark-mode
                    // label, and the restyling below relies on this pairing.
                    binding.descriptionText.setText(localization.getLightMode());
                    binding.subtitleText.setText(localization.getDarkMode());
                    binding.titleText.setText(localization.getTheme());
                    binding.valueText.setText(localization.getSave());
                }
                return unit;
            }
            default: {
                // The cast assumes the stream emits Integer values, as the view model's
                // MutableLiveData<Integer> does.
                Integer newMode = (Integer) obj;
                int defaultMode = ThemeSettingsActivity.DEFAULT_MODE;
                if (newMode != null) {
                    // Any non-null value is stored, even one other than 0 or 1. The save listener
                    // reads it from selectedMode.
                    settingsActivity.setSelectedMode(newMode);

                    // Only 0 and 1 restyle the rows. Any other stored value, for example 2, is
                    // saved but leaves the previous styling in place.
                    if (newMode.intValue() != 0) {
                        if (newMode.intValue() == 1) {
                            // Light (1): descriptionText, the light row, gets the tinted drawable
                            // resource and the bold face, while subtitleText loses its drawable
                            // and goes regular, so exactly one row looks selected.
                            ViewStyler.setTintedDrawable(((ActivityThemeSettingsBinding) settingsActivity.binding()).descriptionText,
                                    2131231160, 0);
                            DrawableUtils.setDrawable(((ActivityThemeSettingsBinding) settingsActivity.binding()).subtitleText, null);

                            ((ActivityThemeSettingsBinding) settingsActivity.binding()).subtitleText
                                    .setTypeface(settingsActivity.typefaceRegular);
                            ((ActivityThemeSettingsBinding) settingsActivity.binding()).descriptionText
                                    .setTypeface(settingsActivity.typefaceBold);
                        }
                    } else {
                        // Dark (0) is the mirror case: it marks subtitleText, the dark row, and
                        // clears descriptionText.
                        ViewStyler.setTintedDrawable(((ActivityThemeSettingsBinding) settingsActivity.binding()).subtitleText,
                                2131231160, 0);
                        DrawableUtils.setDrawable(((ActivityThemeSettingsBinding) settingsActivity.binding()).descriptionText, null);

                        ((ActivityThemeSettingsBinding) settingsActivity.binding()).descriptionText
                                .setTypeface(settingsActivity.typefaceRegular);
                        ((ActivityThemeSettingsBinding) settingsActivity.binding()).subtitleText
                                .setTypeface(settingsActivity.typefaceBold);
                    }
                }
                return unit;
            }
        }
    }
}
