/*
 * Holds the preferences, API calls and shared repository that the splash flow works on, and
 * exposes one-shot state and navigation events. resolveStartDestination picks the first route from
 * stored flags: first-login before login state, then the stored code for logged-in users, and the
 * pending redirect flag for guests.
 */
package app.splash;

import androidx.lifecycle.ViewModel;

import app.api.requests.ExchangeApiCalls;
import app.livedata.SingleLiveEvent;
import ui.SecurePrefs;
import app.socket.HomeViewModel;

public final class SplashViewModel extends ViewModel {
    public final SecurePrefs preferences;
    public final ExchangeApiCalls repository;
    public final HomeViewModel splashRepository;
    public final SingleLiveEvent stateLive;
    public final SingleLiveEvent state;
    public final SingleLiveEvent navigationLive;
    public final SingleLiveEvent navigation;

    public SplashViewModel(ExchangeApiCalls repository, HomeViewModel splashRepository, SecurePrefs preferences) {
        this.preferences = preferences;
        this.repository = repository;
        this.splashRepository = splashRepository;
        stateLive = new SingleLiveEvent();
        // state and stateLive are the same object, as are navigation and navigationLive, so
        // setting one is seen through the other.
        state = stateLive;
        navigationLive = new SingleLiveEvent();
        navigation = navigationLive;
    }

    public final void resolveStartDestination() {
        SecurePrefs preferences = this.preferences;
        // Defaults to true, so a store with no saved flag routes to FIRST_LOGIN.
        boolean firstLogin = preferences.getSharedPreferences().getBoolean("PREFS_FIRST_LOGIN", true);
        SingleLiveEvent stateLive = this.stateLive;
        if (firstLogin) {
            stateLive.setValue(SplashRoute.FIRST_LOGIN);
        } else {
            boolean loggedIn = preferences.isLoggedIn();
            SplashRoute home = SplashRoute.HOME;
            if (loggedIn) {
                // Compares against the literal text "null"; for example, a stored "null" gives
                // CODE_MISSING while "1234" gives HOME, and getCode() must not return a real null
                // here.
                if (preferences.getCode().equals("null")) {
                    stateLive.setValue(SplashRoute.CODE_MISSING);
                } else {
                    stateLive.setValue(home);
                }
                // These calls run after the route is set, whichever of the two logged-in routes
                // was chosen.
                Wa.a_2.a.O("code");
                preferences.getCode();
                e4.b_2.A();
            } else {
                HomeViewModel splashRepository = this.splashRepository;
                if (splashRepository.redirectPending) {
                    stateLive.setValue(SplashRoute.REDIRECT);
                    // Cleared after use, so the next call for a guest routes HOME unless the flag
                    // is set again.
                    splashRepository.redirectPending = false;
                } else {
                    stateLive.setValue(home);
                }
            }
        }
    }
}
