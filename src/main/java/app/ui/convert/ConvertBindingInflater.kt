/*
 * Singleton function that inflates the convert screen's view binding from the given
 * LayoutInflater.
 */
package app.ui.convert

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityConvertBinding

object ConvertBindingInflater :
    Function1<LayoutInflater, ActivityConvertBinding> {
    override fun invoke(layoutInflater: LayoutInflater): ActivityConvertBinding = ActivityConvertBinding.inflate(layoutInflater)
}
