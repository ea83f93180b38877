/*
 * Hands out one of the language activity's view-model pieces on each call, picked by kind: 0 gives
 * the factory, 1 the store, and any other value the creation extras.
 */
package language

import app.veldevio.exchange.ui.language.LanguageActivity

internal class LanguageActivityStoreSource(
  private val activity: LanguageActivity,
  private val kind: Int,
) : () -> Any {
  override operator fun invoke(): Any = when (kind) {
    0 -> activity.defaultViewModelProviderFactory
    1 -> activity.viewModelStore
    else -> activity.defaultViewModelCreationExtras
  }
}
