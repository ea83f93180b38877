/*
 * Applies values emitted to SignupActivity, with actionIndex fixed at construction deciding how
 * the untyped argument is cast and used. The indexes cover six password-rule flags, terms links,
 * localized texts, the saved-country flag, login-state navigation and an invite code. Any other
 * index treats the value as a message for an error dialog. Every cast is unchecked, so the value
 * must have the type its index expects or the cast throws. Several branches feed
 * SignupFormUpdater: the localization it reads, the hasSavedCountry flag that gates its captcha,
 * and the hiding of the overlay it shows.
 */
package app.ui.signup

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.support.AppHelpers
import app.support.DialogHelper
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.GeneralData
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.create_passcode.CreatePasscodeActivity
import app.veldevio.exchange.ui.signup.SignupActivity
import app.veldevio.exchange.ui.verification.signup.SignupVerificationActivity
import androidx.core.content.ContextCompat
import ui.AnalyticsEvent
import ui.DeviceActionType
import ui.LinkSpan
import drawables.DrawableUtils
import login.LoginErrorEvent
import login.LoginState
import login.NavigateBackEvent
import login.PasscodeState
import login.ProgressState
import login.TwoFactorState
import login.VerificationState
import nointernet.ActivityInitializer

class SignupUiObserver(private val activity: SignupActivity, private val actionIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (actionIndex) {
            0 -> (p1 as Array<Boolean>).let {
                        activity.binding.run {
                            DrawableUtils.setIconDrawable(v, ContextCompat.getDrawable(activity, if (it[0])R.drawable.valid_icon else R.drawable.invalid_form_icon))
                            DrawableUtils.setIconDrawable(N, ContextCompat.getDrawable(activity, if (it[1])R.drawable.valid_icon else R.drawable.invalid_form_icon))
                            DrawableUtils.setIconDrawable(H, ContextCompat.getDrawable(activity, if (it[2])R.drawable.valid_icon else R.drawable.invalid_form_icon))
                            DrawableUtils.setIconDrawable(L, ContextCompat.getDrawable(activity, if (it[3])R.drawable.valid_icon else R.drawable.invalid_form_icon))
                            DrawableUtils.setIconDrawable(I, ContextCompat.getDrawable(activity, if (it[4])R.drawable.valid_icon else R.drawable.invalid_form_icon))
                            DrawableUtils.setIconDrawable(K, ContextCompat.getDrawable(activity, if (it[5])R.drawable.valid_icon else R.drawable.invalid_form_icon))
                        }
                    }

            1 -> (p1 as GeneralData?).let {
                        activity.run {
                            // A null GeneralData leaves the text as it is.
                            if (it != null) {
                                activity.localization.agreeTermsPolicy.let { termPol ->
                                    val terms = it.terms
                                    val policy = it.policy
                                    // Each link text must appear word for word in
                                    // agreeTermsPolicy to be linked; a missing one is left as
                                    // plain text. Only the first occurrence is linked.
                                    listOf("VELDEVIO Terms of Use" to {
                                                // A null URL makes the link a no-op rather than
                                                // removing it, so the text stays styled but a tap
                                                // does nothing.
                                                if (terms != null) { UiUtils.openWebView(activity, "Northwind", terms) }
                                            },
                                        "Privacy Policy" to {
                                                if (policy != null) { UiUtils.openWebView(activity, "Northwind", policy) }
                                            }).let { links ->
                                        SpannableString(termPol).let { spannable ->
                                            links.forEach { (text, onClick) ->
                                                LinkSpan(onClick).let { span ->
                                                    termPol.indexOf(text).let { start ->
                                                        if (start >= 0) text.length.let { end ->
                                                            spannable.setSpan(span, start, start + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                                            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(activity, 2131100744)), start, start + end,
                                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                                        }
                                                    }
                                                }
                                            }

                                            // LinkMovementMethod lets the TextView pass taps to
                                            // click spans, and BufferType.SPANNABLE keeps the
                                            // spans on the stored text.
                                            binding.M.let { tv ->
                                                tv.movementMethod = LinkMovementMethod.getInstance()
                                                tv.setText(spannable, TextView.BufferType.SPANNABLE)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

            2 -> (p1 as VeldevioLocalization).let {
                        activity.binding.run {
                            // The localization is stored on the activity first, because the error
                            // dialog and SignupFormUpdater's error labels read their texts from
                            // activity.localization.
                            this@SignupUiObserver.activity.localization=it
                            p.text = it.signup
                            z.text = it.email
                            J.text = it.phoneNumber
                            // Several views reuse one string: email fills z, the e hint and l;
                            // password fills the f hint and m; phoneNumber fills J, the g hint and
                            // n.
                            e.hint = it.email
                            f.hint = it.password
                            g.hint = it.phoneNumber
                            F.text = it.individual
                            w.text = it.corporate
                            o.text = it.referralCode
                            h.hint = it.referralCode
                            y.text = it.createAccount
                            E.text = it.alreadyHaveLogin
                            G.text = it.loginHere
                            // A and C get error texts here, but SignupFormUpdater overwrites them
                            // when it picks between the empty and invalid messages.
                            A.text = it.invalidEmail
                            C.text = it.wrongPhoneNumber
                            v.text = it.minChar
                            N.text = it.minUppercase
                            H.text = it.minLowercase
                            L.text = it.minSpecialChar
                            I.text = it.minHaveNumber
                            K.text = it.minSpace
                            l.text = it.email
                            m.text = it.password
                            n.text = it.phoneNumber
                            D.text = it.agreeTermsError
                        }
                    }

            3 -> (p1 as Boolean).let {
                        activity.binding.run {
                            // SignupFormUpdater reads this flag to decide whether a submit starts
                            // the captcha.
                            activity.hasSavedCountry = it
                        }
                    }

            4 -> (p1 as LoginState).let {
                        it.run {
                            // In both navigation branches, a null currentUser is tracked as the
                            // string "null", since toString on a null reference gives that text in
                            // Kotlin.
                            when (it) {
                                is VerificationState -> it.let { ver ->
                                    AppHelpers.trackEvent(AnalyticsEvent.CreateAccount.value, VeldevioApp.currentUser?.id.toString())
                                    Intent(activity, SignupVerificationActivity::class.java).run {
                                        putExtra("token", ver.token)
                                        putExtra("email", ver.email)
                                        putExtra("phone", ver.phone)
                                        // A negative request code such as -1 means no result is
                                        // delivered back, so this behaves like startActivity.
                                        activity.startActivityForResult(this, -1, null)
                                    }
                                }

                                is TwoFactorState -> Unit
                                is PasscodeState -> it.let { psc ->
                                    AppHelpers.trackEvent(AnalyticsEvent.CreateAccount.value, VeldevioApp.currentUser?.id.toString())
                                    Intent(activity, CreatePasscodeActivity::class.java).run {
                                        putExtra("loginResponse", psc.loginResponse)
                                        // toMain is always false on this signup path.
                                        putExtra("toMain", false)
                                        activity.startActivityForResult(this, -1, null)
                                    }
                                }

                                is LoginErrorEvent -> activity.binding.y.run {
                                    // A login error paints binding.y, which index 2 labels
                                    // createAccount, with veldevio_grey_2 for both colours.
                                    ViewStyler.setRoundedBackground(this, R.color.veldevio_grey_2, R.color.veldevio_grey_2, 13)
                                }

                                is ProgressState -> activity.run {
                                    ViewStyler.run {
                                        // Hides the overlay that SignupFormUpdater shows before
                                        // starting the captcha, then resets binding.y with one
                                        // colour resource used for both arguments.
                                        hide(overlayLazy.value)
                                    }
                                    binding.y.run {
                                        ViewStyler.setRoundedBackground(this, 2131100556, 2131100556, 13)
                                    }
                                }

                                is NavigateBackEvent -> activity.openCaptcha()
                            }
                        }
                    }

            5 -> (p1 as String).let {
                        activity.viewModel.run {
                            // The same string becomes both the view model's inviteCode and
                            // sessionStore.lastSearch.
                            inviteCode = it
                            sessionStore.lastSearch = it
                        }
                    }
            else -> (p1 as ToastMsg).run {
                        // Both dialog callbacks run the same ActivityInitializer(8) call, so
                        // either way out of the dialog does the same thing.
                        DialogHelper.showInfoDialog(
                            activity,
                            activity.localization.ohSnap,
                            message,
                            activity.localization.tryAgain,
                            DeviceActionType.Error,
                            activity.localization,
                            { ActivityInitializer(8).invoke() },
                            { ActivityInitializer(8).invoke() }
                        )
                        // The match ignores case, so a message such as "Invalid Referral code"
                        // clears binding.h, the view SignupFormUpdater toggles under index 0.
                        if (message.contains("referral", true)) {
                            activity.binding.h.setText("")
                        }
                    }
        }
    }
}
