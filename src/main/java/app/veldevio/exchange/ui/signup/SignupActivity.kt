/*
 * Collects sign-up details for the country passed in the "country" extra: email or phone, password
 * and confirmation, an optional invite code, account type and acceptance of terms. Field listeners
 * copy the invite code and the terms choice into SignupViewModel and hide error labels as the user
 * types or focuses. The submit tap goes through SignupFormUpdater. Observers on the view model's
 * status then drive the screen: a PasscodeState closes it, a NavigateBackEvent opens
 * CaptchaActivity whose result goes to onCaptchaResult, and a ProgressState re-enables submit.
 * resetForm and setupIndividualMode restore the form's mode and look.
 */
package app.veldevio.exchange.ui.signup

import ui.ScreenTitle as ScreenName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivitySignupBinding
import app.veldevio.exchange.models.Country
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.captcha.CaptchaActivity
import base.BaseActivity
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import drawable.CompoundDrawables
import logging.Logger
import app.ui.signup.AccountType
import registration.SignupMode
import app.ui.signup.SignupViewModel
import app.veldevio.exchange.models.ToastMsg
import login.NavigateBackEvent
import login.PasscodeState
import login.ProgressState
import login.VerificationState
import app.ui.signup.SignupFormUpdater
import app.ui.signup.SignupUiObserver
import app.kyc.KycTextWatcher as TextChangeWatcher
import androidx.transition.TransitionManager
import util.Extensions
import app.support.ViewStyler as ViewExtensions

@AndroidEntryPoint
open class SignupActivity : BaseActivity<ActivitySignupBinding>(ActivitySignupBinding::inflate) {
    companion object {
        /** The class's stability marker (the compiler's $stable, 0: stable) that Java callers read. */
        @JvmField val REQUEST_NONE = 0
    }
    /**
     * These watcher references are kept so onDestroy can remove the same instances that onCreate
     * attached.
     */
    var passwordWatcher: TextChangeWatcher? = null
    var inviteCodeWatcher: TextChangeWatcher? = null
    var pendingFlag = false
    /**
     * Copied from the country's phoneSignup flag in onCreate. setupIndividualMode reads it to show
     * the phone sign-up layout again. It stays false when no country was passed.
     */
    var isPhoneSignup = false
    var hasSavedInput = false
    var hasSavedCountry = false
    @JvmField
    var passwordInvalid = false
    /** Whether the password typed so far passes the rules (the rules panel hides then). */
    var currentFieldValid = false
    var emailWatcher: TextChangeWatcher? = null
    var confirmPasswordWatcher: TextChangeWatcher? = null
    @JvmField
    var localization = VeldevioLocalization()
    /**
     * Set to PHONE by the phone tab and back to EMAIL by resetForm; nothing else in this class
     * changes it.
     */
    var signupMode: SignupMode = SignupMode.EMAIL
    /** The overlay shown while the captcha starts; the form and state helpers read it here. */
    val overlayLazy: Lazy<FrameLayout> = lazy {
        FrameLayout(this)
    }
    /**
     * Delegates to overlayLazy, so the first read through either name creates the single
     * FrameLayout, and later reads return that same instance.
     */
    private val captchaOverlay: FrameLayout by overlayLazy

    val viewModel: SignupViewModel by viewModels()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = this.binding
        setContentView(binding.root)

        // On API 33 and above the typed overload is used; older versions get the untyped extra and
        // a safe cast. A missing or non-Country extra gives null, and the country block below is
        // then skipped.
        val country: Country? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("country", Country::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("country") as? Country
            }

        // If the session holds a non-empty lastSearch, it becomes the view model's invite code;
        // writing it back leaves the session value unchanged.
        with(viewModel) {
            sessionStore.let { sessionStore ->
                if (sessionStore.lastSearch.isNotEmpty()) {
                    inviteCode = sessionStore.lastSearch
                    sessionStore.lastSearch = inviteCode
                }
            }
        }

        if (viewModel.sessionStore.lastSearch.isNotEmpty()) {
            with(viewModel) {
                sessionStore.let { sessionStore ->
                    if (sessionStore.lastSearch.isNotEmpty()) {
                        inviteCode = sessionStore.lastSearch
                        sessionStore.lastSearch = inviteCode
                    }
                }
            }
            // The preset code is shown but disabled so it cannot be edited. inviteCodeWatcher is
            // not attached yet, so viewModel.inviteCode comes from the assignment above rather
            // than from this setText.
            binding.inviteCodeInput.setText(viewModel.sessionStore.lastSearch)
            ViewExtensions.show(binding.inviteCodeInput)
            binding.inviteCodeInput.isEnabled = false
        }

        // Fills the flag, dial code and view-model country only when a country arrived; the same
        // placeholder resource is used while loading and on a load error.
        country?.let {
            binding.flagImage.load(it.flag) {
                placeholder(2131231710)
                error(2131231710)
            }

            binding.dialCodeText.text = it.dialCode
            binding.dialCodeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

            viewModel.country = it

            isPhoneSignup = it.phoneSignup
            if (it.phoneSignup) {
                ViewExtensions.show(binding.phoneSignupLayout)
            } else {
                ViewExtensions.hide(binding.phoneSignupLayout)
            }
        }

        emailWatcher = Extensions.addTextWatcher(binding.emailInput) {
            ViewExtensions.hide(binding.emailError)
        }
        confirmPasswordWatcher = Extensions.addTextWatcher(binding.confirmPasswordInput) {
            ViewExtensions.hide(binding.confirmPasswordError)
        }
        passwordWatcher = Extensions.addTextWatcher(binding.passwordInput) {
            ViewExtensions.hide(binding.passwordError)
        }
        // Keeps viewModel.inviteCode equal to the field's text after each edit.
        inviteCodeWatcher = Extensions.addTextWatcher(binding.inviteCodeInput) {
            viewModel.inviteCode = it.toString()
        }

        // A preset invite code leaves the field visible, so the toggle starts with the "open"
        // arrow. setupIndividualMode keeps the arrow matching the field's visibility.
        if (this.binding.inviteCodeInput.visibility == View.VISIBLE) {
            CompoundDrawables.setEnd(this.binding.inviteCodeToggle, ContextCompat.getDrawable(this, 2131231045))
        }

        // Starts in individual mode. This runs before the terms listener below is set, so the
        // checkbox reset here reaches viewModel.termsAccepted only when resetForm runs again at
        // the end of onCreate.
        setupIndividualMode()
        setupFocusListeners()

        ViewExtensions.setOnSafeClickListener({ finish() }, binding.backButton)

        ViewExtensions.setOnSafeClickListener({ onBackPressedDispatcher.onBackPressed() }, binding.selectCountryButton)

        // The email tab has no handler of its own: resetForm switches to EMAIL and also clears
        // both password fields and the terms checkbox.
        ViewExtensions.setOnSafeClickListener({ resetForm() }, binding.emailTab)

        ViewExtensions.setOnSafeClickListener({
            // Switching to phone only changes the mode and visibility; typed passwords and the
            // terms choice are kept, unlike a switch back to email.
            signupMode = SignupMode.PHONE
            ViewExtensions.setBackgroundTint(binding.phoneTab, 2131100556)
            ViewExtensions.setBackgroundTint(binding.emailTab, 2131100750)
            ViewExtensions.show(binding.phoneTabIndicator)
            ViewExtensions.hide(binding.emailTabIndicator)
            ViewExtensions.hide(binding.emailInput)
            ViewExtensions.show(binding.phoneContainer)
            ViewExtensions.hide(binding.emailLabel)
            ViewExtensions.show(binding.phoneLabel)
        }, binding.phoneTab)
        // The IME action on the password field just drops focus; it does not submit.
        Extensions.onImeAction(binding.passwordInput) {
            binding.passwordInput.clearFocus()
        }

        ViewExtensions.setOnSafeClickListener({ setupIndividualMode() }, binding.individualTab)
        ViewExtensions.setOnSafeClickListener({
            // Unlike the individual tab, choosing corporate leaves fields, error labels and the
            // terms checkbox as they are.
            viewModel.accountType = AccountType.CORPORATE.value
            ViewExtensions.setRoundedBackground(binding.corporateTab, 2131099697, 2131099879, 20)
            ViewExtensions.setRoundedBackground(binding.individualTab, 2131099680, 2131099878, 20)
        }, binding.corporateTab)

        ViewExtensions.setOnSafeClickListener({
            // Toggles the invite code field and the matching arrow icon
            if (binding.inviteCodeInput.visibility == View.VISIBLE) {
                ViewExtensions.hide(binding.inviteCodeInput)
                CompoundDrawables.setEnd(binding.inviteCodeToggle, ContextCompat.getDrawable(this, 2131231044))
            } else {
                ViewExtensions.show(binding.inviteCodeInput)
                CompoundDrawables.setEnd(binding.inviteCodeToggle, ContextCompat.getDrawable(this, 2131231045))
            }
        }, binding.inviteCodeToggle)

        // This also fires on programmatic changes, so when resetForm unticks a ticked box,
        // viewModel.termsAccepted becomes false and the tint returns to the unchecked colour.
        binding.termsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.termsAccepted = isChecked
            Extensions.setCheckboxTint(binding.termsCheckbox, if (isChecked) 2131100556 else 2131099878)
        }

        ViewExtensions.setOnSafeClickListener({ finish() }, binding.loginLink)

        // The form is checked first (SignupFormUpdater); a valid one passes through the captcha,
        // whose result is handed to viewModel.onCaptchaResult.
        ViewExtensions.setOnSafeClickListener({ SignupFormUpdater(binding, this, 1).invoke() }, binding.signupButton)

        // Final reset after every listener exists: the form opens in email mode with the email
        // input focused.
        resetForm()

        // region subscribe
        // The sign-up's states come on status: a passcode ends it, a 419 asks for the captcha
        // again, and ProgressState ends the request.
        viewModel.status.observe(this) {
            // Each of the status observers here tests for one state type and ignores other values.
            if (it is PasscodeState) finish()
        }

        viewModel.status.observe(this) {
            if (it is NavigateBackEvent) openCaptcha()
        }

        // A pre-check that sent the code opens the code screen.
        viewModel.status.observe(this) {
            if (it is VerificationState) SignupUiObserver(this, 4).invoke(it)
        }

        // Whether the form can be sent; the form's check reads it before the captcha starts.
        viewModel.canSubmit.observe(this) { SignupUiObserver(this, 3).invoke(it) }

        // The message text is always placed in the email error label; typing in or focusing the
        // email input, or resetForm, hides it again.
        viewModel.message.observe(this) { message ->
            this.binding.emailError.text = (message as ToastMsg).message
            ViewExtensions.show(this.binding.emailError)
        }

        // ProgressState ends a request, and the button takes taps again.
        viewModel.status.observe(this) { state ->
            if (state is ProgressState) this.binding.signupButton.isEnabled = true
        }

        // Every value on ordersLive resets the form. A failure to subscribe is logged, and
        // onCreate carries on with the localization subscription and the analytics event.
        try {
            viewModel.sessionStore.ordersLive.observe(this) {
                resetForm()
            }
        } catch (e: IllegalStateException) {
            Logger.e(e)
        } catch (e: Throwable) {
            Extensions.logException(e)
            Logger.tag("withTry").e(e)
        }

        try {
            // The form's texts (SignupUiObserver 2 stores the localization and sets the labels).
            viewModel.sessionStore.localeState.observe(this) {
                if (it != null) SignupUiObserver(this, 2).invoke(it)
            }
        } catch (e: IllegalStateException) {
            Logger.e(e)
        } catch (e: Throwable) {
            Extensions.logException(e)
            Logger.tag("withTry").e(e)
        }

        //endregion

        val bundle = Bundle()
        bundle.putString("name", ScreenName.Signup.value)
        bundle.putString("platform", "Android")
        // A missing current user gives the text "null" as userId, since toString is called on the
        // null result of the safe call.
        bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
        VeldevioApp.analytics.logEvent("Screen", bundle)
    }

    fun openCaptcha() {
        // The overlay is hidden before the captcha screen is launched with an empty extras bundle;
        // whatever result activityLauncher delivers goes straight to the view model.
        ViewExtensions.hide(captchaOverlay)
        val bundle = Bundle()
        activityLauncher.launch(Intent(this, CaptchaActivity::class.java).putExtras(bundle)) { result ->
            viewModel.onCaptchaResult(result)
        }
    }

    /**
     * Resets the signup form by clearing fields and restoring defaults.
     */
    fun resetForm() {
        // Restores email mode. It clears only the two password fields, so email and invite code
        // keep their text. It then hides three error labels, unticks terms, hides the phone inputs
        // and finally focuses the email input.
        val binding = this.binding
        ViewExtensions.setBackgroundTint(binding.phoneTab, 2131100750)
        ViewExtensions.hide(binding.phoneTabIndicator)

        // Clear fields
        binding.confirmPasswordInput.setText("")
        binding.passwordInput.setText("")

        // Hide error texts
        ViewExtensions.hide(binding.emailError)
        ViewExtensions.hide(binding.inviteCodeError)
        ViewExtensions.hide(binding.passwordError)

        // Uncheck terms checkbox and reset its color
        binding.termsCheckbox.apply {
            isChecked = false
            Extensions.setCheckboxTint(this, 2131099878)
        }

        // Clear focus on text inputs
        binding.passwordInput.clearFocus()
        binding.inviteCodeInput.clearFocus()

        ViewExtensions.hide(binding.phoneContainer)
        ViewExtensions.hide(binding.phoneLabel)

        // Restore focus listeners
        setupFocusListeners()
        signupMode = SignupMode.EMAIL
        val binding1 = this.binding
        ViewExtensions.setBackgroundTint(binding1.emailTab, 2131100556)
        ViewExtensions.show(binding1.emailTabIndicator)
        ViewExtensions.show(binding1.emailInput)
        ViewExtensions.show(binding1.emailLabel)
        // The focus listeners were just set again by setupFocusListeners, so gaining focus here
        // also hides emailError through its listener.
        binding1.emailInput.requestFocus()
    }

    /**
     * Switches the screen to individual signup and resets the form.
     */
    fun setupIndividualMode() {
        viewModel.accountType = AccountType.INDIVIDUAL.value

        val binding = this.binding
        // Visibility and background changes made after this call in the same frame are animated
        // within the root layout.
        TransitionManager.beginDelayedTransition(binding.root, null)

        ViewExtensions.setRoundedBackground(binding.individualTab, 2131099697, 2131099879, 20)
        ViewExtensions.show(binding.inviteCodeToggle)
        // The toggle's arrow follows the invite field's current visibility, using the same mapping
        // as the toggle click.
        CompoundDrawables.setEnd(binding.inviteCodeToggle, ContextCompat.getDrawable(this, if (binding.inviteCodeInput.visibility == View.VISIBLE) 2131231045 else 2131231044))

        // The phone sign-up layout is only ever shown here, never hidden; it stays hidden when the
        // country did not allow phone sign-up.
        if (isPhoneSignup) {
            ViewExtensions.show(this.binding.phoneSignupLayout)
        }

        val binding1 = this.binding
        ViewExtensions.setRoundedBackground(binding1.corporateTab, 2131099680, 2131099878, 20)
        ViewExtensions.show(binding1.phoneTab)
        ViewExtensions.hide(binding1.phoneTabIndicator)

        binding1.apply {
            emailInput.clearFocus()
            passwordInput.clearFocus()
            inviteCodeInput.clearFocus()
            confirmPasswordInput.clearFocus()

            ViewExtensions.hide(passwordError)
            ViewExtensions.hide(confirmPasswordError)
            ViewExtensions.hide(inviteCodeError)

            termsCheckbox.apply {
                isChecked = false
                Extensions.setCheckboxTint(termsCheckbox, 2131099878)
            }
        }

        // Ends with the full reset, so entering individual mode also returns to email mode and
        // clears the password fields.
        resetForm()
    }

    /**
     * Styles the inputs and error labels and sets the focus change listeners of the inputs.
     */
    fun setupFocusListeners() {
        val binding = this.binding

        binding.apply {
            ViewExtensions.setRoundedBackground(emailError, 2131099684, 2131099684, 10)
            ViewExtensions.setRoundedBackground(passwordError, 2131099684, 2131099684, 10)
            ViewExtensions.setRoundedBackground(confirmPasswordError, 2131099684, 2131099684, 10)
            ViewExtensions.setRoundedBackground(inviteCodeError, 2131099684, 2131099684, 10)
            ViewExtensions.setRoundedBackground(signupButton, 2131100556, 2131100556, 13)

            ViewExtensions.setRoundedBackground(emailInput, 2131099690, 2131099878, 20)
            ViewExtensions.setRoundedBackground(phoneInput, 2131099690, 2131099878, 20)
            ViewExtensions.setRoundedBackground(confirmPasswordInput, 2131099690, 2131099878, 20)
            ViewExtensions.setRoundedBackground(passwordInput, 2131099690, 2131099878, 20)
            ViewExtensions.setRoundedBackground(inviteCodeInput, 2131099690, 2131099878, 20)

            // setOnFocusChangeListener replaces any earlier listener, so repeated calls from
            // resetForm do not stack listeners; each one hides its input's error label when focus
            // arrives.
            inviteCodeInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) ViewExtensions.hide(binding.inviteCodeError)
            }

            emailInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) ViewExtensions.hide(binding.emailError)
            }

            confirmPasswordInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) ViewExtensions.hide(binding.confirmPasswordError)
            }

            passwordInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) ViewExtensions.hide(binding.passwordError)
            }
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        val binding = this.binding
        // Removes the four watchers attached in onCreate; focus listeners and click handlers stay
        // on the views.
        binding.emailInput.removeTextChangedListener(emailWatcher)
        binding.confirmPasswordInput.removeTextChangedListener(confirmPasswordWatcher)
        binding.passwordInput.removeTextChangedListener(passwordWatcher)
        binding.inviteCodeInput.removeTextChangedListener(inviteCodeWatcher)
    }
}
