/*
 * Performs a one-time setup step for one of many screen activities when the androidx context-aware
 * callback reports that a context is available. The kind fixed at construction selects which
 * activity class the stored host is cast to, so kind and host must agree or the cast throws
 * ClassCastException. Every branch tests and then sets that activity's injected flag, so later
 * callbacks for the same activity do nothing. Most branches only cast the activity's
 * generatedComponent() result to an expected type, while kinds 2 and 13 also fill the activity's
 * securePrefs from the component's session store provider.
 */
package language;

import android.app.Activity;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.veldevio.exchange.ui.language.LanguageActivity;
import app.veldevio.exchange.ui.language_settings.LanguageSettingsActivity;
import app.veldevio.exchange.ui.login.LoginActivity;
import app.veldevio.exchange.ui.login_history.LoginHistoryActivity;
import app.veldevio.exchange.ui.main.MainActivity;
import app.veldevio.exchange.ui.main.market.search.MarketSearchActivity;
import app.veldevio.exchange.ui.main.market.search.PairsDetailsActivity;
import app.veldevio.exchange.ui.more.MoreActivity;
import app.veldevio.exchange.ui.multi_referral.referral.ReferralActivity;
import app.veldevio.exchange.ui.transfer.TransferActivity;
import app.veldevio.exchange.ui.two_factor_auth.TwoFactorAuthActivity;
import app.veldevio.exchange.ui.two_factor_verification.TwoFactorVerificationActivity;
import app.veldevio.exchange.ui.update_profile.UpdateProfileActivity;
import app.veldevio.exchange.ui.user_survey.SurveyFormActivity;
import app.veldevio.exchange.ui.verification.forgot_password.ForgotPasswordVerificationActivity;
import app.veldevio.exchange.ui.verification.signup.SignupVerificationActivity;
import app.veldevio.exchange.ui.verification.update_profile.ProfileVerificationActivity;
import app.veldevio.exchange.ui.verification.withdraw.TellaNiaActivity;
import app.veldevio.exchange.ui.walkthrough.WalkThroughActivity;
import app.veldevio.exchange.ui.webview.BuyCryptoWebView;
import app.veldevio.exchange.ui.webview.WebViewActivity;
import app.veldevio.exchange.ui.withdraw.WithdrawActivity;
import app.veldevio.exchange.ui.withdraw_coin_list.WithdrawCoinListActivity;

import app.base.BaseActivity;

import talbelor.GainerObserverLambda;

import ui.SecurePrefs;

import app.socket.AppComponent;

/**
 * One instance is bound to one activity and one kind and holds no other state, so what its
 * callback does depends only on those two values and the host's own injected flag.
 */
public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Selects the branch: 0 through 21 each name one activity class, and any other value, negative
     * or larger, falls to the ReferralActivity branch.
     */
    public final int kind;
    /**
     * Typed as plain Activity and narrowed inside each branch, which is where a mismatch with kind
     * surfaces as ClassCastException.
     */
    public final Activity host;

    /**
     * Stores both values without checking that they match; the check happens only when the
     * callback runs.
     */
    public ActivityInjector(Activity popActivity, int kind) {
        this.kind = kind;
        this.host = popActivity;
    }

    /**
     * The context argument is never read; the work uses only the host and kind captured at
     * construction.
     */
    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            // Kind 0, LanguageActivity. The cast result is discarded; calling getClass() on it
            // forces the cast and throws NullPointerException if the component is null.
            case 0:
                LanguageActivity languageActivity = (LanguageActivity) host;
                // Guard against repeated callbacks: once the flag is true the branch returns
                // without touching the component again.
                if (!languageActivity.injected) {
                    // The flag is set before the component is read, so if the cast below throws, a
                    // later callback will not repeat the attempt.
                    languageActivity.injected = true;
                    ((DepositLoadCoroutine) languageActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Kind 1, TransferActivity; same guard-then-cast pattern as kind 0 with its own
            // component type.
            case 1:
                TransferActivity transferActivity = (TransferActivity) host;
                if (!transferActivity.injected) {
                    transferActivity.injected = true;
                    ((transfer.TransferActivityInjector) transferActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Kind 2, LanguageSettingsActivity, one of only two branches that assign a field
            // rather than just checking the component type.
            case 2:
                LanguageSettingsActivity languageSettingsActivity = (LanguageSettingsActivity) host;
                if (!languageSettingsActivity.injected) {
                    languageSettingsActivity.injected = true;
                    // Casts the component first to the settings injector type and then to
                    // AppComponent, asks its appContext's sessionStoreProvider for a value and
                    // stores it as SecurePrefs; each cast throws ClassCastException on a mismatch.
                    languageSettingsActivity.securePrefs = (SecurePrefs) ((AppComponent) (languagesettings.LanguageSettingsActivityInjector) languageSettingsActivity.generatedComponent()).appContext.sessionStoreProvider.get();
                    return;
                }
                return;
            // Kind 3, TwoFactorAuthActivity; flag guard and component type check only.
            case 3:
                TwoFactorAuthActivity twoFactorAuthActivity = (TwoFactorAuthActivity) host;
                if (!twoFactorAuthActivity.injected) {
                    twoFactorAuthActivity.injected = true;
                    ((twofactorauth.TwoFactorAuthActivityInjector) twoFactorAuthActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Kind 4, LoginActivity; flag guard and component type check only.
            case 4:
                LoginActivity loginActivity = (LoginActivity) host;
                if (!loginActivity.injected) {
                    loginActivity.injected = true;
                    ((login.LoginActivityInjector) loginActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Kind 5, TwoFactorVerificationActivity.
            case 5:
                TwoFactorVerificationActivity twoFactorVerificationActivity = (TwoFactorVerificationActivity) host;
                if (!twoFactorVerificationActivity.injected) {
                    twoFactorVerificationActivity.injected = true;
                    ((twofactorverification.TwoFactorVerificationActivityInjector) twoFactorVerificationActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Kind 6, LoginHistoryActivity.
            case 6:
                LoginHistoryActivity loginHistoryActivity = (LoginHistoryActivity) host;
                if (!loginHistoryActivity.injected) {
                    loginHistoryActivity.injected = true;
                    ((loginhistory.LoginHistoryActivityInjector) loginHistoryActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Kind 7, UpdateProfileActivity.
            case 7:
                UpdateProfileActivity updateProfileActivity = (UpdateProfileActivity) host;
                if (!updateProfileActivity.injected) {
                    updateProfileActivity.injected = true;
                    ((updateprofile.UpdateProfileActivityInjector) updateProfileActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Kind 8, MainActivity; as in most branches, nothing on the activity is assigned apart
            // from the injected flag.
            case 8:
                MainActivity mainActivity = (MainActivity) host;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ((main.MainActivityInjector) mainActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Kind 9, SurveyFormActivity.
            case 9:
                SurveyFormActivity surveyFormActivity = (SurveyFormActivity) host;
                if (!surveyFormActivity.injected) {
                    surveyFormActivity.injected = true;
                    ((survey.SurveyFormActivityInjector) surveyFormActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Kind 10, ForgotPasswordVerificationActivity.
            case 10:
                ForgotPasswordVerificationActivity forgotPasswordVerificationActivity = (ForgotPasswordVerificationActivity) host;
                if (!forgotPasswordVerificationActivity.injected) {
                    forgotPasswordVerificationActivity.injected = true;
                    ((forgotpassword.ForgotPasswordVerificationActivityInjector) forgotPasswordVerificationActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Kind 11, SignupVerificationActivity.
            case 11:
                SignupVerificationActivity signupVerificationActivity = (SignupVerificationActivity) host;
                if (!signupVerificationActivity.injected) {
                    signupVerificationActivity.injected = true;
                    ((signup.SignupVerificationActivityInjector) signupVerificationActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Kind 12, ProfileVerificationActivity.
            case 12:
                ProfileVerificationActivity profileVerificationActivity = (ProfileVerificationActivity) host;
                if (!profileVerificationActivity.injected) {
                    profileVerificationActivity.injected = true;
                    ((profileverification.ProfileVerificationActivityInjector) profileVerificationActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Kind 13, TellaNiaActivity; like kind 2 it also receives its securePrefs from the
            // component's session store provider.
            case 13:
                TellaNiaActivity tellaNiaActivity = (TellaNiaActivity) host;
                if (!tellaNiaActivity.injected) {
                    tellaNiaActivity.injected = true;
                    // Same AppComponent route as kind 2, so both screens take their SecurePrefs
                    // from the same provider's get() call.
                    tellaNiaActivity.securePrefs = (SecurePrefs) ((AppComponent) (tellania.TellaNiaActivityInjector) tellaNiaActivity.generatedComponent()).appContext.sessionStoreProvider.get();
                    return;
                }
                return;
            // Kind 14, MarketSearchActivity.
            case 14:
                MarketSearchActivity marketSearchActivity = (MarketSearchActivity) host;
                if (!marketSearchActivity.injected) {
                    marketSearchActivity.injected = true;
                    ((talbelor.MarketSearchActivityInjector) marketSearchActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Kind 15, PairsDetailsActivity; its component is checked against GainerObserverLambda
            // rather than a type named after the screen.
            case 15:
                PairsDetailsActivity pairsDetailsActivity = (PairsDetailsActivity) host;
                if (!pairsDetailsActivity.injected) {
                    pairsDetailsActivity.injected = true;
                    ((GainerObserverLambda) pairsDetailsActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Kind 16, WalkThroughActivity.
            case 16:
                WalkThroughActivity walkThroughActivity = (WalkThroughActivity) host;
                if (!walkThroughActivity.injected) {
                    walkThroughActivity.injected = true;
                    ((walkthrough.WalkThroughActivityInjector) walkThroughActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Kind 17, BuyCryptoWebView; it and kind 18 are checked against two different webview
            // injector types.
            case 17:
                BuyCryptoWebView buyCryptoWebView = (BuyCryptoWebView) host;
                if (!buyCryptoWebView.injected) {
                    buyCryptoWebView.injected = true;
                    ((webview.BuyCryptoWebViewInjector) buyCryptoWebView.generatedComponent()).getClass();
                    return;
                }
                return;
            // Kind 18, WebViewActivity.
            case 18:
                WebViewActivity webViewActivity = (WebViewActivity) host;
                if (!webViewActivity.injected) {
                    webViewActivity.injected = true;
                    ((webview.WebViewActivityInjector) webViewActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Kind 19, WithdrawActivity.
            case 19:
                WithdrawActivity withdrawActivity = (WithdrawActivity) host;
                if (!withdrawActivity.injected) {
                    withdrawActivity.injected = true;
                    ((withdraw.WithdrawActivityInjector) withdrawActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Kind 20, MoreActivity.
            case 20:
                MoreActivity moreActivity = (MoreActivity) host;
                if (!moreActivity.injected) {
                    moreActivity.injected = true;
                    ((more.MoreActivityInjector) moreActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Kind 21, WithdrawCoinListActivity, the last explicitly numbered kind.
            case 21:
                WithdrawCoinListActivity withdrawCoinListActivity = (WithdrawCoinListActivity) host;
                if (!withdrawCoinListActivity.injected) {
                    withdrawCoinListActivity.injected = true;
                    ((withdrawcoinlist.WithdrawCoinListActivityInjector) withdrawCoinListActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            // Catches every remaining kind, for example 22 or -1, and treats the host as
            // ReferralActivity; a host of any other class makes this cast throw
            // ClassCastException.
            default:
                ReferralActivity referralActivity = (ReferralActivity) host;
                if (!referralActivity.injected) {
                    referralActivity.injected = true;
                    ((referral.ReferralActivityInjector) referralActivity.generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }
}
