/*
 * Turns a LayoutInflater, passed as an untyped value, into an ActivityCurrencyBinding that is
 * inflated without a parent and not attached to one.
 */
package app.currency

import android.view.LayoutInflater
import android.view.ViewGroup
import app.veldevio.exchange.databinding.ActivityCurrencyBinding

internal object CurrencyBindingInflater : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        val layoutInflater = value as LayoutInflater
        return ActivityCurrencyBinding.inflate(
            layoutInflater,
            null as ViewGroup?,
            false
        )
    }
}
