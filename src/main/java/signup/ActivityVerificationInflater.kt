/*
 * Supplies view binding inflation for the verification screen as a function object: invoke
 * inflates the layout with no parent, and inflater holds one shared instance.
 */
package signup

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityVerificationBinding

class ActivityVerificationInflater : Function1<LayoutInflater, ActivityVerificationBinding> {
    override fun invoke(layoutInflater: LayoutInflater): ActivityVerificationBinding {
        return ActivityVerificationBinding.inflate(layoutInflater, null, false)
    }

    companion object {
        val inflater = ActivityVerificationInflater()
    }
}
