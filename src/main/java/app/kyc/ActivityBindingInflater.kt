/*
 * Inflates the advanced KYC verification layout without a parent and without attaching it, exposed
 * as a function object.
 */
package app.kyc

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityAdvancedKycVerificationBinding

object ActivityBindingInflater : (LayoutInflater) -> ActivityAdvancedKycVerificationBinding {
    override fun invoke(inflater: LayoutInflater): ActivityAdvancedKycVerificationBinding {
        return ActivityAdvancedKycVerificationBinding.inflate(inflater, null, false)

    }
}
