package app.splash

/**
 * Calls the repository's [deleteAccount] and returns its result.
 */
suspend fun pushTopics(viewModel: SplashViewModel) =
    viewModel.repository.deleteAccount()
