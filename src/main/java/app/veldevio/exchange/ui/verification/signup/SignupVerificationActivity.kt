package app.veldevio.exchange.ui.verification.signup

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.support.recordError
import app.support.setOnClickAction
import app.support.setRoundedBackground
import app.support.showError
import app.support.showLoading
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityVerificationBinding
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger2
import ui.ScreenTitle
import signup.SignupVerificationViewModel
import signup.PasscodeState
import signup.VerificationResultHandler

@AndroidEntryPoint
class SignupVerificationActivity : BaseActivity<ActivityVerificationBinding>(ActivityVerificationBinding::inflate) {
    /** The screen's binding, as its helpers read it. */
    fun binding() = binding
    /** The loading overlay the helpers show while a request runs. */
    @JvmField val lazyDelegate: Lazy<android.widget.FrameLayout> = lazy { android.widget.FrameLayout(this) }
    /** Set by the helpers: a submit waits (the typed code is complete and not yet sent). */
    @JvmField var pendingInject = false
    /** Set by the helpers from the view model's loading state. */
    @JvmField var injectedState = false

    /** Set once Hilt's injection has run for this screen (language.ActivityInjector reads and sets it). */
    @JvmField var injected = false

    val viewModel: SignupVerificationViewModel by viewModels()
    @JvmField
    var localization: VeldevioLocalization = VeldevioLocalization()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        // A missing token extra leaves status empty, so email is kept in
        // that case.
        val status = intent?.getStringExtra("token").orEmpty()
        viewModel.code = intent?.getStringExtra("email").toString()
        viewModel.pastedCode = intent?.getStringExtra("phone").toString()
        if(status.isNotEmpty()) viewModel.email = status

        binding.pinView.setOnPinComplete { pin -> viewModel.handleCode(pin) }
        binding.pinView.setOnPinChanged { hasError -> binding.fourthTextView.isEnabled = !hasError }
        // The focused digit is highlighted and followed (Delete steps back from it); the first focus after a wrong code clears the error and hides its label.
        binding.pinView.setOnPinFocusListener { app.verification.VerificationViewHider(binding, 1)() }

        // Background setup
        setRoundedBackground(binding.fourthTextView, 2131100556, 2131100556, 13)
        setRoundedBackground(binding.firstLabel, 2131099684, 2131099684, 10)
        binding.apply {
            setOnClickAction({ onBackPressed() }, imageView)
            setOnClickAction({ finish() }, firstTextView)
            setOnClickAction({
                pinView.clearText()
                // Resend clears the pin and passes an empty code to the view model.
                viewModel.handleCode("")
            }, secondLabel)

            setOnClickAction({
                viewModel.handlePassCode(true)
            }, fourthTextView)

            setObservers()
        }

        // Screen-view event; userId is the text "null" when there is no current user.
        val bundle = bundleOf(
            "name" to ScreenTitle.VerificationCode.value, "platform" to "Android")
        bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
        VeldevioApp.analytics!!.a(bundle, "Screen")
    }

    // Registers the observers of the view model's state
    private fun setObservers() = with(viewModel) {
        // The resend countdown (CountdownTimer 3) shows on thirdLabel (VerificationResultHandler 3).
        errorMessage.observe(this@SignupVerificationActivity) { VerificationResultHandler(this@SignupVerificationActivity, 3)(it) }
        navigation.observe(this@SignupVerificationActivity) { result ->
            if(result?.status?.lowercase().toString() == "on_success") {
                setResult(RESULT_OK)
                finish()
            }
        }
        // Only the first component of the result is shown, as an error.
        passcodeResult.observe(this@SignupVerificationActivity) { (status, noVal) ->
            showError(status)
        }
        // The code check's outcome: passcode creation with the new account, or the pin's error.
        event.observe(this@SignupVerificationActivity) { if (it is PasscodeState) VerificationResultHandler(this@SignupVerificationActivity, 1)(it) }
        event.observe(this@SignupVerificationActivity) { result ->
            localization = viewModel.localization
            // "token_ok" must match exactly; any other value, null included, asks for the
            // verification code.
            if(result == "token_ok") {
                binding.firstLabel.text = localization.GetLocalizationByString("CodeHasBeenSent") + "\n" +
                        localization.GetLocalizationByString("EnterCode")
            } else binding.firstLabel.text = localization.GetLocalizationByString("EnterVerifyCode")
        }
        loading.observe(this@SignupVerificationActivity, ::showLoading)
        // This only refreshes the copied localization; no view changes here.
        resendAvailable.observe(this@SignupVerificationActivity) {
            localization = viewModel.localization
        }
        // A resend's answer or a refused code's server message, as a toast (VerificationResultHandler 4).
        codeEvent.observe(this@SignupVerificationActivity) { VerificationResultHandler(this@SignupVerificationActivity, 4)(it) }
        // The stored data may not be observable yet; the failure is reported and the screen goes on
        try {
            viewModel.sessionStore.localeState.observe(this@SignupVerificationActivity) { result ->
                if (result != null) {
                    // The screen's title, description and Resend (VerificationResultHandler's texts kind); the words below follow it.
                    VerificationResultHandler(this@SignupVerificationActivity, 2)(result)
                    localization = viewModel.localization
                    binding.thirdLabel.text = localization.GetLocalizationByString("Resendin")
                    binding.secondLabel.text = localization.GetLocalizationByString("Resendcode")
                    binding.fourthTextView.text = localization.GetLocalizationByString("Confirm")
                }
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException is only reported; any other throwable is also recorded and
            // logged.
            AnalyticsTracker.reportError()
        } catch (e: Throwable) {
            recordError(e)
            Logger2.tag("withTry")
            AnalyticsTracker.reportError()
        }
    }

    companion object {
        /** The state value the helpers read before each action (there is only this one). */
        const val stateInit = 0
    }
}

/** The text of an event the view model posts: a ToastMsg's message, else the value's own text. */
private fun Any.lowercase(): String =
    (if (this is app.veldevio.exchange.models.ToastMsg) message else toString()).lowercase(java.util.Locale.ROOT)

/** A navigation result's status ("on_success" when the sign-up step is done). */
private val Any.status: String
    get() = if (this is app.veldevio.exchange.models.ToastMsg) message else toString()
