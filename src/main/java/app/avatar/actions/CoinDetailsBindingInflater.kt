/*
 * Supplies a function that inflates the coin details layout binding from a LayoutInflater, with no
 * parent and not attached.
 */
package app.avatar.actions

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityCoinDetailsBinding

val CoinDetailsBindingInflater: (inflater: LayoutInflater) -> ActivityCoinDetailsBinding =
    { inflater: LayoutInflater ->
        ActivityCoinDetailsBinding.inflate(inflater, null, false)
    }
