/*
 * Serves several screens with one checked-change listener, choosing by kind how owner and payload
 * are cast and used. The delete-account and signup kinds store the new state in the screen's view
 * model and tint the check box green when checked and grey when not. The next two kinds pass the
 * button and state on to static methods of the owner's class. The last kind records the state in a
 * BooleanRef and changes the opacity of the dialog's risk text.
 */
package deleteaccount

import android.widget.CompoundButton
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivityDeleteAccountBinding
import app.veldevio.exchange.databinding.ActivitySignupBinding
import app.veldevio.exchange.databinding.DialogLiquidationWarningBinding
import app.veldevio.exchange.ui.delete_account.DeleteAccountActivity
import app.veldevio.exchange.ui.signup.SignupActivity
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBoolFieldView
import com.ixrevan.sns.internal.features.presentation.consent.a_2
import com.ixrevan.sns.internal.features.presentation.consent.b_2
import kotlin.jvm.internal.Ref

/**
 * Checked-change listener shared by several screens.
 * kind: 0 -> DeleteAccountActivity / ActivityDeleteAccountBinding,
 *       1 -> SignupActivity / ActivitySignupBinding,
 *       2 -> SNSApplicantDataBoolFieldView / callback,
 *       3 -> consent a_2 / b_2.c_2,
 *       otherwise -> Ref.BooleanRef / DialogLiquidationWarningBinding
 */
class CheckedChangeDispatcher(private val kind: Int, private val owner: Any?, private val payload: Any?) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // owner and payload must match the kind given at construction. A mismatch throws
        // ClassCastException on the first change, not when the listener is built.
        if (0 == kind) {
            (owner as DeleteAccountActivity).viewModel.isConfirmed = isChecked
            val binding = payload as ActivityDeleteAccountBinding
            val checkBox = binding.confirmCheckBox
            // Unchecking only re-tints the box; an optionTwoText hidden earlier stays hidden.
            if (isChecked) {
                UiUtils.tintCheckBox(checkBox, R.color.colorGreen)
                ViewStyler.hide(binding.optionTwoText)
            } else {
                UiUtils.tintCheckBox(checkBox, R.color.grey_text_color)
            }
        } else if (1 == kind) {
            val viewModel = (owner as SignupActivity).viewModel
            viewModel.termsAccepted = isChecked
            // termsAccepted is set first so that updateCanSubmit sees the new value.
            viewModel.updateCanSubmit()
            val binding = payload as ActivitySignupBinding
            val checkBox = binding.termsCheckbox
            if (isChecked) {
                UiUtils.tintCheckBox(checkBox, R.color.colorGreen)
                ViewStyler.hide(binding.D)
            } else {
                UiUtils.tintCheckBox(checkBox, R.color.grey_text_color)
            }
        } else if (2 == kind) {
            @Suppress("UNCHECKED_CAST")
            SNSApplicantDataBoolFieldView.d(owner as SNSApplicantDataBoolFieldView, payload as (Boolean) -> Unit, button, isChecked)
        } else if (3 == kind) {
            a_2.a(owner as a_2, payload as b_2.c_2, button, isChecked)
        } else {
            val ref = owner as Ref.BooleanRef
            val binding = payload as DialogLiquidationWarningBinding
            if (isChecked) {
                // Writing through the BooleanRef lets any holder of the same ref read the latest
                // state; the risk text is fully opaque when checked and at 0.6 when unchecked.
                ref.element = true
                binding.riskText.setAlpha(1.0f)
            } else {
                ref.element = false
                binding.riskText.setAlpha(0.6f)
            }
        }
    }
}
