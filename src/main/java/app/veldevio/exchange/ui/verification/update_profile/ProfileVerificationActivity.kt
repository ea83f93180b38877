package app.veldevio.exchange.ui.verification.update_profile

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import app.support.recordError
import app.support.setOnClickAction
import app.support.setRoundedBackground
import app.support.showError
import app.support.showLoading
import app.verification2.VerificationViewModel
import app.veldevio.exchange.databinding.ActivityVerificationBinding
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger2

@AndroidEntryPoint
class ProfileVerificationActivity : BaseActivity<ActivityVerificationBinding>(ActivityVerificationBinding::inflate) {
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

    val viewModel: VerificationViewModel by viewModels()
    @JvmField
    var localization: VeldevioLocalization = VeldevioLocalization()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        viewModel.emailInput = intent?.getStringExtra("email").toString()
        viewModel.phoneInput = intent?.getStringExtra("countryCode").toString()
        viewModel.codeInput = intent?.getStringExtra("phone").toString()

        binding.pinView.setOnPinComplete { pin -> viewModel.onCodeComplete(pin) }
        binding.pinView.setOnPinChanged { hasError -> binding.fourthTextView.isEnabled = !hasError }
        // The focused digit is highlighted and followed (Delete steps back from it); the first focus after a wrong code clears the error and hides its label.
        binding.pinView.setOnPinFocusListener { app.verification.VerificationViewHider(binding, 2)() }

        // Background setup
        setRoundedBackground(binding.fourthTextView, 2131100556, 2131100556, 13)
        setRoundedBackground(binding.firstLabel, 2131099684, 2131099684, 10)
        binding.apply {
            setOnClickAction({ onBackPressed() }, imageView)
            setOnClickAction({ finish() }, firstTextView)
            setOnClickAction({
                pinView.clearText()
                // Resend clears the pin and passes an empty code to onCodeComplete.
                viewModel.onCodeComplete("")
            }, secondLabel)

            setOnClickAction({
                viewModel.onCodeChanged(true)
            }, fourthTextView)

            setObservers()
        }
    }

    // Registers the observers of the view model's state
    private fun setObservers() = with(viewModel) {
        // The screen's texts (ProfileVerificationObserver 1: title, description, Resend, Paste, Verify).
        logger.localization.observe(this@ProfileVerificationActivity) { app.verification2.ProfileVerificationObserver(this@ProfileVerificationActivity, 1).invoke(it) }
        phoneState.observe(this@ProfileVerificationActivity) { result ->
            localization = viewModel.localization
            // Gives the sent-code text, a space, then the phone state value, e.g. "<text> +1 555
            // 0100".
            binding.firstLabel.text = "${localization.GetLocalizationByString("OTPSentText")} $result"
        }
        codeState.observe(this@ProfileVerificationActivity) { result ->
            localization = viewModel.localization
        }
        loadingState.observe(this@ProfileVerificationActivity, ::showLoading)
        // Uses whichever localization was copied last, since it is not refreshed here.
        resendSignal.observe(this@ProfileVerificationActivity) { result ->
            binding.firstLabel.text = localization.GetLocalizationByString("OTPSentText")
        }
        emailState.observe(this@ProfileVerificationActivity) { result ->
            localization = viewModel.localization
            // Only the exact value "phonefailed" shows the failure text; any other value shows the
            // email description.
            showError(if(result == "phonefailed") localization.GetLocalizationByString("CodeVerificationFailed") else localization.GetLocalizationByString("Verifyfromemaildescription"))
        }
        submitSignal.observe(this@ProfileVerificationActivity) { result ->
            if (result) {
                setResult(RESULT_OK)
                finish()
            } else Toast.makeText(this@ProfileVerificationActivity, localization.GetLocalizationByString("LoginFailed"), Toast.LENGTH_LONG).show()
        }
        // The stored data may not be observable yet; the failure is reported and the screen goes on
        try {
            prefs.data.observe(this@ProfileVerificationActivity) { result ->
                if (result != null) {
                    // Only the exact value "verify" closes the screen with RESULT_OK; other values
                    // are ignored.
                    if(result == "verify") {
                        setResult(RESULT_OK)
                        finish()
                    }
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
        // Registered after the stored-data block. Every throwable is caught there, so this line is
        // still reached.
        errorState.observe(this@ProfileVerificationActivity, ::showError)
    }

    companion object {
        /** The state value the helpers read before each action (there is only this one). */
        const val stateInit = 0
    }
}
