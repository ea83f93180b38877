/*
 * Inflates the language screen's view binding from a given layout inflater, as one stateless
 * function object.
 */
package language

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityLanguageBinding

internal object LanguageBindingInflater : (LayoutInflater) -> ActivityLanguageBinding {
  override fun invoke(inflater: LayoutInflater): ActivityLanguageBinding = ActivityLanguageBinding.inflate(inflater)
}
