/*
 * Runs one of three screen actions when invoked with no argument, chosen by the action code fixed
 * at construction, and always returns Unit. It reads the activity's localization, title and
 * subtitle fields, which AboutUsLocalizationCallback fills, so the texts it passes are whatever
 * that callback stored last.
 */
package aboutus;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.veldevio.exchange.ui.about_us.AboutUsActivity;

import app.support.UiUtils;

public final class AboutUsClickHandler implements Function0 {
    public final int action;
    public final AboutUsActivity activity;

    public AboutUsClickHandler(AboutUsActivity aboutUsActivity, int action) {
        this.action = action;
        this.activity = aboutUsActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AboutUsActivity aboutUsActivity = this.activity;
        // Code 0 goes back through the back-press dispatcher, 1 opens the terms entry, and any
        // other code, not just 2, opens the privacy entry.
        switch (this.action) {
            case 0:
                int defaultFlag = AboutUsActivity.DEFAULT_FLAG;
                aboutUsActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                String title = aboutUsActivity.title;
                UiUtils.openWebView(aboutUsActivity, aboutUsActivity.localization.getTermsAndCondition(), title);
                break;
            default:
                String subtitle = aboutUsActivity.subtitle;
                UiUtils.openWebView(aboutUsActivity, aboutUsActivity.localization.getPrivacyPolicy(), subtitle);
                break;
        }
        return unit;
    }
}
