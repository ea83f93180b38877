/*
 * Runs the screen where a user sets a new password. The token, email and phone from the launching
 * intent go into ResetPasswordViewModel. Both password fields feed the view model through text
 * watchers and focus listeners, and each of these reruns validatePassword. Tapping labelText6
 * submits only when the password is 6 to 14 characters long and no request is pending; it invokes
 * ResetPasswordAction with selector 0, and isRequestPending stays set until getEvents delivers a
 * value. Localization, rule states and events are routed to ResetPasswordStateObserver, and any
 * emission of userLive closes the screen.
 */
package app.veldevio.exchange.ui.reset_password

import ui.ScreenTitle
import android.os.Bundle
import androidx.activity.viewModels
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityResetPasswordBinding
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import errors.handleCaughtError
import resetpassword.ui.ResetPasswordViewModel
import resetpassword.ui.ResetPasswordAction
import resetpassword.ui.ResetPasswordStateObserver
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
    BaseActivity<ActivityResetPasswordBinding>(ActivityResetPasswordBinding::inflate) {
    /** Set once Hilt's injection has run for this screen (countrylist.ActivityInjectorListener reads and sets it). */
    @JvmField var componentInjected = false

    companion object {
        /** The class's stability marker (the compiler's $stable, 0: stable) that Java callers read. */
        @JvmField val initialFlag = 0
    }

    /**
     * Obtained through viewModels, so one instance is scoped to this activity and survives
     * configuration changes.
     */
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
    /**
     * Set when a request is sent from labelText6 and cleared only in the getEvents observer.
     */
    private var isRequestPending = false
    private var tokenTextWatcher: KycTextWatcher? = null
    private var passwordTextWatcher: KycTextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing extra or a null intent gives null, and toString turns it into the text "null",
        // so setToken always gets a non-null string; email and phone below behave the same way.
        val token = intent?.getStringExtra("token").toString()
        viewModel.setToken(token)

        val email = intent?.getStringExtra("email").toString()
        viewModel.setEmail(email)

        val phone = intent?.getStringExtra("phone").toString()
        viewModel.setPhone(phone)

        binding.apply {

            // Text typed in confirmPasswordInput is stored as viewModel.password and text in
            // passwordInput as repeatPassword, with a revalidation on every change; the returned
            // watchers are kept so onDestroy can detach them.
            tokenTextWatcher = confirmPasswordInput.addTextWatcher {
                viewModel.password = it; viewModel.validatePassword()
            }
            passwordTextWatcher = passwordInput.addTextWatcher {
                viewModel.repeatPassword = it; viewModel.validatePassword()
            }

            // Touching a field hides its own clear button: clearButton for confirmPasswordInput
            // and clearButton2 for passwordInput.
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

            // Leaving a field also revalidates, so a field the user left without editing still
            // shows its rule state.
            confirmPasswordInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) viewModel.validatePassword()
            }

            passwordInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) viewModel.validatePassword()
            }

            // isRequestPending blocks repeat taps while a reset request is in flight.
            labelText6.setOnClickAction {
                if (!isRequestPending) {
                    // The length check reads viewModel.password, that is, confirmPasswordInput's
                    // text: 5 characters goes to validatePassword(true), 6 or 14 submits, and 15
                    // does not.
                    if (viewModel.password.length in 6..14) {
                        isRequestPending = true
                        ResetPasswordAction(this@ResetPasswordActivity, 0)()
                    } else {
                        // When the request is not sent, isRequestPending stays false, so the user
                        // can correct the input and tap again.
                        viewModel.validatePassword(true)
                    }
                }
            }


        }

        // Every observer is bound to this activity's lifecycle, so it only receives values while
        // the activity is started and is removed when it is destroyed.
        viewModel.sessionService.localization.observe(this) { ResetPasswordStateObserver(this, 1)(it) }

        viewModel.ruleStates.observe(this) { ResetPasswordStateObserver(this, 0)(it) }

        viewModel.getToastState().observe(this, ::showError)

        // The event is consumed once, so a redelivered value after recreation does not show the
        // result dialog a second time.
        viewModel.getEvents().observe(this) { isRequestPending = false; ResetPasswordStateObserver(this, 3)(it) }

        // If userLive already holds a value when it is observed, the screen finishes at once. An
        // IllegalStateException goes straight to handleCaughtError; any other throwable passes
        // through unwrapHttpException first.
        try {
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


        // userId becomes the text "null" when there is no current user, because toString is
        // applied to the nullable id.
        val params = Bundle().apply {
            putString("name", ScreenTitle.ResetPassword.getValue())
            putString("platform", "Android")
            putString("userId", VeldevioApp.getCurrentUser()?.id.toString())
        }

        // getAnalytics is asserted non-null, so a null instance throws a NullPointerException at
        // the end of onCreate.
        VeldevioApp.getAnalytics()!!.logEvent("Screen", params)
    }

    private fun showError(it: ToastState) {
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.apply {
            // Removes the two watchers saved in onCreate from the fields they were attached to.
            confirmPasswordInput.removeTextChangedListener(tokenTextWatcher)
            passwordInput.removeTextChangedListener(passwordTextWatcher)
        }
    }


}
