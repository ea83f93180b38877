/*
 * Inflates the convert history screen binding without a parent, as a function from LayoutInflater
 * to binding.
 */
package norriNex

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityConvertHistoryBinding

object ConvertHistoryBindingFactory :
    (LayoutInflater) -> ActivityConvertHistoryBinding {
        override fun invoke(inflater: LayoutInflater) =
            ActivityConvertHistoryBinding.inflate(inflater, null, false)
    }
