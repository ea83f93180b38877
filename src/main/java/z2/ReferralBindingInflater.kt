/*
 * Inflates the referral screen's binding from a LayoutInflater, with no parent and without
 * attaching it.
 */
package z2

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityReferralBinding

object ReferralBindingInflater : (LayoutInflater) -> ActivityReferralBinding {
    override fun invoke(p1: LayoutInflater): ActivityReferralBinding =
            ActivityReferralBinding.inflate(p1, null, false)
}
