/*
 * Runs a login screen with an e-mail mode and a phone mode, switched by two tab labels. onCreate
 * wires the inputs and click targets, handing most actions to LoginActionHandler and
 * LoginFormHandler with a code per target. It then subscribes to the view model's LiveData, whose
 * observers update labels, visibility and the enabled state, and close the screen once a login or
 * phone-login state is a PasscodeState. resetForm puts the form back into e-mail mode and runs
 * once at startup. The text watchers are kept in fields so onDestroy can detach them, and
 * openCaptcha stores the captcha screen's boolean result in pendingFlag.
 */
package app.veldevio.exchange.ui.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityLoginBinding
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.captcha.CaptchaActivity
import base.BaseActivity
import ui.ScreenTitle
import ui.StatusType
import app.support.DialogHelper
import kotlinx.coroutines.launch
import app.kyc.KycTextWatcher
import logging.Logger2
import login.CaptchaSubmitAction
import login.DigitsInputFilter
import login.LoginActionHandler
import login.LoginFormHandler
import login.LoginStateObserver
import login.LoginViewModel
import login.PasscodeState
import app.support.UiUtils
import app.support.ViewStyler
import app.support.setTouchListener

class LoginActivity : BaseActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate) {
    /** Set once Hilt's injection has run for this screen (language.ActivityInjector reads and sets it). */
    @JvmField var injected = false

    /**
     * Created on first access by the viewModels delegate and kept across configuration changes, so
     * every observer below reads the same instance.
     */
    val viewModel: LoginViewModel by viewModels()
    var isLoginInProgress = false
    @JvmField
    var pendingFlag : Boolean? = false
    /**
     * The three watchers are held only so onDestroy can remove them from their fields; each stays
     * null until onCreate adds it.
     */
    private var phoneWatcher: KycTextWatcher? = null
    private var codeWatcher: KycTextWatcher? = null
    private var emailWatcher: KycTextWatcher? = null
    @JvmField
    var loginType = LoginMethod.EMAIL
    @JvmField
    var localization = VeldevioLocalization()
    private val inputMethodManager by lazy { getSystemService(InputMethodManager::class.java) }
    /** Set from the view model's isLoginEnabled: a valid form goes on to the captcha and the login. */
    @JvmField
    var captchaShown = false
    /** The progress container shown while a login request runs. */
    @JvmField
    val captchaLauncher = lazy(LoginActionHandler(this, 7))

    /**
     * The captcha screen starts with empty extras; on return, a missing result intent or a missing
     * "result" extra both leave pendingFlag false, so only an explicit true sets it.
     */
    fun openCaptcha() {
        activityLauncher.launch(Intent(this, CaptchaActivity::class.java).putExtras(Bundle())) { result ->
            pendingFlag = result.data?.getBooleanExtra("result", false) ?: false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val version = Build.VERSION.SDK_INT
        with(binding){
            // takeIf yields null below API 26, so the whole apply block, the phone input type
            // included, is skipped there; setAutofillHints and importantForAutofill exist only
            // from API 26.
            confirmInput.takeIf {  version >= Build.VERSION_CODES.O}?.apply {
                setAutofillHints("phone")
                inputType = InputType.TYPE_CLASS_PHONE
                importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
            }
            // Each watcher clears its field's error on every text change, so a shown error
            // disappears as soon as the user edits that field.
            emailWatcher = UiUtils.addTextWatcher(emailInput) { emailInput.error = null }
            // Assigning filters replaces any filters the layout declared, leaving
            // DigitsInputFilter as the only one.
            confirmInput.filters = arrayOf(DigitsInputFilter())
            phoneWatcher = UiUtils.addTextWatcher(confirmInput) { confirmInput.error = null }
            codeWatcher = UiUtils.addTextWatcher(passwordInput) { passwordInput.error = null }
            applyFieldStyles()
            ViewStyler.setOnClickAction({ finish() }, logoImage)
            // avatarImage shows the selected country's flag: it opens the country list.
            ViewStyler.setOnClickAction({ LoginFormHandler(this@LoginActivity, binding)() }, avatarImage)
            // labelText5 is the e-mail tab and labelText13 the phone tab: the phone tab sets
            // loginType and shows the phone layout.
            ViewStyler.setOnClickAction({ resetForm() }, labelText5)
            ViewStyler.setOnClickAction({ LoginActionHandler(this@LoginActivity, 3)() }, labelText13)

            ViewStyler.setOnClickAction({ LoginFormHandler(binding, this@LoginActivity)() }, primaryActions)
            // Touching the password field asks for focus on it explicitly.
            passwordInput.setTouchListener { passwordInput.requestFocus() }
            ViewStyler.setOnClickAction({ LoginActionHandler(this@LoginActivity, 4)() }, labelText9)

            // Sign-up starts with the country pick (LoginActionHandler 1), which opens the form.
            ViewStyler.setOnClickAction({ LoginActionHandler(this@LoginActivity, 1)() }, labelText11)
            ViewStyler.setOnClickAction({ LoginActionHandler(this@LoginActivity, 5)() }, labelText2)
            ViewStyler.setOnClickAction({ LoginActionHandler(this@LoginActivity, 6)() }, labelText10)
            // Runs after all listeners exist, so the screen opens in e-mail mode with empty fields
            // and styled inputs.
            resetForm()
        }
        // enabled is nullable: null and false both show labelText9 and the password field, and
        // only true hides them.
        viewModel.isPhoneLoginEnabled.observe(this) { enabled ->
            binding.labelText9.isVisible = !(enabled == true)
            binding.passwordInput.isVisible = !(enabled == true)
        }
        // A null country leaves the dial-code label as it was; a non-null one writes its dialCode
        // and shows labelText8.
        viewModel.selectedCountry.observe(this) { country ->
            if (country != null) {
                binding.labelText6.text = country.dialCode
                ViewStyler.show(binding.labelText8)
            }
        }
        // The phone tab is shown only when countries exist and the form is in e-mail mode; this is
        // checked when hasCountries emits, not when loginType changes.
        viewModel.hasPhoneCountries.observe(this) { hasCountries ->
            ViewStyler.applyVisibility(
                binding.labelText13,
                hasCountries && loginType == LoginMethod.EMAIL
            )
        }

        // Both the phone and the e-mail login flows close this screen once their state becomes a
        // PasscodeState; any other state is ignored here.
        viewModel.phoneLoginStateLive.observe(this) { state ->
            if (state is PasscodeState) finish()
        }
        viewModel.loginStateLive.observe(this) { state ->
            if (state is PasscodeState) finish()
        }
        // Each of these forwards the emitted value to LoginStateObserver with a code choosing its
        // reaction; selectedCountry and isLoginEnabled each have a second observer as well, and
        // every registered observer runs on each emission.
        viewModel.countrySource.localization.observe(this) { LoginStateObserver(this, 0)(it) }
        viewModel.loginState.observe(this) { LoginStateObserver(this, 6)(it) }
        viewModel.isLoginEnabled.observe(this) { LoginStateObserver(this, 3)(it) }
        viewModel.selectedCountry.observe(this) { LoginStateObserver(this, 2)(it) }
        viewModel.phoneLoginState.observe(this) { LoginStateObserver(this, 4)(it) }
        // The try covers only registering the observer; its lambda runs on later emissions outside
        // it. An IllegalStateException is only reported, while any other Throwable is also passed
        // to toFailure and tagged before reporting.
        try {
            viewModel.countrySource.countries.observe(this) { countries ->
                if (countries != null) {
                    // The view model's selected country already holds the default (the server's
                    // ISO code, else "US", else the first entry). Country carries no mask or digit
                    // count, so only the label is set from it.
                    val defaultCountry = viewModel.selectedCountry.value

                    // Only set if a proper default is available
                    if (defaultCountry != null) {
                        // Sets the same label as the selectedCountry observer, from the value
                        // already held when the country list arrives.
                        binding.labelText6.text = defaultCountry.dialCode
                        ViewStyler.show(binding.labelText8)
                    }
                }
            }
        } catch (e: IllegalStateException) {
            AnalyticsTracker.report()
        } catch (e: Throwable) {
            UiUtils.toFailure(e)
            Logger2.tag("withTry")
            AnalyticsTracker.report()
        }


        // Each input's selected state follows its focus: true while focused, false once focus
        // leaves.
        binding.emailInput.setOnFocusChangeListener { _, hasFocus -> binding.emailInput.isSelected = hasFocus }
        binding.confirmInput.setOnFocusChangeListener { _, hasFocus -> binding.confirmInput.isSelected = hasFocus }
        binding.passwordInput.setOnFocusChangeListener { _, hasFocus -> binding.passwordInput.isSelected = hasFocus }
        // The enabled state is applied to the root's parent rather than the root; the cast throws
        // if that parent is not a View.
        viewModel.isLoginEnabled.observe(this) { enabled ->
            ViewStyler.applyEnabled(
                binding.root.parent as View,
                enabled
            )
        }
        // With no current user the safe call yields null, and toString turns it into the string
        // "null", which is what gets sent as userId.
        val bundle = bundleOf("name" to ScreenTitle.LOGIN.value,"platform" to "Android")
        bundle.putString("userId",VeldevioApp.currentUser?.id.toString())
        VeldevioApp.analytics.a(bundle,"Screen")
    }

    /**
     * super.onDestroy runs first and the binding is still read afterwards to detach the watchers;
     * a watcher that is still null is skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        with(binding){
            emailWatcher?.let { emailInput.removeTextChangedListener(it)  }
            phoneWatcher?.let { confirmInput.removeTextChangedListener(it)  }
            codeWatcher?.let { passwordInput.removeTextChangedListener(it)  }
        }
    }

    // ─── Form State ───────────────────────────────────────────────────
    /** The notice shown when the phone tab is picked, with only a dismissing button. */
    fun showWarningDialogSimple() = DialogHelper.showWarningDialogSimple(
        this, localization.phoneNumber, localization.enterPhone, localization.ok, StatusType.Info
    )

    /**
     * Switches the form to e-mail mode: highlights the e-mail tab, empties all three inputs, hides
     * the dial-code and secondary views, then reapplies the field backgrounds.
     */
    fun resetForm() {
        loginType = LoginMethod.EMAIL
        with(binding){
            ViewStyler.setTextColor(labelText5, R.color.blueShades)
            ViewStyler.show(footerDivider)

            titleText.text = localization.email

            ViewStyler.show(emailInput)
            emailInput.setText("")

            ViewStyler.setTextColor(labelText13, 2131100750)
            bottomDivider.setBackgroundColor(UiUtils.colorWithAlpha(2131100750, this@LoginActivity, 100))
            // The divider gets its color first and is then hidden, so it already carries that
            // color when something shows it again.
            ViewStyler.hide(bottomDivider)

            confirmInput.setText("")
            passwordInput.setText("")
            ViewStyler.hide(labelText8)
            ViewStyler.hide(labelText7)
            ViewStyler.hide(labelText6)
            ViewStyler.hide(secondaryActions)
            applyFieldStyles()
        }
    }
    /**
     * The four input areas share one rounded style, while the labels get their own colors and
     * corner values; being called from both onCreate and resetForm, a reset restores these
     * backgrounds.
     */
    private fun applyFieldStyles() {
        with(binding) {
            ViewStyler.setRoundedBackgroundWithDefaults(emailInput, R.color.setColor6, R.color.setColor13, 0, 4)
            ViewStyler.setRoundedBackgroundWithDefaults(primaryActions, R.color.setColor6, R.color.setColor13, 0, 4)
            ViewStyler.setRoundedBackgroundWithDefaults(confirmInput, R.color.setColor6, R.color.setColor13, 0, 4)
            ViewStyler.setRoundedBackgroundWithDefaults(passwordInput, R.color.setColor6, R.color.setColor13, 0, 4)
            ViewStyler.setRoundedBackground(labelText6, R.color.bgArabian, R.color.bgArabian,10)
            ViewStyler.setRoundedBackground(labelText8, R.color.bgArabian, R.color.bgArabian,10)
            ViewStyler.setRoundedBackground(labelText11, R.color.blueShades, R.color.blueShades,13)
            ViewStyler.setRoundedBackground(labelText10, R.color.bgArabicWhite, R.color.blueShade,13)
            ViewStyler.setRoundedBackground(labelText2, R.color.bgArabicWhite, R.color.blueShade,13)
            ViewStyler.setRoundedBackground(labelText7, R.color.bgArabian,R.color.bgArabian,10)
        }
    }

    /**
     * The two modes the form can be in; only EMAIL is assigned in this file.
     */
    enum class LoginMethod {
        EMAIL, PHONE
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
