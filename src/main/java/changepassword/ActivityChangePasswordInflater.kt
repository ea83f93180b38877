/*
 * Inflates the change-password screen's view binding from a LayoutInflater with no parent, and
 * shares one instance through the companion's INFLATER field.
 */
package changepassword

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityChangePasswordBinding

class ActivityChangePasswordInflater : (LayoutInflater) -> ActivityChangePasswordBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityChangePasswordBinding =
        ActivityChangePasswordBinding.inflate(layoutInflater, null, false)

    companion object{
        val INFLATER = ActivityChangePasswordInflater()
    }

}
