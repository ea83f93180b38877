/*
 * Wraps ActivityBuyCryptoBinding.inflate as a function object that turns a LayoutInflater into the
 * binding.
 */
package buycrypto

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityBuyCryptoBinding

object ActivityBuyCryptoInflater : Function1<LayoutInflater, ActivityBuyCryptoBinding> {
    override fun invoke(p1: LayoutInflater): ActivityBuyCryptoBinding {
        return ActivityBuyCryptoBinding.inflate(p1)
    }
}
