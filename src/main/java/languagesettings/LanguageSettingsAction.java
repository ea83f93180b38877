/*
 * Runs one of three language settings screen actions, chosen by the branch number given at
 * construction. Branch 0 goes back through the activity's back dispatcher. Branch 1 opens
 * LanguageActivity for the device language, and every other value opens it for the notification
 * language, both through the activity's launcher. The picker gets a title and a type code in its
 * extras, and the same type code is handed to the LanguagePickResult that receives the outcome.
 */
package languagesettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.os.Bundle;

import app.veldevio.exchange.ui.language.LanguageActivity;
import app.veldevio.exchange.ui.language_settings.LanguageSettingsActivity;


import androidx.viewbinding.internal.ActivityLauncher;

public final class LanguageSettingsAction implements Function0 {
    public final int branch;
    public final LanguageSettingsActivity activity;

    public LanguageSettingsAction(LanguageSettingsActivity languageSettingsActivity, int branch) {
        this.branch = branch;
        this.activity = languageSettingsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        LanguageSettingsActivity languageSettingsActivity = this.activity;
        switch (this.branch) {
            case 0:
                int backFlag = LanguageSettingsActivity.DEFAULT_FLAGS;
                languageSettingsActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 1:
                int deviceFlag = LanguageSettingsActivity.DEFAULT_FLAGS;
                // Extras for the picker: "title" carries the localized device language label and
                // "type" is 1.
                Bundle bundle = new Bundle();
                bundle.putString("title", languageSettingsActivity.getLocalization().getDeviceLanguage());
                bundle.putInt("type", 1);
                Intent putExtras = new Intent(languageSettingsActivity, LanguageActivity.class).putExtras(bundle);
                ActivityLauncher activityLauncher = languageSettingsActivity.activityLauncher;
                if (activityLauncher == null) {
                    activityLauncher = null;
                }
                activityLauncher.launch(putExtras, new LanguagePickResult(languageSettingsActivity, 1));
                return unit;
            default:
                // Any branch value other than 0 or 1, not only 2, lands here and opens the picker
                // with type 2 for the notification language.
                int notificationFlag = LanguageSettingsActivity.DEFAULT_FLAGS;
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", languageSettingsActivity.getLocalization().getNotificationLanguage());
                bundle2.putInt("type", 2);
                Intent putExtras2 = new Intent(languageSettingsActivity, LanguageActivity.class).putExtras(bundle2);
                ActivityLauncher activityLauncher2 = languageSettingsActivity.activityLauncher;
                (activityLauncher2 == null ? null : activityLauncher2).launch(putExtras2, new LanguagePickResult(languageSettingsActivity, 2));
                return unit;
        }
    }
}
