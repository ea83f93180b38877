package app.veldevio.exchange.ui.verification.forgot_password

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import app.support.recordError
import app.support.setOnClickAction
import app.support.setRoundedBackground
import app.support.showError
import app.support.showLoading
import app.verification.VerificationViewModel
import app.verification.VerificationStateHandler
import app.veldevio.exchange.databinding.ActivityVerificationBinding
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import formatting.maskPhone
import logging.Logger2

/**
 * Hilt injects this activity, so the view model from viewModels() can take injected dependencies.
 */
@AndroidEntryPoint
class ForgotPasswordVerificationActivity :
    BaseActivity<ActivityVerificationBinding>(ActivityVerificationBinding::inflate) {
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

        // A missing email extra becomes an empty string, so the sent-to message falls back to the phone.
        viewModel.email = intent?.getStringExtra("email").orEmpty()
        viewModel.phone = maskPhone(1, intent?.getStringExtra("phone").toString())

        binding.pinView.setOnPinComplete { pin -> viewModel.handlePinComplete(pin) }
        // Confirm is enabled only while the entered pin reports no error.
        binding.pinView.setOnPinChanged { hasError -> binding.fourthTextView.isEnabled = !hasError }
        // The focused digit is highlighted and followed (Delete steps back from it); the first focus after a wrong code clears the error and hides its label.
        binding.pinView.setOnPinFocusListener { app.verification.VerificationViewHider(binding, 0)() }

        // Background setup
        setRoundedBackground(binding.fourthTextView, 2131100556, 2131100556, 13)
        setRoundedBackground(binding.firstLabel, 2131099684, 2131099684, 10)
        binding.apply {
            setOnClickAction({ onBackPressed() }, imageView)
            setOnClickAction({ finish() }, firstTextView)
            // Resending clears the entered pin first, so an old code is not kept with the new one.
            setOnClickAction({
                pinView.clearText()
                viewModel.handleSendResult(true)
            }, secondLabel)

            setOnClickAction({
                viewModel.handleVerifyResult(true)
            }, fourthTextView)

            setObservers()
        }
    }

    // Registers the observers of the view model's state
    private fun setObservers() = with(viewModel) {
        loading.observe(this@ForgotPasswordVerificationActivity, ::showLoading)
        // Only a true result closes the screen with RESULT_OK; false leaves it open.
        success.observe(this@ForgotPasswordVerificationActivity) { result ->
            if (result) {
                setResult(RESULT_OK)
                finish()
            }
        }
        // The loading indicator shows while navigate is false and hides when it turns true.
        navigate.observe(this@ForgotPasswordVerificationActivity) { showLoading(!it) }

        // A verified code (ResetCredentials) opens the reset screen; a failed one ends the progress.
        sendResult.observe(this@ForgotPasswordVerificationActivity) { VerificationStateHandler(this@ForgotPasswordVerificationActivity, 0)(it) }
        sendResultView.observe(this@ForgotPasswordVerificationActivity) { result ->
            localization = viewModel.localization
            binding.firstLabel.text = localization.GetLocalizationByString("VatiDigitsCoineSentTo") + result.forgotPassWordModel?.responseObject
        }
        verifyResultView.observe(this@ForgotPasswordVerificationActivity) { result ->
            localization = viewModel.localization
            binding.firstLabel.text = localization.GetLocalizationByString("EntertheCodetoProcess")
        }
        errorFlag.observe(this@ForgotPasswordVerificationActivity) { result ->
            showError(result)
        }
        // The stored data may not be observable yet; the failure is reported and the screen goes on
        try {
            prefs.localeState.observe(this@ForgotPasswordVerificationActivity) { result ->
                if (result != null) {
                    // The screen's title, description and Resend (VerificationStateHandler's texts kind); the words below follow it.
                    VerificationStateHandler(this@ForgotPasswordVerificationActivity, 4)(result)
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

        timerSeconds.observe(this@ForgotPasswordVerificationActivity) { timer ->
            localization = viewModel.localization
            binding.thirdLabel.text = localization.GetLocalizationByString("Resendin") + " " + timer
        }
    }

    /** The reset credentials a send result carries; before the verified answer, the address the code was sent to. */
    private val Any?.forgotPassWordModel: app.verification.ResetCredentials?
        get() = this as? app.verification.ResetCredentials
            ?: app.verification.ResetCredentials(viewModel.token, viewModel.email, viewModel.phone)

    companion object {
        /** The state value the helpers read before each action (there is only this one). */
        const val stateInit = 0
    }
}

/** Where the code went: the email, or the phone number when no email is set. */
private val app.verification.ResetCredentials.responseObject: String
    get() = email.ifEmpty { phone }
