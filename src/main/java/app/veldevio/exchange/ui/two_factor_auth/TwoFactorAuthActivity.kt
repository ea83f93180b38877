package app.veldevio.exchange.ui.two_factor_auth

import analytics.AnalyticsTracker
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityTwoFactorAuthBinding
import app.veldevio.exchange.databinding.VeldevioProgressBinding
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.captcha.CaptchaActivity
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger2
import ui.ScreenTitle
import app.support.gone
import app.support.hideKeyboard
import app.support.recordException
import app.support.setClickAction
import app.support.setRoundedBackground
import app.support.setTextColorRes
import app.support.show
import twofactorauth.TwoFactorAuthViewModel
import twofactorauth.TwoFactorAuthAction
import twofactorauth.TwoFactorAuthEventHandler
import twofactorauth.CaptchaSubmitAction
import app.veldevio.exchange.models.CaptchaResponse
import app.veldevio.exchange.models.request.Captcha
import app.support.addTextWatcher

/**
 * Screen for turning two-factor auth on or off. Entering a code and several buttons all lead to
 * the captcha screen.
 */
@AndroidEntryPoint
class TwoFactorAuthActivity : BaseActivity<ActivityTwoFactorAuthBinding>(ActivityTwoFactorAuthBinding::inflate) {
    /** The screen's texts, under the name the helpers read them by. */
    val translations: VeldevioLocalization get() = localization
    /** The progress overlay the helpers show while a request runs. */
    fun getProgressBar(): FrameLayout = container
    /** Goes on to the next step (the helpers' name for updateViewVisibility). */
    fun proceed() = updateViewVisibility()
    /** Opens the Geetest captcha (launchCaptcha). */
    fun showGeetestCaptcha() = launchCaptcha()
    /** Asks to confirm turning 2FA off; [onConfirm] runs on OK. */
    fun showConfirmation(onConfirm: () -> Any?) = app.support.DialogHelper.showAlertDialog(this, localization.twoFaDesc, localization.twoFaTitle, localization.confirm, localization.cancel, { onConfirm(); Unit }, {})

    /** Set once Hilt's injection has run for this screen (language.ActivityInjector reads and sets it). */
    @JvmField var injected = false

    val viewModel: TwoFactorAuthViewModel by viewModels()

    var localization: VeldevioLocalization = VeldevioLocalization()

    @JvmField
    var isEnableMode: Boolean = false

    @JvmField
    var isBusy: Boolean? = false

    private val contentFrame: FrameLayout by lazy { findViewById(android.R.id.content) }

    /** The progress overlay shown while a request runs. */
    val container: FrameLayout by lazy { VeldevioProgressBinding.bind(binding.rootLayout).progressContainer }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Defaults to false when the extra is missing.
        isEnableMode = intent.getBooleanExtra("is_enable", false)

        hideKeyboard()

        // The typed code goes to TwoFactorAuthEventHandler's code kind: six digits press the
        // activate (or, with 2FA on, the deactivate) button.
        binding.codeInput.addTextWatcher { TwoFactorAuthEventHandler(this, 0).invoke(it.toString()) }

        binding.codeInput.setOnChangeListener {
            updateViewVisibility()
        }

        binding.inputLayout.setRoundedBackground(R.color.black_white, R.color.gray, 20)
        binding.firstButton.setRoundedBackground(R.color.gray_border, R.color.gray_border, 13)
        binding.secondButton.setRoundedBackground(R.color.gray_border, R.color.gray_border, 13)

        // Seeds the view model with the mode from the intent. The disableResult observer below
        // then writes it back into isEnableMode, so the two agree.
        viewModel.disableResult.value = isEnableMode

        setClickAction({
            finish()
        }, binding.backButton)

        setClickAction({
            launchCaptcha()
        }, binding.inputLayout)

        setClickAction({
            val clipboard = getSystemService(ClipboardManager::class.java)
            // The clip has an empty label and holds whatever keyText shows at tap time.
            clipboard.setPrimaryClip(ClipData.newPlainText("", binding.keyText.text))
        }, binding.keyText)

        setClickAction({
            binding.firstTabLayout.show()
            binding.secondTabLayout.gone()
        }, binding.firstTab)

        setClickAction({
            binding.secondTabLayout.show()
            binding.firstTabLayout.gone()
        }, binding.secondTab)

        setClickAction({
            launchCaptcha()
        }, binding.firstButton)

        setClickAction({
            updateViewVisibility()
        }, binding.secondButton)

        // Enable (TwoFactorAuthAction 2: captcha, then the enable request) and disable (3: confirm, then 4).
        setClickAction(TwoFactorAuthAction(this, 2), binding.activateButton)
        setClickAction(TwoFactorAuthAction(this, 3), binding.deactivateButton)

        // The loaded secret and QR (statusLiveData), the submit state (enableResult), the
        // request events and messages go to TwoFactorAuthEventHandler's kinds.
        viewModel.statusLiveData.observe(this) { TwoFactorAuthEventHandler(this, 4).invoke(it) }

        viewModel.captchaRequiredEvents.observe(this) { TwoFactorAuthEventHandler(this, 5).invoke(it) }

        viewModel.enableResult.observe(this) { TwoFactorAuthEventHandler(this, 3).invoke(it) }

        viewModel.toastEvents.observe(this) { TwoFactorAuthEventHandler(this, 2).invoke(it) }

        // Only registration is guarded. Errors inside the callback escape this block.
        try {
            viewModel.preferences.localeState.observe(this) {
                if (it != null) TwoFactorAuthEventHandler(this, 1).invoke(it)
            }
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackError()
        } catch (e: Throwable) {
            recordException(e)
            Logger2.tag("withTry")
            AnalyticsTracker.trackError()
        }

        viewModel.disableResult.observe(this) { TwoFactorAuthEventHandler(this, 6).invoke(it) }

        // The user's 2FA secret and QR, when 2FA is still off.
        TwoFactorAuthAction(this, 5).invoke()

        setReloadCallback {
            updateViewVisibility()
        }

        val authScreenName = ScreenTitle.TwoFactor.value
        val event = Bundle().apply {
            putString("name", authScreenName)
            putString("platform", "Android")
            // With no current user this records the string "null".
            putString("userId", VeldevioApp.currentUser?.id.toString())
        }
        VeldevioApp.analytics.a(event, "Screen")
    }

    fun launchCaptcha() {
        // The whole content is hidden while the captcha runs. The callback passed to launch shows
        // it again. An empty bundle is passed as extras.
        contentFrame.gone()
        val bundle = Bundle()
        activityLauncher.launch(Intent(this, CaptchaActivity::class.java).putExtras(bundle)) { result ->
            contentFrame.show()
            // A solved captcha sends the enable request (CaptchaSubmitAction) with the typed code.
            val response = result.data?.getParcelableExtra<CaptchaResponse>("captcha")
            if (result.resultCode == RESULT_OK && response != null && !isEnableMode) {
                val c = response.captcha
                CaptchaSubmitAction(this, Captcha(c.captchaOutput, "GEETEST", c.genTime, c.lotNumber, c.captchaOutput, c.passToken), 0).invoke()
            }
        }
    }

    /**
     * Always resets to the first tab and main layout whatever the current state. Every code
     * change, reload, enable result or preference update undoes a tab switch.
     */
    fun updateViewVisibility() {
        binding.mainLayout.show()
        binding.extraLayout.gone()
        binding.firstTab.setTextColorRes(R.color.gray_border)
        binding.firstTabLayout.show()
        binding.secondTab.setTextColorRes(2131100750)
        binding.secondTabLayout.gone()
    }

    companion object {
        /** The flag value the helpers read before each action (there is only this one). */
        const val DEFAULT_FLAG = 0
    }
}
