/*
 * Wraps ActivityHelpBinding.inflate in a singleton function object, so it can be passed wherever a
 * (LayoutInflater) -> ActivityHelpBinding lambda is expected.
 */
package h2

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityHelpBinding

object HelpBindingInflater : (LayoutInflater) -> ActivityHelpBinding {
    override fun invoke(inflater: LayoutInflater): ActivityHelpBinding {
        return ActivityHelpBinding.inflate(inflater)
    }
}
