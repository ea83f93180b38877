package app.splash

/**
 * Calls the repository's [fetchWithRethrow] and returns its result.
 */
suspend fun fetchRemoteConfig(viewModel: SplashViewModel) =
    viewModel.repository.fetchWithRethrow()
