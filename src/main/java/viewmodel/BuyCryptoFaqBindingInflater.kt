/*
 * Inflates ActivityBuyCryptoFaqactivityBinding from the given inflater with a null parent and
 * attachToParent false, leaving its root unattached.
 */
package viewmodel

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityBuyCryptoFaqactivityBinding

object BuyCryptoFaqBindingInflater : (LayoutInflater) -> ActivityBuyCryptoFaqactivityBinding {
    override operator fun invoke(inflater: LayoutInflater): ActivityBuyCryptoFaqactivityBinding {
        return ActivityBuyCryptoFaqactivityBinding.inflate(inflater, null, false)
    }
}
