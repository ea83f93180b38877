/*
 * Inflates the referral details layout as a standalone view tree, wrapped as a function object so
 * it can be passed wherever a LayoutInflater-to-binding factory is expected.
 */
package app.referral

import android.view.LayoutInflater
import android.view.ViewGroup
import app.veldevio.exchange.databinding.ActivityReferralDetailsBinding

object ActivityReferralDetailsInflater : (LayoutInflater) -> ActivityReferralDetailsBinding {
    override fun invoke(p1: LayoutInflater): ActivityReferralDetailsBinding {
        // With no parent and attachToParent false, the root view is not added to any container
        // here and gets no layout params from one.
        return ActivityReferralDetailsBinding.inflate(p1, null as ViewGroup?, false)
    }
}
