package app.exchange.requests

import androidx.lifecycle.Observer
import app.veldevio.exchange.ui.main.spot.SpotFragmentNew

/** Hands each value SpotFragmentNew observes to SpotFragmentAction of the same [kind]. */
class SpotFragmentNewDataObserver(private val fragment: SpotFragmentNew, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        SpotFragmentAction(fragment, kind).invoke(value)
    }
}
