/*
 * Runs a one-time-code step whose flags (account deletion, password change, code request) and
 * session id come from the starting intent; the session id becomes the view model's token. Digits
 * typed into the pin set the view model's code. The verify button first opens the captcha screen,
 * and only a successful captcha result sends the verification request with the captcha's score.
 * LiveData from the view model then drives the verify button's look, the loading overlay and error
 * toasts. A verified deletion returns RESULT_OK, and an authorized session opens the main screen
 * and clears the task.
 */
package app.veldevio.exchange.ui.two_factor_verification

import logging.Logger2
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityTwoFactorVerificationBinding
import app.veldevio.exchange.models.ToastMsg as ToastMessage
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.models.VerifyUserNameOrEmailOTPRequest
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.captcha.CaptchaActivity
import app.veldevio.exchange.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsTracker
import twofactor.TwoFactorViewModel
import twofactor.TwoFactorAction
import twofactor.TwoFactorCallback
import zaltarix.ConfirmOrderDialog
import futures.ActionDispatcher
import app.support.UiUtils
import app.support.ViewStyler
import app.support.clearInput
import app.support.setBackPressedListener
import app.support.setPinTextChangedListener
import profile.navigateTo
import base.BaseActivity
import ui.ScreenTitle

@AndroidEntryPoint
class TwoFactorVerificationActivity :
    BaseActivity<ActivityTwoFactorVerificationBinding>(
        ActivityTwoFactorVerificationBinding::inflate
    ) {
    /** Set once Hilt's injection has run for this screen (language.ActivityInjector reads and sets it). */
    @JvmField var injected = false

    /**
     * The viewModels delegate scopes this to the activity, so the typed code and token outlive
     * configuration changes.
     */
    val viewModel: TwoFactorViewModel by viewModels()

    /**
     * Session id read from the starting intent. It is the view model's token, the id passed to
     * resend, and the token in the verification request.
     */
    private var sessionId: String = ""
    /**
     * Public JVM fields so the screen's Java helpers can read the values that onCreate takes from
     * the intent.
     */
    @JvmField var oldPassword: String = ""
    @JvmField var newPassword: String = ""
    @JvmField var confirmPassword: String = ""
    @JvmField var isCodeRequest = false
    @JvmField var isChangingPassword = false
    @JvmField var isDeletingAccount = false

    @JvmField var localization: VeldevioLocalization = VeldevioLocalization()

    /**
     * Created from this activity on first access. It is shown only while the phone-login state is
     * Loading, and hidden in every other state and before the captcha launches.
     */
    val loadingContainer: FrameLayout by lazy {
        FrameLayout(this)
    }

    /** Set by TwoFactorCallback kind 1; the submit action (TwoFactorAction) waits for it. */
    @JvmField
    var isInjected = false

    /** The screen's binding, as its helpers read it. */
    fun binding(): ActivityTwoFactorVerificationBinding = binding

    companion object {
        /** The state value the helpers read before each action (there is only this one). */
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // An incomplete input clears the stored code, disables verify and restores its idle
        // colors. A complete input stores the code but leaves the button's enabled state to other
        // code.
        val pinTextChangedListener: ((previous: String, text: String, isComplete: Boolean) -> Unit) =
            { _: String, inputText: String, isComplete: Boolean ->
                if (isComplete) {
                    viewModel.otpCode = inputText
                } else {
                    viewModel.otpCode = ""
                    binding.verifyButton.isEnabled = false
                    binding.verifyButton.setTextColor(getColor(R.color.primary))
                    ViewStyler.setRoundedBackground(
                        binding.verifyButton,
                        R.color.primary,
                        R.color.primary,
                        13
                    )
                }
            }
        binding.pin.setPinTextChangedListener(pinTextChangedListener)
        // Back inside the pin also disables verify, but leaves the stored code as it is.
        val pinBackPressedListener: (() -> Unit) = {
            binding.verifyButton.isEnabled = false
        }
        binding.pin.setBackPressedListener(pinBackPressedListener)
        // The focused digit is highlighted and followed (Delete steps back from it); the first focus after an error hides viewToHide (UiActionRunner 20).
        (binding.pin as app.veldevio.exchange.utils.SixDigitPinView).setOnPinFocusListener { callbacks.UiActionRunner(binding, 20)() }

        // Each boolean flag is false when its extra is absent.
        isDeletingAccount = intent.getBooleanExtra("deletingAccount",false)

        isCodeRequest = intent.getBooleanExtra("is_code_request", false)
        // A missing string extra becomes the text "null", because toString on a null String?
        // returns that rather than an empty string. The session id below behaves the same way.
        oldPassword = (intent.getStringExtra("oldPassword") as String?).toString()
        newPassword = (intent.getStringExtra("newPassword") as String?).toString()
        confirmPassword = (intent.getStringExtra("confirmPassword") as String?).toString()
        sessionId = intent.getStringExtra("session_id").toString()
        isChangingPassword = intent.getBooleanExtra("changingPassword", false)

        // The token is handed over here in onCreate, so it is set before any button or pin
        // callback wired below can run.
        viewModel.token = sessionId

        // Idle look of the verify button. The pin listener and launchCaptcha reapply these same
        // arguments to reset it.
        ViewStyler.setRoundedBackground(binding.verifyButton, R.color.primary, R.color.primary, 13)

        ViewStyler.setRoundedBackground(binding.codeContainer, R.color.border, R.color.border, 10)

        ViewStyler.setOnClickAction({ onBackPressedDispatcher.onBackPressed() }, binding.backButton)

        // Clears the typed digits first so an old code does not stay in the pin, then asks for a
        // new code for the same session id.
        val resendAction : (() -> Unit) =  {
            binding.pin.clearInput()
            viewModel.resendOtp(sessionId)
        }
        ViewStyler.setOnClickAction(resendAction, binding.resendButton)

        // Verify does not send the code itself. launchCaptcha runs the captcha screen and sends
        // the request from its result.
        val verifyAction : (() -> Unit) =  {
            launchCaptcha()
        }

        ViewStyler.setOnClickAction(verifyAction, binding.verifyButton)
        // The code typed into the pin (the listener above, then six digits submit by themselves), the submit step that waits for it, and Paste.
        binding.pin.setPinTextChangedListener { previous, code, isComplete ->
            pinTextChangedListener(previous, code, isComplete)
            // Called on every change, complete or not, with the raw digits typed so far.
            ConfirmOrderDialog(27, this, binding)(code)
        }
        ViewStyler.setOnClickAction({ TwoFactorAction(this, 4)() }, binding.submitButton)
        ViewStyler.setOnClickAction(ActionDispatcher(7, this, binding), binding.pasteButton)
        viewModel.isSubmitEnabled.observe(this) { TwoFactorCallback(this, 1)(it) }
        viewModel.loginState.observe(this) { TwoFactorCallback(this, 2)(it) }
        viewModel.phoneLoginState.observe(this) { if (it is ToastMessage) TwoFactorCallback(this, 0)(it) }
        // The screen's texts and error message (TwoFactorCallback's localization branch).
        viewModel.countrySource.localeState.observe(this) { if (it != null) TwoFactorCallback(this, 3)(it) }


        // This is a second observer on the same LiveData, so both it and the callback above run
        // for each value. Only the third color argument changes: on_primary when enabled, primary
        // when not.
        viewModel.isSubmitEnabled.observe(this) { isEnabled ->
            val color = if (isEnabled) {R.color.on_primary} else {R.color.primary}
            ViewStyler.setRoundedBackground(
                binding.verifyButton,
                R.color.primary,
                color,
                13
            )
        }
        // Only Success is acted on. A verified result finishes the screen with RESULT_OK and an
        // empty Intent, but only when deleting the account. An unverified result passes the
        // telegram, email, sms and totp flags to the view model.
        viewModel.loginState.observe(this) { state ->
            when (state) {
                is TwoFactorViewModel.LoginVerificationState.Success<*> -> {
                    if (state.verified){
                        if (isDeletingAccount){
                            ViewStyler.hide(binding.resendButton)
                            ViewStyler.hide(binding.backButton)
                            setResult(RESULT_OK, Intent())
                            finish()
                        }
                    } else {
                        viewModel.updateVerificationMethods(
                            state.data.telegram_verified,
                            state.data.email_verified,
                            state.data.sms_verified,
                            state.data.totp_verified,
                        )
                    }
                }

                else -> {}
            }
        }

        // Every state except Loading hides the overlay. Error also shows its message as a toast
        // and then asks the view model to reset the phone-login state.
        viewModel.phoneLoginState.observe(this) { state ->
            when (state) {
                is TwoFactorViewModel.PhoneLoginState.Idle -> {
                    ViewStyler.hide(loadingContainer)
                }
                is TwoFactorViewModel.PhoneLoginState.Loading -> {
                    ViewStyler.show(loadingContainer)
                }
                is TwoFactorViewModel.PhoneLoginState.Success<*> -> {
                    ViewStyler.hide(loadingContainer)
                }
                is TwoFactorViewModel.PhoneLoginState.Error -> {
                    ViewStyler.hide(loadingContainer)
                    VeldevioApp.showToast(ToastMessage(state.message, ToastType.Error))
                    viewModel.resetPhoneLoginState()
                }
            }
        }


        // An IllegalStateException here is only counted by AnalyticsTracker. Any other Throwable
        // is logged and then counted. In both cases onCreate goes on without the session observer.
        try {
            viewModel.session.state.observe(this) { authorized ->
                if (authorized){
                    VeldevioApp.listenSignalR()
                    navigateTo<MainActivity> {
                        finishAffinity()
                    }
                }
            }
        } catch (e: IllegalStateException) {
            AnalyticsTracker.onTryFailed()
        } catch (e: Throwable) {
            UiUtils.logException(e)
            Logger2.tag("withTry")
            AnalyticsTracker.onTryFailed()
        }

        // Screen-view analytics event
        val screenBundle = bundleOf("name" to ScreenTitle.TwoFactor.value, "platform" to "Android")
        // Without a signed-in user, the id is sent as the text "null".
        screenBundle.putString("userId", VeldevioApp.user?.id.toString())
        VeldevioApp.firebaseAnalytics.logEvent("Screen", screenBundle)
    }

    /**
     * Resets the overlay and the verify button's look, then opens the captcha screen through the
     * base activity's launcher. Any result other than RESULT_OK does nothing.
     */
    fun launchCaptcha() {
        ViewStyler.hide(loadingContainer)
        ViewStyler.setRoundedBackground(
            binding.verifyButton,
            R.color.primary,
            R.color.primary,
            13
        )
        val intent = Intent(
            this,
            CaptchaActivity::class.java
        ).putExtras(Bundle())
        activityLauncher.launch(intent) { result ->
            if (result.resultCode == RESULT_OK) {
                // With no result Intent, sc falls back to 0 and score to 0.0. With an Intent that
                // lacks the extras, sc is -1 and score is 0.0. Example: a score extra of 0.7f
                // widens to 0.699999988079071 as a Double.
                val sc = result.data?.getIntExtra("sc", -1)
                val score = result.data?.getFloatExtra("score", 0.0f)

                // The request's first field is sent empty, and the session id goes in as its
                // token.
                viewModel.sendVerificationCodeByUserNameOrEmail(
                    this@TwoFactorVerificationActivity,
                    VerifyUserNameOrEmailOTPRequest(
                        "",
                        token = sessionId,
                        score = score?.toDouble() ?: 0.0,
                        sc = sc ?: 0
                    )
                )

            }
        }
    }
}
