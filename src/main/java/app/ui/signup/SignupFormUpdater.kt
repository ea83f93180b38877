/*
 * Reacts to a signup-screen event chosen by actionIndex. Index 0 flips the visibility of
 * binding.h, swaps the icon on binding.o to match and logs a SignUpReferral event. Any other index
 * re-validates the form: the password, the terms checkbox and either the email or the phone field,
 * depending on activity.signupMode. Each field gets a success or error border and label. After
 * that, and only when hasSavedCountry (set by SignupUiObserver) is true, it shows the overlay and
 * starts a captcha chosen from the account config.
 */
package app.ui.signup

import android.view.View
import androidx.lifecycle.coroutineScope
import app.support.AppHelpers
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivitySignupBinding
import app.veldevio.exchange.ui.signup.SignupActivity
import androidx.core.content.ContextCompat
import ui.AnalyticsEvent
import drawables.DrawableUtils
import kotlinx.coroutines.launch
import registration.SignupMode as ContactType
import util.Extensions
import app.veldevio.exchange.models.AnonymousResponse

class SignupFormUpdater(private val binding: ActivitySignupBinding, private val activity: SignupActivity, private val actionIndex: Int) : Function0<Unit> {

    override fun invoke() {
        when (actionIndex) {
            // toggles the referral code field
            0 -> binding.h.let { referral ->
                        if (referral.visibility != View.VISIBLE) {
                            ViewStyler.run {
                                show(referral)
                            }
                            // One drawable id goes with the visible state and the other with the
                            // hidden state, so the icon follows the view's new visibility.
                            DrawableUtils.setToggleIcon(binding.o, ContextCompat.getDrawable(activity, 2131231045))
                        } else {
                            ViewStyler.run {
                                hide(referral)
                            }
                            DrawableUtils.setToggleIcon(binding.o, ContextCompat.getDrawable(activity, 2131231044))
                        }
                        // The event is logged on every toggle, in both directions, with an empty
                        // second argument.
                        AppHelpers.trackEvent(AnalyticsEvent.SignUpReferral.value, "")
                    }
            else -> activity.viewModel.run {
                        // passwordValid is read only after onPasswordChanged has received the
                        // current text.
                        binding.f.text.toString().let { password ->
                            onPasswordChanged(password)
                            // An empty field and an invalid one both set passwordInvalid and show
                            // binding.B with an error border. They differ only in the message:
                            // enterPassword versus invalidPassword.
                            if (password.isNotEmpty()) {
                                if (passwordValid) {
                                    ViewStyler.run {
                                        // The same trailing 20 is passed for every field here, so
                                        // borders differ only by the success or error colour.
                                        setRoundedBackground(binding.f, R.color.veldevio_corner_color, R.color.veldevio_success, 20)
                                        hide(binding.B)
                                    }
                                    activity.passwordInvalid = false
                                } else {
                                    activity.passwordInvalid = true
                                    binding.B.text = activity.localization.invalidPassword
                                    ViewStyler.run {
                                        setRoundedBackground(binding.f, R.color.veldevio_corner_color, R.color.veldevio_error, 20)
                                        show(binding.B)
                                    }
                                }
                            } else {
                                binding.B.text = activity.localization.enterPassword
                                ViewStyler.run {
                                    setRoundedBackground(binding.f, R.color.veldevio_corner_color, R.color.veldevio_error, 20)
                                    show(binding.B)
                                }
                                activity.passwordInvalid = true
                            }
                        }
                        // Only an unaccepted terms box is marked. When termsAccepted is true,
                        // nothing here changes binding.b or binding.D.
                        termsAccepted.let {
                            if (!it) {
                                Extensions.run {
                                    setCheckboxTint(binding.b, R.color.veldevio_error)
                                    ViewStyler.run {
                                        show(binding.D)
                                    }
                                }
                            }
                        }
                        when (activity.signupMode) {
                            // Email mode empties the phone number, marks it invalid and calls
                            // updateCanSubmit before the email text is passed on, so no phone
                            // value from the other mode stays in the view model.
                            ContactType.EMAIL -> binding.e.run {
                                        text.toString().let {email ->
                                            phoneNumber = ""
                                            phoneValid = false
                                            updateCanSubmit()
                                            onEmailChanged(email)
                                            if (email.isNotEmpty()) {
                                                // emailValid is read after onEmailChanged has
                                                // received the text. A non-empty invalid address
                                                // shows invalidEmail and an empty one shows
                                                // enterEmail, both with an error border.
                                                if (emailValid) {
                                                    ViewStyler.run {
                                                        hide(binding.A)
                                                        setRoundedBackground(binding.e, R.color.veldevio_corner_color, R.color.veldevio_success, 20)
                                                    }
                                                } else {
                                                    ViewStyler.run {
                                                        show(binding.A)
                                                    }
                                                    binding.A.text = activity.localization.invalidEmail
                                                    ViewStyler.run {
                                                        setRoundedBackground(binding.e, R.color.veldevio_corner_color, R.color.veldevio_error, 20)
                                                    }
                                                }
                                            } else {
                                                ViewStyler.run {
                                                    show(binding.A)
                                                }
                                                binding.A.text = activity.localization.enterEmail
                                                ViewStyler.run {
                                                    setRoundedBackground(binding.e, R.color.veldevio_corner_color, R.color.veldevio_error, 20)
                                                }
                                            }
                                        }
                                    }
                            /**
                             * Validates the phone number entered by the user.
                             */
                            ContactType.PHONE -> binding.g.run {
                                        // Phone mode mirrors email mode: onEmailChanged("") clears
                                        // the email first, and the phone number is written to the
                                        // view model before updateCanSubmit runs.
                                        text.toString().also {phoneNumber ->
                                            onEmailChanged("")
                                            activity.viewModel.phoneNumber = phoneNumber
                                            // Validity is only a length check on the raw text,
                                            // spaces and signs included. "1234" (4 characters)
                                            // fails, "12345" (5) and a 15-character entry pass,
                                            // and 16 characters fail.
                                            activity.viewModel.phoneValid = phoneNumber.length in 5..15
                                            updateCanSubmit()
                                            if (phoneNumber.isNotEmpty()) {
                                                if (phoneValid) {
                                                    ViewStyler.run {
                                                        hide(binding.C)
                                                        setRoundedBackground(binding.g, R.color.veldevio_corner_color, R.color.veldevio_success, 20)
                                                    }
                                                } else {
                                                    ViewStyler.run {
                                                        show(binding.C)
                                                    }
                                                    binding.C.text = activity.localization.wrongPhoneNumber
                                                    ViewStyler.run {
                                                        setRoundedBackground(binding.g, R.color.veldevio_corner_color, R.color.veldevio_error, 20)
                                                    }
                                                }
                                            } else {
                                                ViewStyler.run {
                                                    show(binding.C)
                                                }
                                                binding.C.text = activity.localization.enterPhone
                                                ViewStyler.run {
                                                    setRoundedBackground(binding.g, R.color.veldevio_corner_color, R.color.veldevio_error, 20)
                                                }
                                            }
                                        }
                                    }
                        }
                        // Starting the captcha depends only on hasSavedCountry, not on the field
                        // checks above. The overlay is shown here, and SignupUiObserver hides it
                        // on a ProgressState.
                        if (activity.hasSavedCountry) {
                            ViewStyler.run {
                                show(activity.overlayLazy.value)
                            }
                            activity.binding.f.clearFocus()
                            // A null account state, config or captcha value falls to the GEETEST
                            // branch. Any other string matches no branch, so nothing starts.
                            when ((activity.viewModel.sessionStore.accountState.value as AnonymousResponse?)?.config?.captcha) {
                                "GOOGLE" -> activity.run {
                                        // verifyWithGoogle runs in the lifecycle's coroutine
                                        // scope, so it is cancelled if the activity's lifecycle is
                                        // destroyed first.
                                        lifecycle.coroutineScope.launch {
                                            verifyWithGoogle(activity)
                                        }
                                    }

                                "GEETEST", null -> activity.openCaptcha()
                            }
                        }
                    }
        }
    }
}
