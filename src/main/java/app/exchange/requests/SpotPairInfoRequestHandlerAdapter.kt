package app.exchange.requests

import androidx.lifecycle.Observer
import app.veldevio.exchange.ui.main.spot.SpotPairInfoFragment

/** Hands each value SpotPairInfoFragment observes to SpotPairInfoUpdater of the same [kind]. */
class SpotPairInfoRequestHandlerAdapter(private val fragment: SpotPairInfoFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        SpotPairInfoUpdater(fragment, kind).invoke(value)
    }
}
