/*
 * Runs deferred actions of the language screen, with kind choosing the action: kind 0 yields the
 * progress container view, kind 1 saves the selected language, kind 2 loads the stored user into
 * the shared user store, kind 3 triggers a back press, and any other kind runs kind 1 only when
 * the activity reports a change. Saving writes the selected language's slug under PREFS_LANG and
 * starts a LoadLocalizationJob for that slug and an UpdateLanguageProfileJob, each in the view
 * model's coroutine scope. All kinds except 0 return Unit.
 */
package language;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.models.JSONConvertible;
import app.veldevio.exchange.models.Language;
import app.veldevio.exchange.models.User;
import app.veldevio.exchange.ui.language.LanguageActivity;

import com.google.crypto.tink.shaded.protobuf.V_2;

import coroutines.CoroutineLauncher;

import kotlin.jvm.functions.Function0;

import ui.SecurePrefs;

import kotlin.Unit;

public final class LanguageInitializer implements Function0 {
    public final int kind;
    public final LanguageActivity activity;

    public LanguageInitializer(LanguageActivity languageActivity, int kind) {
        this.kind = kind;
        this.activity = languageActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        LanguageActivity languageActivity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    int requestCode = LanguageActivity.REQUEST_CODE;
                    // Binds the progress layout onto the activity's existing root view rather than
                    // inflating a new one, and returns its container.
                    return VeldevioProgressBinding.bind(languageActivity.getBinding().rootView).progressContainer;
                }
            case 1:
                // The two paths gate different steps on isResumed(): type 2 stores the slug and
                // reloads localization only while resumed but always sends the profile update,
                // while other types always store and reload but send the profile update only while
                // resumed.
                if (languageActivity.type == 2) {
                    Language selectedLanguage = languageActivity.selectedLanguage;
                    // With no selection nothing is written or launched and the call still returns
                    // Unit.
                    if (selectedLanguage != null) {
                        if (languageActivity.isResumed()) {
                            LanguageViewModel viewModel = languageActivity.getViewModel();
                            String slug = selectedLanguage.getSlug();
                            // apply() updates the in-memory preferences at once and writes to disk
                            // in the background, so the job launched next already sees the new
                            // slug through these preferences.
                            viewModel.session.getPrefs().edit().putString("PREFS_LANG", slug).apply();
                            String slug2 = selectedLanguage.getSlug();
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadLocalizationJob(viewModel, slug2, null), 3);
                        }
                        LanguageViewModel viewModel2 = languageActivity.getViewModel();
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new UpdateLanguageProfileJob(viewModel2, selectedLanguage, null), 3);
                    }
                } else {
                    Language selectedLanguage3 = languageActivity.selectedLanguage;
                    if (selectedLanguage3 != null) {
                        LanguageViewModel viewModel3 = languageActivity.getViewModel();
                        String slug3 = selectedLanguage3.getSlug();
                        viewModel3.session.getPrefs().edit().putString("PREFS_LANG", slug3).apply();
                        String slug4 = selectedLanguage3.getSlug();
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel3), null, null, new LoadLocalizationJob(viewModel3, slug4, null), 3);
                    }
                    if (languageActivity.isResumed()) {
                        Language selectedLanguage2 = languageActivity.selectedLanguage;
                        if (selectedLanguage2 != null) {
                            LanguageViewModel viewModel4 = languageActivity.getViewModel();
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel4), null, null, new UpdateLanguageProfileJob(viewModel4, selectedLanguage2, null), 3);
                        }
                    }
                }
                return unit;
            case 2:
                {
                    int requestCode = LanguageActivity.REQUEST_CODE;
                    LanguageViewModel viewModel7 = languageActivity.getViewModel();
                    SecurePrefs securePrefs = viewModel7.session;
                    // An empty stored JSON string leaves userLive unchanged; a non-empty one is
                    // passed with User.class to V_2.h and the result is set on the shared user
                    // store with setValue, which must run on the main thread.
                    if (securePrefs.getUserJson().length() > 0) {
                        viewModel7.userStore.userLive.setValue(V_2.h(User.class, securePrefs.getUserJson()));
                    }
                    return unit;
                }
            case 3:
                {
                    int requestCode = LanguageActivity.REQUEST_CODE;
                    // Routes through the dispatcher so any registered back callbacks run instead
                    // of the activity finishing directly.
                    languageActivity.getOnBackPressedDispatcher().onBackPressed();
                    return unit;
                }
            default:
                // Saving is skipped entirely when nothing changed; when something has, kind 1 is
                // handed to runAction rather than run here.
                if (languageActivity.isChanged()) {
                    languageActivity.runAction(new LanguageInitializer(languageActivity, 1));
                }
                return unit;
        }
    }
}
