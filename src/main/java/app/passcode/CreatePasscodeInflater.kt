/*
 * Supplies a function object that inflates the create-passcode screen's view binding with no
 * parent and without attaching it.
 */
package app.passcode

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityCreatePasscodeBinding

object CreatePasscodeInflater : (LayoutInflater) -> ActivityCreatePasscodeBinding{
    override fun invoke(inflater: LayoutInflater): ActivityCreatePasscodeBinding {
        return ActivityCreatePasscodeBinding.inflate(inflater, null, false)
    }

}
