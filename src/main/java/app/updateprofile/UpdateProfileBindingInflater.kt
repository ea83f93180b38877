package app.updateprofile

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityUpdateProfileBinding

/**
 * Inflates the update profile binding without a parent.
 */
internal object UpdateProfileBindingInflater : kotlin.jvm.functions.Function1<LayoutInflater, ActivityUpdateProfileBinding> {
    override fun invoke(inflater: LayoutInflater) = ActivityUpdateProfileBinding.inflate(inflater, null, false)
}
