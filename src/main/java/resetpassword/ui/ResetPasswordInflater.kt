/*
 * Inflates the reset password activity binding from a LayoutInflater with no parent and without
 * attaching it.
 */
package resetpassword.ui

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityResetPasswordBinding

internal object ResetPasswordInflater :
  Function1<LayoutInflater, ActivityResetPasswordBinding> {
  public override fun invoke(inflater: LayoutInflater): ActivityResetPasswordBinding =
      ActivityResetPasswordBinding.inflate(inflater, null, false)
}
