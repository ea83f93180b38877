/*
 * Wraps ActivityEnterPasscodeBinding.inflate as a function value that takes a LayoutInflater and
 * returns the binding.
 */
package app.ui.passcode

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityEnterPasscodeBinding

object EnterPasscodeBindingInflater : Function1<LayoutInflater, ActivityEnterPasscodeBinding> {
    override fun invoke(p0: LayoutInflater): ActivityEnterPasscodeBinding = ActivityEnterPasscodeBinding.inflate(p0)
}
