/*
 * A stateless singleton function that inflates the profile screen's view binding from a
 * LayoutInflater, for code that expects a plain function.
 */
package profile.ui

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityProfileNewBinding

internal object ProfileBindingInflater : Function1<LayoutInflater, ActivityProfileNewBinding> {

    override fun invoke(inflater: LayoutInflater): ActivityProfileNewBinding {
        return ActivityProfileNewBinding.inflate(inflater)
    }
}
