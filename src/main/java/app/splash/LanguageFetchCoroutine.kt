package app.splash

/**
 * Fetches the localization for [language] from the repository and returns
 * its result.
 */
suspend fun fetchLocalization(
    viewModel: SplashViewModel,
    language: String,
) = viewModel.repository.getLocalization(language)
