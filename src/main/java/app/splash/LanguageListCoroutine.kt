package app.splash

/**
 * Fetches the language list from the repository and returns its result.
 */
suspend fun fetchLanguageList(viewModel: SplashViewModel) =
    viewModel.repository.getLanguages()
