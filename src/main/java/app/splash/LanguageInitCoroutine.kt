package app.splash

import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.ToastMsg
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import results.ErrorResult
import results.LoadingResult
import results.SuccessResult

/**
 * Loads the language list, then starts [loadLanguage] with the chosen language:
 * for a guest without a saved anonymous language, the default language of the
 * list (or the saved language if none is marked default); otherwise the saved
 * language. On an error result the localized error toast is shown.
 */
suspend fun initLanguage(viewModel: SplashViewModel) {
    // The fetch runs on the IO dispatcher. The result is checked back in the caller's context.
    val outcome = withContext(Dispatchers.IO) { fetchLanguageList(viewModel) }
    // A LoadingResult neither picks a language nor navigates.
    if (outcome is LoadingResult) {
        // Nothing to do.
    } else if (outcome is SuccessResult) {
        val preferences = viewModel.preferences
        val isLoggedIn = preferences.isLoggedIn
        // A missing key reads as the empty default, so a guest who has never chosen a language
        // takes the list's default.
        val selectedLanguage: String = if (!isLoggedIn &&
            preferences.prefs.getString("lang_anonymous", "").toString().length == 0
        ) {
            // Use the language marked as default in the language list.
            val languages = viewModel.splashRepository.languageList.value
            // The first entry marked default wins. A null list or no default falls back to the
            // saved language.
            var defaultLanguage: String? = null
            if (languages != null) {
                for (element in languages) {
                    if (element.default) {
                        defaultLanguage = element.slug
                        break
                    }
                }
            }
            defaultLanguage ?: preferences.language
        } else {
            preferences.language
        }
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch { loadLanguage(viewModel, selectedLanguage) }
    } else if (outcome is ErrorResult) {
        val current = viewModel.splashRepository.localeState.getValue()
        // No toast is shown while no localization has been loaded.
        if (current != null) {
            viewModel.navigationLive.setValue(ToastMsg(current.errorOccurred))
        }
    } else {
        throw NoWhenBranchMatchedException()
    }
}
