package app.veldevio.exchange.ui.reset_password

import ui.ScreenTitle
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityResetPasswordBinding
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity as DocumentCaptureActivity
import dagger.hilt.android.AndroidEntryPoint
import errors.handleCaughtError
import resetpassword.PasswordStateResult
import resetpassword.ui.ResetPasswordViewModel
import resetpassword.ui.ResetPasswordAction
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import resetpassword.ToastState
import timber.log.Timber
import app.support.addTextWatcher
import app.support.hide
import app.support.setOnClickAction
import app.support.setRoundedBackground
import app.support.setTouchListener
import app.support.unwrapHttpException
import app.kyc.KycTextWatcher

@AndroidEntryPoint
class ResetPasswordActivity :
    DocumentCaptureActivity<ActivityResetPasswordBinding>(ActivityResetPasswordBinding::inflate) {
    /** Set once Hilt's injection has run for this screen (countrylist.ActivityInjectorListener reads and sets it). */
    @JvmField var componentInjected = false

    companion object {
        /** The class's stability marker (the compiler's $stable, 0: stable) that Java callers read. */
        @JvmField val initialFlag = 0
    }

    val viewModel: ResetPasswordViewModel by viewModels()
    @JvmField
    var localization = VeldevioLocalization()

    // State the reset helpers (PasswordInputHandler, FocusChangeHandler, ResetPasswordStateObserver)
    // keep on the screen: the last password check passed, the password field shows its error
    // colours, the repeated field shows its error colours, and the flag the view model posts.
    @JvmField
    var injectionRequested = false
    @JvmField
    var isInjected = false
    @JvmField
    var pendingRequest = false
    @JvmField
    var injectionDone: Boolean? = null

    /** The progress overlay inside the screen's root (veldevio_progress). */
    @JvmField
    val lazyDelegate: Lazy<android.widget.FrameLayout> = lazy { ResetPasswordAction(this, 2).invoke() as android.widget.FrameLayout }
    private var isRequestPending = false
    private var tokenTextWatcher: KycTextWatcher? = null
    private var passwordTextWatcher: KycTextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing extra turns into the text "null" through toString(), not an empty string; the
        // same applies to email and phone.
        val token = intent?.getStringExtra("token").toString()
        viewModel.setToken(token)

        val email = intent?.getStringExtra("email").toString()
        viewModel.setEmail(email)

        val phone = intent?.getStringExtra("phone").toString()
        viewModel.setPhone(phone)

        binding.apply {

            // Both watchers are kept in fields so onDestroy can detach them from the inputs.
            tokenTextWatcher = confirmPasswordInput.addTextWatcher {
                viewModel.password = it; viewModel.validatePassword()
            }
            passwordTextWatcher = passwordInput.addTextWatcher {
                viewModel.repeatPassword = it; viewModel.validatePassword()
            }

            confirmPasswordInput.setTouchListener { clearButton.hide() }

            passwordInput.setTouchListener { clearButton2.hide() }

            confirmPasswordInput.setRoundedBackground(
                R.color.textFieldBackground,
                R.color.primaryGrey,
                20
            )

            passwordInput.setRoundedBackground(
                R.color.textFieldBackground,
                R.color.primaryGrey,
                20
            )

            labelText4.setRoundedBackground(R.color.textInputColor, R.color.textInputColor, 10)

            labelText6.setRoundedBackground(R.color.sienna, R.color.sienna, 100)

            labelText3.setRoundedBackground(R.color.textInputColor, R.color.textInputColor, 10)

            logoImage.setOnClickAction {
                onBackPressedDispatcher.onBackPressed()
            }

            confirmPasswordInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) viewModel.validatePassword()
            }

            passwordInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) viewModel.validatePassword()
            }

            // isRequestPending blocks repeat taps while a reset request is in flight, and keeps
            // applyRuleStates from changing the button's enabled state meanwhile.
            labelText6.setOnClickAction {
                if (!isRequestPending) {
                    // The range is inclusive: 6 and 14 characters submit, 5 or 15 do not. A null
                    // password makes the check false, so it is validated instead of sent.
                    if (viewModel.password.length in 6..14) {
                        isRequestPending = true
                        viewModel.postResetPassword()
                    } else {
                        viewModel.validatePassword(true)
                    }
                }
            }


        }

        viewModel.getRuleStates().observe(this@ResetPasswordActivity, ::applyRuleStates)

        viewModel.getToastState().observe(this, ::showError)

        // The event is consumed once, so a redelivered value after recreation does not finish the
        // screen a second time.
        viewModel.getEvents().observe(this) {
            if(it.containsContentIfNotHandled == true){
                // The launching intent goes back to the caller with "ResetSuccess" set, as the
                // RESULT_OK payload.
                setResult(RESULT_OK, intent.apply {
                    putExtra("ResetSuccess", true)
                })
                finish()
            }
        }

        try {
            // Any value emitted by the session closes this screen, whatever its content.
            viewModel.sessionService.userLive.observe(this@ResetPasswordActivity) {
                finish()
            }
        } catch (e: IllegalStateException) {
            handleCaughtError()
        } catch (e: Throwable) {
            e.unwrapHttpException()
            Timber.tag("withTry")
            handleCaughtError()
        }


        val params = Bundle().apply {
            putString("name", ScreenTitle.ResetPassword.getValue())
            putString("platform", "Android")
            putString("userId", VeldevioApp.getCurrentUser()?.id.toString())
        }

        // Throws if analytics is not available at this point.
        VeldevioApp.getAnalytics()!!.logEvent("Screen", params)
    }

    private fun showError(it: ToastState) {
    }

    private fun applyRuleStates(passwordStateResult: PasswordStateResult) {
        // While a request is pending, the button stays as the click handler left it.
        if (!isRequestPending) binding.labelText6.isEnabled = passwordStateResult.buttonEnabled
        passwordStateResult.passwordErrors.apply {
            binding.passwordInput.background = AppCompatResources.getDrawable(
                this@ResetPasswordActivity,
                if (hasErrors()) R.drawable.background_rect_rounded_with_red_stroke else R.drawable.background_rect_rounded
            )
            // A trailing " *" on the hint marks the password field as invalid.
            binding.passwordInput.hint =
                "${this@ResetPasswordActivity.getString(R.string.password)}${if (hasErrors()) " *" else ""}"
            // Only the password field shows error text; the confirm field below signals errors
            // through its red stroke alone.
            binding.textInputLayout21.error = getMessagesAndClearErrors()
        }
        passwordStateResult.confirmPasswordErrors.apply {
            binding.confirmPasswordInput.background = AppCompatResources.getDrawable(
                this@ResetPasswordActivity,
                if (hasErrors()) R.drawable.background_rect_rounded_with_red_stroke else R.drawable.background_rect_rounded
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.apply {
            confirmPasswordInput.removeTextChangedListener(tokenTextWatcher)
            passwordInput.removeTextChangedListener(passwordTextWatcher)
        }
    }


}

/** A reset result is acted on (the screen closes) when the reset succeeded. */
private val ToastMsg?.containsContentIfNotHandled: Boolean
    get() = this?.type == ToastType.Success
