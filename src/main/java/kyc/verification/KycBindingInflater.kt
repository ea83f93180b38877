package kyc.verification

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityKycVerificationBinding

/** Inflates the binding of the KYC verification screen. */
object KycBindingInflater : (LayoutInflater) -> ActivityKycVerificationBinding {
    override fun invoke(inflater: LayoutInflater): ActivityKycVerificationBinding {
        // The parent is null and nothing is attached, so the caller must set the root view itself.
        return ActivityKycVerificationBinding.inflate(inflater, null, false)
    }
}
