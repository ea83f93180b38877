/*
 * Lets the user enter an email address or a phone number; the is_email extra decides which input
 * is shown. Text watchers copy each input into the view model and enable continue for any
 * non-empty text. Continue calls updateProfile on the view model. Its LiveData results come back
 * through ProfileUiObserver kinds and set the continue button's enabled state. The two stored
 * watchers are removed again in onDestroy.
 */
package app.veldevio.exchange.ui.update_profile

import app.veldevio.exchange.models.ToastMsg
import profile.navigateTo
import logging.Logger2
import android.os.Bundle
import androidx.activity.viewModels
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityUpdateProfileBinding
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import analytics.AnalyticsTracker
import app.kyc.KycTextWatcher
import app.updateprofile.UpdateProfileViewModel
import app.updateprofile.ProfileUiObserver
import app.updateprofile.ProfileFieldValidator
import app.support.UiUtils
import app.support.ViewStyler
import base.BaseActivity

@AndroidEntryPoint
class UpdateProfileActivity :
    BaseActivity<ActivityUpdateProfileBinding>(
        ActivityUpdateProfileBinding::inflate
    ) {
    /** Set once Hilt's injection has run for this screen (language.ActivityInjector reads and sets it). */
    @JvmField var injected = false

    val viewModel: UpdateProfileViewModel by viewModels()

    @JvmField var localization: VeldevioLocalization = VeldevioLocalization()
    @JvmField var isEmail = true

    /** Whether the entered address may be sent (the view model's submit state); submit waits for it. */
    @JvmField var isInjected = false

    /**
     * Kept so that onDestroy can detach exactly these listeners from their inputs.
     */
    private var primaryFieldWatcher: KycTextWatcher? = null
    private var secondaryFieldWatcher: KycTextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The field's true default is overwritten here, and the extra defaults to false, so a
        // missing extra shows the phone input.
        isEmail = intent.getBooleanExtra("is_email", false)

        if (isEmail){
            ViewStyler.show(binding.emailInput)
            ViewStyler.hide(binding.phoneLayout)
        } else {
            ViewStyler.hide(binding.emailInput)
            ViewStyler.show(binding.phoneLayout)
        }

        // Any non-empty text enables continue, whichever input is visible. Every change copies the
        // text into the view model.
        primaryFieldWatcher =
            UiUtils.addTextWatcher(binding.emailInput) { text ->
                binding.continueButton.isEnabled = text.isNotEmpty()
                viewModel.email = text.toString()
            }

        secondaryFieldWatcher =
            UiUtils.addTextWatcher(binding.phoneInput) { text ->
                binding.continueButton.isEnabled = text.isNotEmpty()
                viewModel.phone = text.toString()
            }

        // The typed email or phone is checked (ProfileFieldValidator), which sets the submit state.
        UiUtils.addTextWatcher(binding.b) { text -> ProfileFieldValidator(this, binding, 0).invoke(text.toString()) }
        UiUtils.addTextWatcher(binding.c) { text -> ProfileFieldValidator(this, binding, 1).invoke(text.toString()) }

        val backAction : (() -> Unit) =  {
            navigateTo<MainActivity>()
        }
        ViewStyler.setOnClickAction(backAction, binding.backButton)

        ViewStyler.setRoundedBackgroundWithDefaults(binding.emailInput)
        ViewStyler.applyLabelStyle(binding.continueButton)

        val closeAction : (() -> Unit) =  {
            onBackPressedDispatcher.onBackPressed()
        }
        ViewStyler.setOnClickAction(closeAction, binding.backButton)

        val continueAction : (() -> Unit) =  {
            viewModel.updateProfile(this@UpdateProfileActivity)
        }
        ViewStyler.setOnClickAction(continueAction, binding.continueButton)

        // The country, the submit state, messages, the verify step (a 415 answer) and the texts go
        // to ProfileUiObserver's kinds; its submit-state kind sets isInjected, which submitting waits for.
        viewModel.countryMediator.observe(this){ if (it != null) ProfileUiObserver(this, 1).invoke(it) }

        // A null value counts as false, both for the button and for the observer kind.
        viewModel.submitEnabled.observe(this){valid ->
            binding.continueButton.isEnabled = valid == true
            ProfileUiObserver(this, 0).invoke(valid == true)
        }

        viewModel.toastEventPublic.observe(this) { ProfileUiObserver(this, 3).invoke(it) }

        viewModel.conflictEventPublic.observe(this){ ProfileUiObserver(this, 4).invoke(it) }

        viewModel.countryData.localeState.observe(this){ if (it != null) ProfileUiObserver(this, 2).invoke(it) }

        // The observer ignores every value; the call only registers this activity as an observer.
        // An IllegalStateException is only counted, while any other failure is also logged.
        try {
            viewModel.countryData.state.observe(this){}
        } catch (e: IllegalStateException) {
            AnalyticsTracker.onTryFailed()
        } catch (e: Throwable) {
            UiUtils.logException(e)
            Logger2.tag("withTry")
            AnalyticsTracker.onTryFailed()
        }
    }

    /**
     * Runs after super.onDestroy. The binding is still read here to detach the watchers saved in
     * onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.emailInput.removeTextChangedListener(primaryFieldWatcher)
        binding.phoneInput.removeTextChangedListener(secondaryFieldWatcher)
    }

    companion object {
        /** The flag value the screen's handlers read. */
        const val DEFAULT_STATE = 0
    }
}
