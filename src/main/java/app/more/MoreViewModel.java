package app.more;

import X9.a_2;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModel;

import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.models.GeneralData;
import app.veldevio.exchange.ui.webview.WebViewActivity;
import app.veldevio.exchange.ui.help.HelpActivity;
import app.veldevio.exchange.ui.login.LoginActivity;
import app.veldevio.exchange.ui.multi_referral.referral.ReferralActivity;
import app.veldevio.exchange.ui.preferences.PreferencesActivity;
import app.veldevio.exchange.ui.profile.ProfileActivity;
import app.veldevio.exchange.ui.security_settings.SecuritySettingsActivity;
import app.veldevio.exchange.ui.signup.SignupActivity;

import app.livedata.SingleLiveEvent;
import app.socket.HomeViewModel;

import ui.SecurePrefs;

import p2.UnitValue;

/**
 * toastMessage and toastMessageLive are the same event object, as are loginPrompt and
 * loginPromptLive, so a value set on one is seen through the other.
 */
public final class MoreViewModel extends ViewModel {
    public MoreViewModel(HomeViewModel repository, SecurePrefs session) {
        this.session = session;
        this.repository = repository;
        SingleLiveEvent toastEvent = new SingleLiveEvent();
        toastMessage = toastEvent;
        toastMessageLive = toastEvent;
        SingleLiveEvent loginEvent = new SingleLiveEvent();
        loginPrompt = loginEvent;
        loginPromptLive = loginEvent;
        authEvent = loginEvent;
    }

    public final SecurePrefs session;
    public final HomeViewModel repository;
    public final SingleLiveEvent toastMessage;
    public final SingleLiveEvent toastMessageLive;
    public final SingleLiveEvent loginPrompt;
    public final SingleLiveEvent loginPromptLive;
    /** loginPrompt under the name the click handlers raise it by. */
    public final SingleLiveEvent authEvent;

    /** Whether protected menu destinations ask for the passcode first (the passcode is enabled). */
    public final boolean isPasscodeRequired() {
        return session.isPasscodeEnabled();
    }

    // Falls back to true while the repository has no value yet.
    public final boolean isEnabled() {
        Boolean value = (Boolean) this.repository.enabledState.getValue();
        return value != null ? value.booleanValue() : true;
    }

    /**
     * When the session is logged out, the action is dropped and only the login prompt fires.
     */
    public final void runWhenLoggedIn(a_2 action) {
        if (this.session.isLoggedIn()) {
            action.invoke();
        } else {
            SingleLiveEvent prompt = this.loginPrompt;
            UnitValue value = UnitValue.INSTANCE;
            prompt.setValue(value);
        }

    }

    /** The app state whose result (general data) and error the More screen observes. */
    public final HomeViewModel getRestService() {
        return this.repository;
    }

    // The menu's destinations, opened from the application as new tasks of the app.
    private void open(Class<? extends Activity> screen) {
        VeldevioApp app = VeldevioApp.instance;
        app.startActivity(new Intent(app, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public final void login() {
        open(LoginActivity.class);
    }

    public final void signup() {
        open(SignupActivity.class);
    }

    public final void profile() {
        open(ProfileActivity.class);
    }

    public final void support() {
        open(HelpActivity.class);
    }

    public final void helpCenter() {
        open(HelpActivity.class);
    }

    public final void settings() {
        open(PreferencesActivity.class);
    }

    // Referral needs an account: a logged-out user gets the login prompt.
    public final void referral() {
        runWhenLoggedIn(() -> {
            open(ReferralActivity.class);
            return kotlin.Unit.INSTANCE;
        });
    }

    // The account's backup (the two-factor backup key) is set up on the security settings screen;
    // it needs an account.
    public final void backup() {
        runWhenLoggedIn(() -> {
            open(SecuritySettingsActivity.class);
            return kotlin.Unit.INSTANCE;
        });
    }

    // The pages whose addresses the general data holds open in the web screen; before it loads
    // they open nothing.
    private void openPage(String title, kotlin.jvm.functions.Function1<GeneralData, String> url) {
        GeneralData data = this.repository.generalData.getValue();
        if (data == null) return;
        VeldevioApp app = VeldevioApp.instance;
        app.startActivity(new Intent(app, WebViewActivity.class).putExtra("url", url.invoke(data)).putExtra("title", title)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public final void termsAndPolicies() {
        openPage("Terms", GeneralData::getTerms);
    }

    public final void video() {
        openPage("Academy", GeneralData::getAcademy);
    }

    public final void newsAndUpdates() {
        openPage("News", GeneralData::getNewsViewall);
    }

    public final void latestUpdates() {
        openPage("Announcements", GeneralData::getAnnouncementViewall);
    }
}
