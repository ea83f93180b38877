/*
 * Inflates the forgot-password layout binding with no parent and without attaching it, so the
 * caller places the root view.
 */
package app.base

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityForgotPasswordBinding

object ForgotPasswordBindingInflater : Function1<LayoutInflater, ActivityForgotPasswordBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityForgotPasswordBinding {
        return ActivityForgotPasswordBinding.inflate(inflater, null, false)
    }
}
