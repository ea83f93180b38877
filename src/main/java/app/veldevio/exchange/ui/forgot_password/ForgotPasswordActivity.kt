/*
 * Runs the forgot-password screen. onCreate reads the "corporate" extra, attaches text watchers
 * and focus listeners to the email and code inputs, wires click handlers, resets the form to email
 * mode and subscribes to the view model's LiveData streams before logging a screen view.
 * CaptchaVerifier reads recoveryMethod and viewModel to choose how a reCAPTCHA token is submitted,
 * and it calls openCaptcha when that token cannot be obtained. The watchers kept in emailWatcher
 * and phoneWatcher are the same instances onDestroy removes, so onCreate must run first.
 */
package app.veldevio.exchange.ui.forgot_password

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityForgotPasswordBinding
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.captcha.CaptchaActivity
import app.base.BaseActivity
import app.base.CaptchaResultCallback
import app.base.FocusChangeListener
import app.base.ForgotPasswordAction
import app.base.ForgotPasswordLambda
import app.base.ForgotPasswordSetupAction
import app.base.ForgotPasswordViewModel
import app.base.HintFocusUpdater
import signup.ObserverFunctionAdapter
import analytics.AnalyticsTracker
import ui.ScreenTitle
import util.JsonUtils
import logging.Logger2
import app.support.UiUtils
import app.support.addTextWatcher
import app.support.ViewStyler
import app.kyc.KycTextWatcher

class ForgotPasswordActivity : BaseActivity(0) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Activity-scoped. CaptchaVerifier calls submitCaptcha on it with true for EMAIL and false for
     * PHONE.
     */
    val viewModel: ForgotPasswordViewModel by viewModels()
    @JvmField
    var localization: VeldevioLocalization = VeldevioLocalization()
    @JvmField
    var recoveryMethod: RecoveryMethod = RecoveryMethod.EMAIL
    @JvmField
    val captchaLauncher = lazy(ForgotPasswordSetupAction(this, 0))
    var isBusy: Boolean = false
    /**
     * Set in onCreate from the "corporate" extra, which defaults to false. When it is true,
     * personalAccountView is hidden.
     */
    var isCorporate: Boolean = false
    /**
     * Assigned in onCreate. Reading either watcher earlier, including in onDestroy without
     * onCreate having run, throws UninitializedPropertyAccessException.
     */
    lateinit var emailWatcher: KycTextWatcher
    lateinit var phoneWatcher: KycTextWatcher

    /** Launch the CaptchaActivity and handle its result once complete. */
    fun openCaptcha() {
        val i = Intent(this, CaptchaActivity::class.java)
        val bundle = Bundle()
        i.putExtras(bundle)
        // The empty bundle adds no extras. The result goes to CaptchaResultCallback, built with
        // this activity and 1.
        activityLauncher.launch(i, CaptchaResultCallback(this, 1))
    }

    /** Switch the form back to email recovery and focus the email field. */
    fun resetForm() {
        // Restores the email-mode layout: the email input, title and divider are shown, and the
        // spacer, submit text, subtitle and password container are hidden. The code input is also
        // emptied and unfocused.
        recoveryMethod = RecoveryMethod.EMAIL
        val b2: ActivityForgotPasswordBinding = requireBinding() as ActivityForgotPasswordBinding
        ViewStyler.setTextColorResource(b2.resendText, R.color.textPrimary)
        ViewStyler.show(b2.dividerView)
        val emailInput = b2.emailInput
        ViewStyler.show(emailInput)
        ViewStyler.show(b2.titleText)
        emailInput.requestFocus()
        ViewStyler.setRoundedBackground(emailInput, R.color.surfacePrimary, R.color.textPrimary, 20)
        val b3: ActivityForgotPasswordBinding = requireBinding() as ActivityForgotPasswordBinding
        ViewStyler.setTextColorResource(b3.infoText, R.color.editTextHint)
        ViewStyler.hide(b3.spacerView)
        val codeInput = b3.codeInput
        codeInput.setText("")
        ViewStyler.hide(b3.submitText)
        ViewStyler.hide(b3.subtitleText)
        ViewStyler.hide(b3.passwordContainer)
        codeInput.clearFocus()
        // Re-applies the backgrounds. setOnFocusChangeListener replaces any earlier listener, so
        // the repeated calls from onCreate and resetForm do not stack listeners.
        setupFieldStyles()
    }

    /** Apply field backgrounds and focus listeners. */
    fun setupFieldStyles() {
        val binding = requireBinding() as ActivityForgotPasswordBinding
        ViewStyler.setRoundedBackground(binding.emailContainer, R.color.surfacePrimary, R.color.tertiaryBg, 20)
        binding.emailInput.apply { setOnFocusChangeListener(FocusChangeListener(binding, 0)) }
        binding.codeInput.apply { setOnFocusChangeListener(FocusChangeListener(binding, 1)) }
        ViewStyler.setRoundedBackground(binding.footerText, R.color.textPrimary, R.color.textPrimary, 13)
        ViewStyler.setRoundedBackground(binding.backText, R.color.surfaceInverse, R.color.surfaceInverse, 10)
        ViewStyler.setRoundedBackground(binding.submitText, R.color.surfaceInverse, R.color.surfaceInverse, 10)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isCorporate = intent.getBooleanExtra("corporate", false)
        val contentBinding: ActivityForgotPasswordBinding = requireBinding() as ActivityForgotPasswordBinding
        setContentView(contentBinding.rootLayout)

        // The returned watchers are stored so onDestroy can remove exactly these instances.
        emailWatcher = contentBinding.emailInput.addTextWatcher(HintFocusUpdater(contentBinding, 0))
        phoneWatcher = contentBinding.codeInput.addTextWatcher(HintFocusUpdater(contentBinding, 1))

        val binding: ActivityForgotPasswordBinding = requireBinding() as ActivityForgotPasswordBinding
        if (isCorporate) {
            ViewStyler.hide(binding.personalAccountView)
        } else {
            ViewStyler.show(binding.personalAccountView)
        }

        setupFieldStyles()

        val clickBinding: ActivityForgotPasswordBinding = requireBinding() as ActivityForgotPasswordBinding
        val iconImage = clickBinding.iconImage
        val iconAction = ForgotPasswordSetupAction(this, 1)
        // Each clickable view gets its own handler instance, built with this activity and a
        // distinct integer. Keep each number paired with its view when editing.
        ViewStyler.setOnClickAction(iconAction, iconImage)
        val resendAction = ForgotPasswordSetupAction(this, 2)
        ViewStyler.setOnClickAction(resendAction, clickBinding.resendText)
        val infoAction = ForgotPasswordSetupAction(this, 3)
        ViewStyler.setOnClickAction(infoAction, clickBinding.infoText)

        val passwordAction = ForgotPasswordAction(this, clickBinding, 2)
        ViewStyler.setOnClickAction(passwordAction, clickBinding.passwordContainer)

        val footerAction = ForgotPasswordAction(this, clickBinding, 3)
        ViewStyler.setOnClickAction(footerAction, clickBinding.footerText)

        // Runs after the click wiring, so the screen first appears in email mode. It also calls
        // setupFieldStyles a second time.
        resetForm()

        val countryObserver = ObserverFunctionAdapter(0, ForgotPasswordLambda(this, 3))
        // Observers are bound to this activity's lifecycle. They receive values only while it is
        // started and are removed when it is destroyed.
        viewModel.selectedCountry.observe(this, countryObserver)

        val phoneSignupObserver = ObserverFunctionAdapter(0, ForgotPasswordLambda(this, 2))
        viewModel.phoneSignupAvailable.observe(this, phoneSignupObserver)

        val navigationObserver = ObserverFunctionAdapter(0, ForgotPasswordLambda(this, 0))
        viewModel.navigationEvents.observe(this, navigationObserver)

        val toastObserver = ObserverFunctionAdapter(0, ForgotPasswordLambda(this, 1))
        viewModel.toastMessages.observe(this, toastObserver)

        // Any failure to observe the locale state is only logged. onCreate continues, so the login
        // observer below is still registered.
        try {
            val updates = viewModel.repository.localeState
            val updatesObserver = ObserverFunctionAdapter(0, ForgotPasswordLambda(this, 4))
            updates.observe(this, updatesObserver)
        } catch (e: IllegalStateException) {
            AnalyticsTracker.logError()
        } catch (e: Throwable) {
            UiUtils.unwrapHttpException(e)
            Logger2.LogTree.tag("withTry")
            AnalyticsTracker.logError()
        }

        val loginObserver = ObserverFunctionAdapter(0, ForgotPasswordLambda(this, 5))
        viewModel.loginEvents.observe(this, loginObserver)

        val screenBundle: Bundle = JsonUtils.createBundle("name", ScreenTitle.ForgotPassword.value, "platform", "Android")
        // When currentUser is null, the safe call yields null and toString() stores the text
        // "null" as userId.
        screenBundle.putString("userId", VeldevioApp.currentUser?.id.toString())
        VeldevioApp.analytics.a(screenBundle, "Screen")
    }

    override fun onDestroy() {
        super.onDestroy()

        val binding: ActivityForgotPasswordBinding = requireBinding() as ActivityForgotPasswordBinding
        // Detaches the watchers added in onCreate from the same two inputs.
        binding.emailInput.removeTextChangedListener(emailWatcher)
        binding.codeInput.removeTextChangedListener(phoneWatcher)
    }

    /** Recovery channel: email or phone. */
    enum class RecoveryMethod {
        EMAIL,
        PHONE
    }
}
