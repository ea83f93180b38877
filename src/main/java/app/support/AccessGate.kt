package app.support

import android.app.Activity
import android.app.Dialog
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.VeldevioLocalization
import ui.VerificationStep

/** The verification prompt's choices, as AccessGateClickListener handles them. */
object AccessGate {
    /**
     * Closes [dialog] and opens the profile section of [type] when [showButton], else runs
     * [action]. The survey needs KYC first: below level 1 the tap is ignored and the dialog stays.
     */
    @JvmStatic
    fun verify(
        dialog: Dialog,
        showButton: Boolean,
        activity: Activity,
        labels: VeldevioLocalization,
        action: () -> Unit,
        type: VerificationStep,
    ) {
        if (type == VerificationStep.userSurvey && (VeldevioApp.currentUser?.kycLevel ?: 0) <= 0) return
        dialog.dismiss()
        if (showButton) UiUtils.openProfileSection(activity, type) else action()
    }
}
