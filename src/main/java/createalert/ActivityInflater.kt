/*
 * Inflates ActivityCreateAlertBinding from the given LayoutInflater, as a function object.
 */
package createalert

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityCreateAlertBinding

internal object ActivityInflater : (LayoutInflater) -> ActivityCreateAlertBinding {
    override fun invoke(layoutInflater: LayoutInflater) =
        ActivityCreateAlertBinding.inflate(layoutInflater)
}
