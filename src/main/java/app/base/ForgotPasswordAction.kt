/*
 * Runs one forgot-password screen action chosen by actionIndex. Index 0 hides the keyboard and
 * starts the captcha step, but only when the activity reports isBusy. Index 1 opens the country
 * list for a result, and index 2 reruns as 1 through the activity. Any other value checks the
 * email or phone for the current recovery method, records the outcome in view model flags and
 * navigationEvents, and marks bad input. It then always reruns as action 0, with all state kept on
 * the activity and its view model.
 */
package app.base

import app.veldevio.exchange.models.AnonymousResponse
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.lifecycleScope
import ui.AnalyticsEvent
import app.core.dispatch.CallbackDispatcher
import app.support.AppHelpers
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivityForgotPasswordBinding
import app.veldevio.exchange.ui.country_list.CountryListActivity
import app.veldevio.exchange.ui.forgot_password.CaptchaVerifier
import app.veldevio.exchange.ui.forgot_password.ForgotPasswordActivity
import kotlinx.coroutines.launch

class ForgotPasswordAction(
    private val activity: ForgotPasswordActivity,
    private val binding: ActivityForgotPasswordBinding,
    private val actionIndex: Int
) : () -> Unit {

    override fun invoke() {
        when (actionIndex) {
            0 -> {
                with(activity) {
                    if (isBusy) {
                        UiUtils.hideKeyboard(this)
                        this@ForgotPasswordAction.binding.phoneInput.clearFocus()
                        this@ForgotPasswordAction.binding.emailInput.clearFocus()
                        // The captcha type comes from the account state's config. A null state,
                        // config or type falls into the GEETEST branch, and any string other than
                        // the two named matches no branch, so no captcha starts.
                        when ((viewModel.repository.accountState.value as AnonymousResponse?)?.config?.captcha) {
                            "GOOGLE" -> { lifecycleScope.launch { CaptchaVerifier(this@with).verify() } }
                            "GEETEST", null -> openCaptcha()
                        }
                        AppHelpers.logClickEvent(AnalyticsEvent.SubmitForgotPassword.value, "")
                    }
                }
            }
            1 -> {
                AppHelpers.logClickEvent(AnalyticsEvent.CountryCode.value, "")
                val bundle = Bundle()
                activity.activityLauncher.launch(
                    Intent(activity, CountryListActivity::class.java).putExtras(bundle),
                    CallbackDispatcher(21, activity, binding)
                )
            }
            2 -> activity.runAction(ForgotPasswordAction(activity, binding, 1))
            else -> {
                when(activity.recoveryMethod) {
                    ForgotPasswordActivity.RecoveryMethod.EMAIL -> {
                        val emailInput = binding.emailInput
                        // The raw text is stored in the view model before the check, so invalid
                        // input is kept too.
                        val email = emailInput.text.toString().also { activity.viewModel.email = it }
                        val viewViewModel = activity.viewModel
                        val validateEmail = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
                        viewViewModel.isVerified = validateEmail
                        // The flag is true when this email check passes or when the phone flag
                        // isSubmitting is already set, so an earlier phone result can still enable
                        // it.
                        activity.viewModel.navigationEvents.value = validateEmail || activity.viewModel.isSubmitting
                        if (!activity.viewModel.isVerified) {
                            // On failure the field is restyled, and backText shows invalidEmail
                            // for typed text or enterEmail when the field is empty.
                            ViewStyler.setRoundedBackground(emailInput, R.color.primaryChart, R.color.greenSuccess, 20)
                            if (binding.emailInput.text.toString().isNotEmpty()) binding.backText.text = activity.localization.invalidEmail
                            else binding.backText.text = activity.localization.enterEmail
                            ViewStyler.show(binding.backText)
                        }
                    }
                    else -> {
                        val codeInput = binding.codeInput
                        val phone = codeInput.text.toString().also { activity.viewModel.phone = it }
                        val viewViewModel = activity.viewModel
                        // A phone number is accepted with 5 to 15 characters
                        val validatePhone = phone.length in 5..15
                        // The phone result goes into isSubmitting. For example, "1234" fails and
                        // "12345" passes, and navigationEvents is also true if an earlier email
                        // check set isVerified.
                        viewViewModel.isSubmitting = validatePhone
                        activity.viewModel.navigationEvents.value = activity.viewModel.isVerified || validatePhone
                        if (!activity.viewModel.isSubmitting) {
                            ViewStyler.setRoundedBackground(codeInput, R.color.primaryChart, R.color.greenSuccess, 20)
                            // Typed text that fails shows wrongPhoneNumber in submitText, and
                            // empty input shows enterPhone.
                            if (binding.codeInput.text.toString().isNotEmpty()) binding.submitText.text = activity.localization.wrongPhoneNumber
                            else binding.submitText.text = activity.localization.enterPhone
                            ViewStyler.show(binding.submitText)
                        }
                    }
                }
                // This runs after either branch, whatever the check's outcome, and whether the
                // captcha step then starts depends on isBusy inside action 0.
                activity.runAction(ForgotPasswordAction(activity, binding, 0))
            }
        }
    }
}
