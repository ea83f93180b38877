/*
 * Lets the user enter and submit an anti-phishing code and shows the outcome. Submitting goes
 * through AntiPhishingCodeAction, while the view model's status, error, validation, locale and
 * user streams are each handed to one AntiPhishingUiHandler kind. The isValid stream stores the
 * outcome and the field's current text through PrefsHelper and, on success, stamps a last-updated
 * time in UTC. A text watcher marks the field as changed on every edit and is detached in
 * onDestroy.
 */
package app.veldevio.exchange.ui.security_settings.anti_phishing

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.viewModels
import antiphishing.AntiPhishingViewModel
import antiphishing.AntiPhishingCodeAction
import antiphishing.AntiPhishingUiHandler
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivityAntiPhishingBinding
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.security_settings.SecuritySettingsActivity
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import logging.Logger2
import app.kyc.KycTextWatcher
import app.support.UiUtils
import app.support.finishWithAnimation
import app.veldevio.exchange.ui.security_settings.IntentHelper
import app.veldevio.exchange.ui.security_settings.PrefsHelper
import app.support.addTextWatcher
import app.support.setOnClickAction
import app.support.setRoundedBackground

/**
 * Edits the anti-phishing code. x4Step acts as the submit control.
 */
@AndroidEntryPoint
class AntiPhishingActivity :
    BaseActivity<ActivityAntiPhishingBinding>(ActivityAntiPhishingBinding::inflate) {
    /** The loading overlay the helpers show while a request runs. */
    @JvmField val onBackCallback: Lazy<android.widget.FrameLayout> = lazy { android.widget.FrameLayout(this) }
    /** The user's stored anti-phishing code, as last loaded. */
    @JvmField var pendingText: String = ""

    /** Set once Hilt's injection has run for this screen (countrylist.ActivityInjectorListener reads and sets it). */
    @JvmField var hasInjected = false

    companion object {
        /** The class's stability marker (the compiler's $stable, 0: stable) that Java callers read. */
        @JvmField val defaultMode = 0
    }

    val viewModel: AntiPhishingViewModel by viewModels()

    /**
     * Set to true by the text watcher on any edit. Nothing in this class sets it back to false.
     */
    @JvmField
    var hasChanged = false

    @JvmField

    var localization = VeldevioLocalization()

    /**
     * Kept so onDestroy can remove the same watcher instance that addTextWatcher attached.
     */
    private var textWatcher: KycTextWatcher? = null

    private val inputMethodManager by lazy { getSystemService(InputMethodManager::class.java) }

    var antiPhishingCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        textWatcher = binding.txtCode.addTextWatcher {

            hasChanged = true
            Unit
        }

        binding.txtCode.setRoundedBackground(
            R.color.input_background,
            R.color.input_border,
            20
        )

        // isSelected tracks focus, so the field is in the selected state only while it has focus.
        binding.txtCode.setOnFocusChangeListener { _, hasFocus ->

            binding.txtCode.isSelected = hasFocus

        }

        binding.x4Step.setRoundedBackground(
            R.color.card_background,
            R.color.card_background,
            13
        )

        binding.x3Step.setRoundedBackground(
            R.color.color_icon_orange,
            R.color.color_icon_orange,
            10
        )

        binding.userImg.setOnClickAction {

            finishWithAnimation()


        }

        // The submit view validates the code (an invalid or empty one shows its message) and then
        // sends a changed code (AntiPhishingCodeAction 1, then 0).
        binding.x4Step.setOnClickAction { AntiPhishingCodeAction(this, binding, 1).invoke() }

        // Loading, messages, the checks' icons, the texts and the user's code go to
        // AntiPhishingUiHandler's kinds.
        viewModel.status.observe(this) { AntiPhishingUiHandler(this, 1).invoke(it) }

        try {

            // A true value goes to the server error screen, and a false value only hides loading.
            // A failure while observing is logged, and onCreate carries on.
            viewModel.sessionStore.stateError.observe(this) {

                if (it) {

                    IntentHelper.goToServerError(this)

                } else {

                    UiUtils.hideLoading()

                }

            }

        } catch (e: IllegalStateException) {
            Logger2.tree.error()
        } catch (e: Throwable) {
            UiUtils.unwrapHttpException(e)
            Logger2.tree.tag("withTry")
            Logger2.tree.error()
        }

        // Both preferences are written on every emission, valid or not. The flag receives the
        // emitted value, and the code receives the Base64 of whatever the field holds now, not a
        // copy taken at submit time.
        viewModel.isValid.observe(this) {

            PrefsHelper.saveAntiPhishingCodeHasSet(it)
            PrefsHelper.saveAntiPhishingCode(DataTransformer.base64Encode(binding.txtCode.text.toString()))

            if (it) {

                val currentDate = Date()

                // English month names keep the label the same on any device locale, and the UTC
                // zone matches the " UTC" suffix added below. The pattern gives a two-digit day, a
                // short month name and 24-hour time such as 14:07:09.
                val utcFormatter = SimpleDateFormat("dd MMM HH:mm:ss", Locale.ENGLISH)
                utcFormatter.timeZone = TimeZone.getTimeZone("UTC") // Set to UTC
                val formattedDate = utcFormatter.format(currentDate)

                binding.txtCode.hideLoading()

                val lastUpdated = localization.lastUpdate + " $formattedDate UTC"

                // This sets the localized "updated" text.
                binding.x4Step.text = localization.update
                binding.vInfoText.text = lastUpdated
                // After success, the submit view switches to the input colour with a radius of 10
                // instead of the 13 set in onCreate.
                binding.x4Step.setRoundedBackground(
                    R.color.input_background,
                    R.color.input_background,
                    10
                )

            } else {

                // A false result only ends the field's loading state. The texts and the submit
                // view's styling stay as they were.
                binding.txtCode.hideLoading()

            }

        }

        viewModel.errorMessage.observe(this) { AntiPhishingUiHandler(this, 2).invoke(it) }

        // Any session change, whatever its value, dismisses the global loading indicator.
        viewModel.sessionStore.stateChanges.observe(this) {

            UiUtils.hideLoading()

        }

        viewModel.validationResults.observe(this) { AntiPhishingUiHandler(this, 0).invoke(it) }

        // Null locale or user values are dropped before they reach the handler.
        viewModel.sessionStore.localeState.observe(this) { if (it != null) AntiPhishingUiHandler(this, 4).invoke(it) }

        viewModel.sessionStore.userLive.observe(this) { if (it != null) AntiPhishingUiHandler(this, 5).invoke(it) }

    }

    override fun onDestroy() {
        super.onDestroy()

        // Removing the watcher means the field no longer holds the lambda, which captures this
        // activity.
        binding.txtCode.removeTextChangedListener(textWatcher)

    }

}
