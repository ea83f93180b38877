/*
 * Singleton function that inflates the coin-list screen's view binding from the given
 * LayoutInflater, without a parent view.
 */
package app.ui.convert

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityConvertCoinListBinding

object ConvertCoinListBindingInflater : Function1<LayoutInflater, ActivityConvertCoinListBinding> {
    override fun invoke(layoutInflater: LayoutInflater): ActivityConvertCoinListBinding = ActivityConvertCoinListBinding.inflate(layoutInflater)
}
