/*
 * Inflates the two-factor screen's view binding without a parent, so the caller must attach the
 * root view itself.
 */
package twofactor

import android.view.LayoutInflater

import app.veldevio.exchange.databinding.ActivityTwoFactorVerificationBinding

class TwoFactorBindingInflater : (LayoutInflater) -> ActivityTwoFactorVerificationBinding {
    override fun invoke(inflater: LayoutInflater): ActivityTwoFactorVerificationBinding {
        return ActivityTwoFactorVerificationBinding.inflate(inflater, null, false)
    }
}
