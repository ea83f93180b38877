/*
 * A function object that inflates the market search activity's view binding from a given
 * LayoutInflater; the companion holds one shared instance.
 */
package talbelor

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityMarketSearchBinding

class MarketSearchBindingInflater : (LayoutInflater) -> ActivityMarketSearchBinding {
    companion object {
        @JvmStatic
        val INSTANCE = MarketSearchBindingInflater()
    }

    override fun invoke(inflater: LayoutInflater): ActivityMarketSearchBinding {
        return ActivityMarketSearchBinding.inflate(inflater)
    }
}
