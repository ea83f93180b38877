/*
 * Lets the user enter a new email address or phone number, showing only one of the two inputs
 * according to the boolean intent extra "is_email". Text watchers on both inputs enable the verify
 * button and pass each change to InputErrorShower. The verify tap goes to VerifyClickHandler.
 * Results from profileViewModel (messages, the pending verification, countries) and the session's
 * localization from viewModel reach the screen through EmailPhoneObserver, whose second argument
 * picks the case. The watchers are kept in fields so onDestroy can detach them.
 */
package app.veldevio.exchange.ui.security_settings.email_phone_verification

import android.os.Bundle
import androidx.activity.viewModels
import app.veldevio.exchange.databinding.ActivityEmailPhoneVerificationBinding
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import app.kyc.KycTextWatcher as TextChangeWatcher
import util.Extensions
import app.support.ViewStyler as ViewExtensions
import verification.EmailPhoneVerificationViewModel
import emailphone.EmailPhoneObserver
import emailphone.InputErrorShower
import emailphone.VerifyClickHandler

@AndroidEntryPoint
class EmailPhoneVerificationActivity :
    BaseActivity<ActivityEmailPhoneVerificationBinding>(ActivityEmailPhoneVerificationBinding::inflate) {

    private val viewModel: EmailPhoneVerificationViewModel by viewModels()

    /**
     * These references are kept so onDestroy can remove the exact listener instances that onCreate
     * attached; they are null until onCreate runs.
     */
    var emailWatcher: TextChangeWatcher? = null
    var phoneWatcher: TextChangeWatcher? = null
    @JvmField
    var localization = VeldevioLocalization()
    @JvmField
    var isEmail = true

    /** The profile update view model (new email or phone) that the screen's helpers drive. */
    val profileViewModel: emailphone.EmailPhoneViewModel by viewModels()

    companion object {
        /** The request value the helpers read before each action (there is only this one). */
        const val REQUEST_NONE = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = this.binding
        setContentView(binding.root)

        // A missing extra yields false, so the phone layout is the default; the two layouts are
        // toggled once here and not again in this class.
        isEmail = intent.getBooleanExtra("is_email", false)
        Logger.tag("isEmail").d(isEmail.toString())
        if (isEmail) {
            ViewExtensions.show(binding.emailLayout)
            ViewExtensions.hide(binding.phoneLayout)
        } else {
            ViewExtensions.hide(binding.emailLayout)
            ViewExtensions.show(binding.phoneLayout)
        }
        // Both watchers are installed whatever the mode, and each sets the button from its own
        // input only: with text in the phone field, clearing the email field still disables
        // verify.
        emailWatcher = Extensions.addTextWatcher(binding.emailInput) {
            binding.verifyButton.isEnabled = it.isNotEmpty()
            InputErrorShower(binding, 0).invoke(it)
        }
        phoneWatcher = Extensions.addTextWatcher(binding.phoneInput) {
            binding.verifyButton.isEnabled = it.isNotEmpty()
            InputErrorShower(binding, 1).invoke(it)
        }

        ViewExtensions.setOnSafeClickListener({ finish() }, binding.backButton)

        ViewExtensions.setRoundedBackground(binding.emailInput, 2131099690, 2131099878, 16)
        ViewExtensions.setRoundedBackground(binding.codeInput, 2131099690, 2131099878, 16)
        ViewExtensions.setRoundedBackground(binding.phoneInput, 2131099690, 2131099878, 16)
        ViewExtensions.setRoundedBackground(binding.verifyButton, 2131100556, 2131100556, 50)

        ViewExtensions.setOnSafeClickListener({ onBackPressedDispatcher.onBackPressed() }, binding.backButton)
        // The typed email or number (of the mode read from the intent) is checked and sent as the profile update.
        ViewExtensions.setOnSafeClickListener({ VerifyClickHandler(this, binding, 0).invoke() }, binding.verifyButton)

        // region subscribe
        // The update's messages, its verify step (the server's 415), and the detected country's dial code.
        profileViewModel.toastMessageLive.observe(this) { EmailPhoneObserver(this, 0).invoke(it) }
        profileViewModel.pendingVerificationLive.observe(this) { EmailPhoneObserver(this, 1).invoke(it) }
        profileViewModel.countries.observe(this) { EmailPhoneObserver(this, 2).invoke(it) }

        // A failure while subscribing to the session's localization is logged and swallowed, so
        // onCreate returns normally; an IllegalStateException gets one log call, any other
        // Throwable gets two.
        try {
            viewModel.sessionStore.localization.observe(this) { EmailPhoneObserver(this, 3).invoke(it) }
        } catch (e: IllegalStateException) {
            Logger.e(e)
        } catch (e: Throwable) {
            Extensions.logException(e)
            Logger.tag("withTry").e(e)
        }
        //endregion
    }

    override fun onDestroy() {
        super.onDestroy()

        val binding = this.binding
        // Detaches the watchers added in onCreate, using the references held in emailWatcher and
        // phoneWatcher.
        binding.emailInput.removeTextChangedListener(emailWatcher)
        binding.phoneInput.removeTextChangedListener(phoneWatcher)
    }
}
