package languagesettings;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.veldevio.exchange.databinding.ActivityLanguageSettingsBinding;
import app.veldevio.exchange.ui.language_settings.LanguageSettingsActivity;
import ui.GsonHelper;

/**
 * Result of the language picker opened from the language settings screen: type 1 (device language)
 * shows the stored app language's name again, type 2 the stored notification language's.
 */
public final class LanguagePickResult implements ActivityResultCallback<ActivityResult> {
    private final LanguageSettingsActivity activity;
    private final int type;

    public LanguagePickResult(LanguageSettingsActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        ActivityLanguageSettingsBinding binding = activity.getBinding();
        if (type == 1) {
            binding.textView3.setText("(" + activity.getViewModel().getLanguageNames().nameOf(activity.getPrefs().getLanguage()) + ")");
        } else {
            binding.textView5.setText("(" + activity.getViewModel().getLanguageNames().nameOf(
                    GsonHelper.getString(activity.getPrefs(), "notification_language", "en")) + ")");
        }
    }
}
