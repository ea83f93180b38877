/*
 * Inflates ActivityVerificationBinding with no parent and without attaching, as a LayoutInflater
 * function object.
 */
package app.verification

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityVerificationBinding

object VerificationBindingInflater : (LayoutInflater) -> ActivityVerificationBinding {
    override fun invoke(inflater: LayoutInflater)=     ActivityVerificationBinding.inflate(inflater, null, false)
}
