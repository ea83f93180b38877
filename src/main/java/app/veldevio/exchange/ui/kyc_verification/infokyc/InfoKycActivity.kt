/*
 * Collects the user's personal details for identity verification on one form and wires each field,
 * the country picker and the submit button to InfoKycViewModel. onCreate does all the wiring: the
 * repository's country list opens a bottom-sheet picker, and the chosen or detected country fills
 * the country label and the phone hint and is copied into the view model. The submit button's
 * white or grey look is set both by the view model's submitEnabled and by local watchers keyed on
 * the email field, whose format isEmailValid checks. Tapping submit runs InfoKycAction, a finish
 * event other than Loading closes the screen, and error events show as toasts.
 */
package app.veldevio.exchange.ui.kyc_verification.infokyc

import analytics.AnalyticsTracker
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.viewModels
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityInfoKycBinding
import app.veldevio.exchange.models.Country
import app.veldevio.exchange.models.VeldevioLoadingState
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import countrylist.ActivityInjectorListener
import dagger.hilt.android.AndroidEntryPoint
import norrolio.EmailWatcher
import norrolio.InfoKycAction
import norrolio.InfoKycFieldWatcher
import norrolio.InfoKycViewModel
import logging.Logger2
import ui.ScreenTitle
import app.support.UiUtils
import app.support.borderStandard
import app.support.enableError
import app.support.flagName
import app.support.nextGreyButton
import app.support.nextWhiteButton
import app.support.onClick
import app.support.removeError
import java.util.regex.Matcher
import java.util.regex.Pattern

@AndroidEntryPoint
class InfoKycActivity: BaseActivity<ActivityInfoKycBinding>(ActivityInfoKycBinding::inflate) {
    /** Set once the activity component has run its injection (ActivityInjectorListener's last case). */
    @JvmField
    var injected = false

    init {
        // Registered from the constructor so it fires during super.onCreate, ahead of the rest of
        // onCreate; a listener added after that dispatch would not run for this creation.
        addOnContextAvailableListener(ActivityInjectorListener(this, 29))
    }

    private var localization = VeldevioLocalization()
    /**
     * The viewModels delegate creates the view model on first access, scoped to this activity, so
     * it outlives configuration changes.
     */
    val viewModel by viewModels<InfoKycViewModel>()
    private val loadingDialog by lazy { Dialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A failing observer is reported instead of crashing the screen
        try {
            // Each emission replaces the click listener, so the sheet always opens with the latest
            // list; until the first emission, tapping textView2 does nothing.
            viewModel.countryRepository.countries.observe(this) { list ->
                binding.textView2.setOnClickListener {
                    InfoKYCBottomSheetFragment.newInstance(list).show(supportFragmentManager, InfoKYCBottomSheetFragment.TAG)
                }
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException is only tracked, while any other Throwable is also reported
            // and logged.
            AnalyticsTracker.trackError()
        } catch (e: Throwable) {
            UiUtils.reportException(e)
            Logger2.tag("withTry")
            AnalyticsTracker.trackError()
        }

        // InfoKycAction posts Loading here before it sends the form; the server's acceptance finishes the screen.
        viewModel.finishEventView.observe(this) {
            // Any value other than Loading closes the screen, so posting Loading by itself keeps
            // the form open.
            if (it != VeldevioLoadingState.Loading) finish()
        }

        binding.apply {
            // The eight input frames share one border style; the submit button textView1 gets its
            // own pair of values and width below.
            textInput.borderStandard(2131099878, 2131099690, 12)
            textInput2.borderStandard(2131099878, 2131099690, 12)
            textInput1.borderStandard(2131099878, 2131099690, 12)
            layout.borderStandard(2131099878, 2131099690, 12)
            textInput3.borderStandard(2131099878, 2131099690, 12)
            linearLayout.borderStandard(2131099878, 2131099690, 12)
            textInput4.borderStandard(2131099878, 2131099690, 12)
            textInput5.borderStandard(2131099878, 2131099690, 12)
            textView1.borderStandard(2131100556, 2131100556, 13)
            // The form's fields as the view model keeps them (first and last name, phone, city, state; the email).
            textInput.addTextChangedListener(InfoKycFieldWatcher(this@InfoKycActivity, 0))
            textInput2.addTextChangedListener(InfoKycFieldWatcher(this@InfoKycActivity, 1))
            textInput3.addTextChangedListener(InfoKycFieldWatcher(this@InfoKycActivity, 2))
            textInput4.addTextChangedListener(InfoKycFieldWatcher(this@InfoKycActivity, 3))
            textInput5.addTextChangedListener(InfoKycFieldWatcher(this@InfoKycActivity, 4))
            // Inside apply, `this` is the binding, so EmailWatcher receives both the activity and
            // the binding.
            textInput1.addTextChangedListener(EmailWatcher(this@InfoKycActivity, this))
            textView1.onClick {
                infoKycCheck()
            }
            imageView.onClick {
                finish()
            }

            // A null value counts as disabled. The local watchers below also recolour the same
            // button, so whichever source ran last decides its look.
            viewModel.submitEnabled.observe(this@InfoKycActivity) { isEnably ->
                if (isEnably == true) {
                    textView1.nextWhiteButton()
                } else {
                    textView1.nextGreyButton()
                }
            }
            //======= For enable submit button ======\\
            textInput.addTextChangedListener (object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // The button turns white only when textInput1 is non-empty (the phone,
                    // textInput3, is optional); the textInput4 and textInput5 watchers repeat this rule.
                    if (textInput1.text.toString() != "") {
                        textView1.nextWhiteButton()
                    } else {
                        textView1.nextGreyButton()
                    }
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

            })

            textInput2.addTextChangedListener (object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    if (textInput1.text.toString() != "") {
                        textView1.nextWhiteButton()
                    } else {
                        textView1.nextGreyButton()
                    }
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

            })

            textInput1.addTextChangedListener (object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    if (isEmailValid(p0).isNullOrEmpty()) {
                        if (p0.isNullOrEmpty()) textView1.nextGreyButton() else textView1.nextWhiteButton()
                        textInput1.removeError()
                    } else {
                        textView1.nextGreyButton()
                        textInput1.enableError(isEmailValid(p0))
                    }
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

            })

            textInput3.addTextChangedListener (object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    if (textInput1.text.toString() != "") {
                        textView1.nextWhiteButton()
                    } else {
                        textView1.nextGreyButton()
                    }
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

            })

            textInput4.addTextChangedListener (object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    if (textInput1.text.toString() != "") {
                        textView1.nextWhiteButton()
                    } else {
                        textView1.nextGreyButton()
                    }
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

            })

            textInput5.addTextChangedListener (object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    if (textInput1.text.toString() != "") {
                        textView1.nextWhiteButton()
                    } else {
                        textView1.nextGreyButton()
                    }
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

            })

            // The toast shows it.toString(), so a null event would appear as the text "null".
            viewModel.errorEventView.observe(this@InfoKycActivity){
                Toast.makeText(this@InfoKycActivity, it.toString(), Toast.LENGTH_SHORT).show()
            }

            // Only the name is shown, and it is the form's country.
            // The same country (detected, or picked in the sheet) gives the phone code, which the
            // phone field shows with the flag as its hint; the number is typed apart.
            viewModel.countryOptions.observe(this@InfoKycActivity) { country ->
                binding.textView2.text = (country as Country).name
            }
            // The destructuring takes Country's first and third components as dialCode and id, so
            // it depends on the declaration order of Country's properties. R() runs only after
            // both the country and the phone code have been stored.
            viewModel.countryOptions.observe(this@InfoKycActivity) { country ->
                val (dialCode, _, id) = country as Country
                binding.textInput3.hint = id.flagName().plus(dialCode)
                viewModel.country.value = country.name
                viewModel.phoneCode.value = dialCode
                viewModel.R()
            }
        }

        // Sends a "Screen" analytics event. With no current user, the safe call yields null and
        // toString() turns it into the string "null".
        val bundle = Bundle()
        bundle.putString("name", ScreenTitle.InfoKYC.value)
        bundle.putString("platform", "Android")
        bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
        VeldevioApp.firebaseAnalytics.a(bundle, "Screen")
    }

    private fun isEmailValid(value: CharSequence?): String? {
        if (value?.isNotEmpty() == true) {
            if (!value.contains("@")) {
                return "إميل غير صحيح"
            }

            if (!value.contains(".")) {
                return "إميل غير صحيح"
            }

            if (value.substring(value.indexOf("@") + 1).length < 4) {
                return "إميل غير صحيح"
            }

            // For example, "a.b@cdef" passes the length check but has its last dot at index 1,
            // before "@" at index 3, so it is rejected.
            if (value.lastIndexOf(".") < value.indexOf("@")) {
                return "إميل غير صحيح"
            }

            if (value.length - value.lastIndexOf(".") < 3) {
                return "إميل غير صحيح"
            }

            // Any character other than ASCII letters, digits, "@", ".", "_", "+" or "-" (a space,
            // for example) makes the input invalid.
            val pattern: Pattern = Pattern.compile("[^A-Za-z0-9@._+-]")
            val matcher: Matcher = pattern.matcher(value)
            val characterFound = matcher.find()

            val appropriate = !characterFound
            return if (!appropriate) "إميل غير صحيح" else ""
        } else {
            return ""
        }
    }

    /** Sends the form the view model holds (InfoKycAction's submit). */
    private fun infoKycCheck() {
        InfoKycAction(this, 1).invoke()
    }

    companion object {
        /** The screen's helpers read it; it launches nothing for a result of its own. */
        const val REQUEST_CODE = 0
    }
}
