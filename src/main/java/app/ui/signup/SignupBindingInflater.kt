/*
 * Wraps ActivitySignupBinding.inflate as a function value that takes a LayoutInflater.
 */
package app.ui.signup

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivitySignupBinding

object SignupBindingInflater : Function1<LayoutInflater, ActivitySignupBinding> {
    override fun invoke(p0: LayoutInflater): ActivitySignupBinding = ActivitySignupBinding.inflate(p0)
}
