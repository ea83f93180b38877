/*
 * Wraps ActivityConvertCoinListBinding.inflate as a function object, so callers that need a
 * LayoutInflater-to-binding function can pass it directly.
 */
package buycrypto

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityConvertCoinListBinding

object ActivityConvertCoinListInflater : Function1<LayoutInflater, ActivityConvertCoinListBinding> {
    override fun invoke(p1: LayoutInflater): ActivityConvertCoinListBinding {
        return ActivityConvertCoinListBinding.inflate(p1)
    }
}
