package aboutus;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import util.JsonUtils;

import app.veldevio.exchange.databinding.ActivityAboutUsBinding;
import app.veldevio.exchange.models.GeneralData;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.about_us.AboutUsActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * mode 0 expects a VeldevioLocalization and fills the screen; any other mode expects GeneralData
 * and stores the terms and policy values for the click handler. A mismatched argument fails the
 * cast.
 */
public final class AboutUsLocalizationCallback implements Function1 {
    public final int mode;
    public final AboutUsActivity activity;

    public AboutUsLocalizationCallback(AboutUsActivity aboutUsActivity, int mode) {
        this.mode = mode;
        this.activity = aboutUsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            AboutUsActivity aboutUsActivity = this.activity;
            switch (this.mode) {
                case 0:
                    VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                    // The field is set first and then read back below, so later clicks use the
                    // same object the screen shows.
                    aboutUsActivity.localization = veldevioLocalization;
                    ActivityAboutUsBinding activityAboutUsBinding = aboutUsActivity.getBinding();
                    VeldevioLocalization localization = aboutUsActivity.localization;
                    activityAboutUsBinding.aboutUsText.setText(localization.getAboutUs());
                    // The version line joins the localized label with the fixed suffix in the
                    // string literal, not with a value read from the package.
                    activityAboutUsBinding.versionText.setText(JsonUtils.concat(localization.getVersion(), " 1.0.16 (Build 20)"));
                    activityAboutUsBinding.termsText.setText(localization.getTermsAndCondition());
                    activityAboutUsBinding.privacyText.setText(localization.getPrivacyPolicy());
                    activityAboutUsBinding.termsDescText.setText(localization.getTermsDesc());
                    activityAboutUsBinding.privacyDescText.setText(localization.getPrivacyDesc());
                    activityAboutUsBinding.aboutVeldevioText.setText(localization.getAboutVeldevio());
                    activityAboutUsBinding.copyrightText.setText(localization.getCopyRight());
                    activityAboutUsBinding.exchangeVeldevioText.setText(localization.getExchangeVeldevio());
                    activityAboutUsBinding.rateUsText.setText(localization.getRateUs());
                    String lastUpdate = localization.getLastUpdate();
                    // This is the app's install or update timestamp in milliseconds since the
                    // epoch. getPackageInfo declares the checked NameNotFoundException, which the
                    // surrounding try carries out of invoke.
                    long lastUpdateTime = aboutUsActivity.getPackageManager().getPackageInfo(aboutUsActivity.getPackageName(), 0).lastUpdateTime;
                    // A new formatter is made on each call: two-digit day, two-digit month and
                    // four-digit year, in the default locale and time zone.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                    activityAboutUsBinding.lastUpdateText.setText(JsonUtils.concat(lastUpdate, simpleDateFormat.format(new Date(lastUpdateTime))));
                    break;
                default:
                    GeneralData generalData = (GeneralData) obj;
                    int defaultFlag = AboutUsActivity.DEFAULT_FLAG;
                    aboutUsActivity.title = generalData.getTerms();
                    aboutUsActivity.subtitle = generalData.getPolicy();
                    break;
            }
            return unit;
        } catch (Throwable th) {
            // rethrow$ never returns; the outer throw only tells the compiler that this path ends.
            throw rethrow$(th);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
