package language

import analytics.AnalyticsTracker
import logging.Logger2

internal class LoadLocalizationJob(
  private val viewModel: LanguageViewModel,
  private val languageCode: String,
) {
  suspend fun run() {
    // A failed or null lookup returns quietly, leaving the stored localization and both queues
    // untouched.
    val localization = viewModel.repository.getLocalization(languageCode).getOrNull() ?: return
    Logger2.LogTree.tag("getLanguageJson")
    AnalyticsTracker.trackSuccess()
    viewModel.userStore.localeState.value = localization
    viewModel.eventQueue.value = CompletedState.INSTANCE
    viewModel.eventQueue.value = IdleState.INSTANCE
  }
}
