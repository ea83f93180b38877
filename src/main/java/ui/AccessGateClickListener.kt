/*
 * Handles a tap in a verification prompt: depending on kind, it dismisses the dialog held in the
 * shared reference and then either opens one VerificationStep section through UiUtils or runs the
 * callback. The holder is read at click time, so the dialog can be stored in it after the listener
 * is built. Kinds 0 and 2 and every value other than 0, 1 and 2 act unconditionally.
 */
package ui

import android.app.Activity
import android.view.View
import app.support.UiUtils
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.VeldevioLocalization
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

class AccessGateClickListener(
    private val holder: Ref.ObjectRef<AlertDialog?>,
    private val openScreen: Boolean,
    private val activity: Activity,
    // Accepted but not used by the listener.
    step: VeldevioLocalization,
    private val callback: () -> Unit,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                holder.element?.dismiss()
                if (openScreen) UiUtils.openProfileSection(activity, VerificationStep.TwoFA)
                else callback.invoke()
            }

            1 -> {
                // A missing user and a null level both count as 0. A user at level 0 gets no
                // response from kind 1: the dialog stays open, and neither the screen nor the
                // callback runs.
                val kycLevel = VeldevioApp.currentUser?.kycLevel ?: 0
                if (kycLevel > 0) {
                    holder.element?.dismiss()
                    if (openScreen) UiUtils.openProfileSection(activity, VerificationStep.userSurvey)
                    else callback.invoke()
                }
            }

            2 -> {
                holder.element?.dismiss()
                if (openScreen) UiUtils.openProfileSection(activity, VerificationStep.Email)
                else callback.invoke()
            }

            else -> {
                holder.element?.dismiss()
                if (openScreen) UiUtils.openProfileSection(activity, VerificationStep.Kyc)
                else callback.invoke()
            }
        }
    }
}
