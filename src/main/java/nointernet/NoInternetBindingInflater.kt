/*
 * Inflates the no-internet screen's view binding with no parent and no attach; the companion keeps
 * one shared instance for reuse.
 */
package nointernet

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityNoInternetBinding

class NoInternetBindingInflater : (LayoutInflater) -> ActivityNoInternetBinding {
    override fun invoke(p1: LayoutInflater): ActivityNoInternetBinding {
        return ActivityNoInternetBinding.inflate(p1, null, false)
    }

    companion object {
        val inflater = NoInternetBindingInflater()
    }
}
