/*
 * Handles two click actions of the login screen, chosen by which constructor built the handler.
 * One opens the country list screen through the activity's launcher. The other copies the password
 * and the email or phone field into the activity's view model, asks it to recompute whether login
 * is enabled, and restyles each field and its error label. When a captcha is shown, it then opens
 * the captcha that the account configuration names.
 */
package login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch
import ui.AnalyticsEvent
import app.support.AppHelpers
import app.support.hide
import app.support.setRoundedBackground
import app.support.show
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivityLoginBinding
import app.veldevio.exchange.models.AnonymousResponse
import app.veldevio.exchange.ui.country_list.CountryListActivity
import app.veldevio.exchange.ui.login.LoginActivity
import app.veldevio.exchange.ui.login.loginCaptchaCoroutine

/**
 * Acts as a no-argument function so one class can serve both actions; what invoke does depends
 * only on mode.
 */
class LoginFormHandler : () -> Unit {
    val activity: LoginActivity
    val binding: ActivityLoginBinding
    /**
     * 0 opens the country list and any other value runs the form checks; the constructor used
     * fixes it.
     */
    val mode: Int

    /**
     * Taking the binding first gives mode 1, the form checks; the two constructors differ only in
     * parameter order.
     */
    constructor(binding: ActivityLoginBinding, activity: LoginActivity) {
        this.mode = 1
        this.activity = activity
        this.binding = binding
    }

    /**
     * Taking the activity first gives mode 0, the country-list action.
     */
    constructor(activity: LoginActivity, binding: ActivityLoginBinding) {
        this.mode = 0
        this.activity = activity
        this.binding = binding
    }

    override fun invoke() {
        val loginActivity = this.activity
        val loginBinding = this.binding
        when (this.mode) {
            0 -> {
                val defaultValue = LoginActivity.DEFAULT_VALUE
                AppHelpers.logClickEvent(
                    AnalyticsEvent.CountryCode.value,
                    ""
                )
                val bundle = Bundle()
                // An empty bundle is sent, and the callback, built with this activity and binding,
                // is passed along with the intent.
                loginActivity.activityLauncher.launch(
                    Intent(
                        loginActivity,
                        CountryListActivity::class.java
                    ).putExtras(
                        bundle
                    ),
                    CountryResultCallback(
                        loginActivity,
                        loginBinding
                    )
                )
            }

            else -> {
                val defaultValue = LoginActivity.DEFAULT_VALUE
                val passwordInput = loginBinding.passwordInput
                val password = passwordInput.text.toString()
                val viewModel = loginActivity.viewModel
                viewModel.password = password
                // Any non-empty password counts as valid: "a" passes, and "" shows the
                // enterPassword message with the error border.
                viewModel.isPasswordValid = password.length > 0
                // updateLoginEnabled is called after each flag change so the enabled state follows
                // the latest password and contact flags.
                viewModel.updateLoginEnabled()
                if (viewModel.isPasswordValid) {
                    passwordInput.setRoundedBackground(R.color.bg_primary_100, R.color.border_primary_300, 20)
                    loginBinding.labelText7.hide()
                } else {
                    loginBinding.labelText7.text = loginActivity.localization.enterPassword
                    passwordInput.setRoundedBackground(R.color.bg_primary_100, R.color.border_error1_300, 20)
                    loginBinding.labelText7.show()
                }
                // Only the active method's field is checked; the other method's values are cleared
                // in the view model so they cannot count toward enabling login.
                when (loginActivity.loginType) {
                    LoginActivity.LoginMethod.PHONE -> {
                        val phoneInput: AppCompatEditText =
                            loginBinding.confirmInput
                        val phone = phoneInput.text.toString()
                        loginActivity.viewModel.onEmailChanged("")
                        // The full phone field text is stored as dialCode.
                        loginActivity.viewModel.dialCode = phone
                        loginActivity.viewModel.isPhoneValid =
                            phone.length >= 5 && phone.length < 16
                        loginActivity.viewModel.updateLoginEnabled()
                        // An empty field asks for a phone number, while a non-empty invalid one
                        // reports a wrong number, so the two errors stay distinct.
                        if (phone.length <= 0) {
                            loginBinding.labelText8.show()
                            loginBinding.labelText8.text = loginActivity.localization.enterPhone
                            phoneInput.setRoundedBackground(
                                R.color.bg_primary_100,
                                R.color.border_error1_300,
                                20
                            )
                        } else if (loginActivity.viewModel.isPhoneValid) {
                            loginBinding.labelText8.hide()
                            phoneInput.setRoundedBackground(
                                R.color.bg_primary_100,
                                R.color.border_primary_300,
                                20
                            )
                        } else {
                            loginBinding.labelText8.show()
                            loginBinding.labelText8.text = loginActivity.localization.wrongPhoneNumber
                            phoneInput.setRoundedBackground(
                                R.color.bg_primary_100,
                                R.color.border_error1_300,
                                20
                            )
                        }
                    }

                    LoginActivity.LoginMethod.EMAIL -> {
                        val emailInput: AppCompatEditText =
                            loginBinding.emailInput
                        val email = emailInput.text.toString()
                        // Phone state is reset before the email is passed on, so switching to
                        // email cannot leave a stale valid phone.
                        loginActivity.viewModel.dialCode = ""
                        loginActivity.viewModel.isPhoneValid = false
                        loginActivity.viewModel.updateLoginEnabled()
                        loginActivity.viewModel.onEmailChanged(email)
                        if (email.length <= 0) {
                            loginBinding.labelText6.show()
                            loginBinding.labelText6.text = loginActivity.localization.enterEmail
                            emailInput.setRoundedBackground(
                                R.color.bg_primary_100,
                                R.color.border_error1_300,
                                20
                            )
                        } else if (loginActivity.viewModel.isEmailValid) {
                            loginBinding.labelText6.hide()
                            emailInput.setRoundedBackground(
                                R.color.bg_primary_100,
                                R.color.border_primary_300,
                                20
                            )
                        } else {
                            loginBinding.labelText6.show()
                            loginBinding.labelText6.text = loginActivity.localization.invalidEmail
                            emailInput.setRoundedBackground(
                                R.color.bg_primary_100,
                                R.color.border_error1_300,
                                20
                            )
                        }
                    }
                }
                if (loginActivity.captchaShown) {
                    val value = loginActivity.viewModel.countrySource.accountState.value
                    // The account state value must be an AnonymousResponse or null, since any
                    // other type makes the cast throw; a null value or config leaves captcha null.
                    val captcha = (value as AnonymousResponse?)?.config?.captcha

                    // Case by case: "GOOGLE" starts loginCaptchaCoroutine, "GEETEST" and null call
                    // openCaptcha, and any other string does nothing.
                    if (captcha != "GOOGLE") {
                        if (captcha != "GEETEST") {
                            if (captcha == null) {
                                loginActivity.openCaptcha()
                                return
                            }
                            return
                        }
                        loginActivity.openCaptcha()
                        return
                    }

                    // The coroutine runs in the activity's lifecycle scope, so it is cancelled
                    // when the activity is destroyed.
                    loginActivity.lifecycle.coroutineScope.launch {
                        loginActivity.loginCaptchaCoroutine()
                    }
                }
            }
        }
    }
}
