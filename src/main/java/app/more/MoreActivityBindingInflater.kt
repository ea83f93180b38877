/*
 * Inflates ActivityMoreBinding with no parent view and without attaching, exposed as a function of
 * a LayoutInflater.
 */
package app.more

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityMoreBinding

object MoreActivityBindingInflater : Function1<LayoutInflater, ActivityMoreBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityMoreBinding {
        return ActivityMoreBinding.inflate(inflater, null, false)
    }
}
