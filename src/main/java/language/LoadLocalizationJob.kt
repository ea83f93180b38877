/*
 * Fetches the localization for one language code through the view model's repository. On success
 * it publishes the result to the shared user store and pulses the event queue from completed back
 * to idle.
 */
package language

import analytics.AnalyticsTracker
import logging.Logger2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LoadLocalizationJob(
  private val viewModel: LanguageViewModel,
  private val languageCode: String,
  completion: Continuation<*>? = null,
) : suspend CoroutineScope.() -> Unit {
  /** As a coroutine the language screen launches (a completion passed in is not used). */
  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    // A failed fetch or a null result returns here, leaving the locale and the event queue
    // untouched.
    val localization = viewModel.repository.getLocalization(languageCode).getOrNull() ?: return
    Logger2.LogTree.tag("getLanguageJson")
    AnalyticsTracker.trackSuccess()
    viewModel.userStore.localeState.value = localization
    // Completed is set just before idle, so active observers can see the finish signal and the
    // queue is still left idle.
    viewModel.eventQueue.value = CompletedState.INSTANCE
    viewModel.eventQueue.value = IdleState.INSTANCE
  }
}
