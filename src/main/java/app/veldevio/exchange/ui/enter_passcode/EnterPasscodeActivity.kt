/*
 * Asks the user for a four-digit passcode and can unlock with biometrics instead. onCreate runs
 * injection, sets up the pin view and focuses its first field with the keyboard shown. It also
 * wires click handlers and observes navigation, locale, error, attempt, biometric-enabled and
 * toast LiveData from the PasscodeViewModel. attemptBiometricUnlock chooses between a plain prompt
 * and a prompt bound to an AES/GCM decrypt cipher rebuilt from a wrapper saved in shared
 * preferences. handleBiometricResult marks the passcode as verified on success, or shows an error
 * dialog for two specific error codes.
 */
package app.veldevio.exchange.ui.enter_passcode

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.veldevio.exchange.databinding.ActivityEnterPasscodeBinding
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.utils.FourDigitPinView
import androidx.viewbinding.internal.BiometricAuth
import capture.DocumentCaptureActivity
import app.biometric.AuthError
import app.biometric.AuthSuccess
import app.biometric.BiometricResult
import app.biometric.CiphertextWrapper
import app.biometric.AuthFail
import com.google.crypto.tink.shaded.protobuf.V_2
import dagger.hilt.internal.GeneratedComponentManager
import crypto.CipherHelper
import app.ui.passcode.EnterPasscodeActions
import app.ui.passcode.EnterPasscodeBindingInflater
import app.ui.passcode.EnterPasscodeViewModelSource
import app.ui.passcode.PasscodeObserver
import app.ui.passcode.PasscodeVerified
import app.ui.passcode.PasscodeViewModel
import nointernet.ActivityInitializer
import nointernet.ClickHandler
import holders.ValueHolder
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import countrylist.ActivityInjectorListener
import logging.Logger2
import d9.ActivityComponentManager
import app.ui.convert.FunctionObserver
import app.passcode.PasscodeCallbackAdapter
import callbacks.UiActionRunner
import app.support.DialogHelper as DialogUtils

import app.support.DialogHelper
import app.support.HiltViewModelFactories
import app.support.UiUtils
import app.support.ViewStyler
import app.referral.summary.SwitchCallback
import analytics.AnalyticsTracker
import ui.DialogType

class EnterPasscodeActivity : DocumentCaptureActivity(EnterPasscodeBindingInflater),
    GeneratedComponentManager<Any> {
    @JvmField
    var componentHolder: AnalyticsTracker? = null
    /**
     * Volatile for the unlocked first read in getComponentManager.
     */
    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null
    @JvmField
    var pinVerified = false
    @JvmField
    val lock = Any()
    @JvmField
    var injected = false

    /**
     * Both this and viewModel read the one holder, so every observer and the companion handler see
     * the same instance.
     */
    val passcodeViewModel: PasscodeViewModel
        get() {
            return viewModelDelegate.value as PasscodeViewModel
        }

    /** The same view model, under the name the input callbacks use. */
    val viewModel: PasscodeViewModel get() = passcodeViewModel

    // Runs the base onCreate and passes the creation extras on when the application provides components
    fun inject(bundle: Bundle?) {
        super.onCreate(bundle)
        val applicationProvider = application
        if (applicationProvider is GeneratedComponentManager<*>) {
            componentHolder = getComponentManager().getTracker()
            // The !! throws if getTracker returned null. Extras are attached only when the tracker
            // asks for them, and onDestroy clears them.
            if (componentHolder!!.needsExtras()) {
                componentHolder!!.extras = defaultViewModelCreationExtras
            }
        }
    }

    // Creates the component manager once, guarded by double-checked locking
    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            return HiltViewModelFactories.createFactory(
                this,
                super.defaultViewModelProviderFactory
            )
        }

    init {
        // Registered during construction so the listener fires when the context becomes available,
        // ahead of onCreate.
        addOnContextAvailableListener(ActivityInjectorListener(this, 15))
    }

    @JvmField
    val viewModelDelegate = ValueHolder(
        PasscodeViewModel::class,
        EnterPasscodeViewModelSource(this, 1),
        EnterPasscodeViewModelSource(this, 0),
        EnterPasscodeViewModelSource(this, 2)
    )
    @JvmField
    var localization: VeldevioLocalization = VeldevioLocalization()
    @JvmField
    val cipherHelper = CipherHelper()

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // inject has to come first, since it is where super.onCreate runs.
        inject(savedInstanceState)
        val binding = binding as ActivityEnterPasscodeBinding
        setContentView(binding.root)

        // One SwitchCallback instance serves as the pin-entered listener; pin changes go to a
        // separate UiActionRunner.
        val callback = SwitchCallback(15, this, binding)

        val fourDigitPinView: FourDigitPinView = binding.pinView
        fourDigitPinView.setOnPinEnteredListener(callback)
        fourDigitPinView.setOnPinChangedListener(UiActionRunner(binding, 11))
        // The focused digit is highlighted and followed (Delete steps back from it); a wrong passcode's red resets on the next focus.
        fourDigitPinView.setOnPinFocusListener {}
        // Starts input at the first of the four digits, matching the field that gets focus below.
        fourDigitPinView.currentIndex = 0

        // The cast throws if index 0 of pinFields holds something other than an EditText.
        val edit: EditText = fourDigitPinView.pinFields.get(0) as EditText
        ViewStyler.setRoundedBackground(edit, 2131099690, 2131100556, 20)
        // The keyboard is requested for the first field and focus is set right after, so typing
        // starts at digit one.
        UiUtils.showKeyboard(edit)
        edit.requestFocus()

        passcodeViewModel.mutableNavigation.observe(this, FunctionObserver(28,
            PasscodeObserver(this, 5)))

        // Only the locale observer is guarded. A failure there is reported, and logged unless it
        // is an IllegalStateException. The click handlers and observers after it are still set.
        try {
            passcodeViewModel.preferences.localeState.observe(this, FunctionObserver(28, PasscodeObserver(this, 0)))
        } catch (e: IllegalStateException) {
            AnalyticsTracker.reportError()
        } catch (e: Throwable) {
            UiUtils.unwrapHttpException(e)
            Logger2.e("withTry")
            AnalyticsTracker.reportError()
        }

        ViewStyler.setOnClickAction(EnterPasscodeActions(this, 4), binding.backImage)
        ViewStyler.setOnClickAction(EnterPasscodeActions(this, 5), binding.buttonText)
        ViewStyler.setOnClickAction(EnterPasscodeActions(this, 6), binding.supportText)
        binding.linkText.setOnClickListener(
            ClickHandler(this, 6)
        )
        passcodeViewModel.mutableError.observe(this, FunctionObserver(28,
            PasscodeObserver(this, 3)))
        passcodeViewModel.attempts.observe(this, FunctionObserver(28,
            PasscodeObserver(this, 1)))
        ViewStyler.setRoundedBackground(binding.supportText, 2131100556, 2131100556, 13)
        ViewStyler.setRoundedBackground(binding.forgotText, 2131099680, 2131100733, 13)
        ViewStyler.setRoundedBackground(binding.passcodeHintText, 2131099684, 2131099684, 10)

        passcodeViewModel.biometricEnabled.observe(this, FunctionObserver(28,
            PasscodeObserver(this, 2)))
        passcodeViewModel.toasts.observe(this, FunctionObserver(28,
            PasscodeObserver(this, 4)))
        checkPermission(EnterPasscodeActions(this, 3))
    }

    // Prompts without a cipher when the first check passes, otherwise decrypts with the stored wrapper's IV
    fun attemptBiometricUnlock() {
        try {
            // In androidx.biometric, canAuthenticate returns 0 (BIOMETRIC_SUCCESS) when usable; 15
            // is BIOMETRIC_STRONG and 255 is BIOMETRIC_WEAK.
            val canBiometricArm2 =
                BiometricManager.from(applicationContext).canAuthenticate(15) == 0
            // Face is tested first: weak-class availability plus the face setting wins, even when
            // the touch setting is also on.
            val canBiometricArm3 =
                BiometricManager.from(applicationContext).canAuthenticate(255) == 0 && passcodeViewModel.repository.isFaceIdEnabled()
            // Example: with the face setting off, a strong sensor available and the touch setting
            // on, the saved wrapper is loaded and a cipher prompt is shown. If either of those
            // checks fails, nothing is shown and the method returns.
            if (!canBiometricArm3) {
                if (canBiometricArm2 && passcodeViewModel.repository.isTouchIdEnabled()) {
                    val applicationContext =
                        applicationContext
                    // Reads the JSON string stored under "ciphertext_wrapper" in the private
                    // "biometric_prefs" file. A missing key gives null.
                    val json = applicationContext.getSharedPreferences("biometric_prefs",
                        Context.MODE_PRIVATE).getString("ciphertext_wrapper", null)
                    // A null wrapper ends the attempt silently, with no prompt and no error.
                    val wrapper = V_2.h(CiphertextWrapper::class.java, json) as CiphertextWrapper?
                    if (wrapper != null) {
                        // The key alias comes from a string resource, so it must name the same key
                        // that encrypted the stored data.
                        val keyName = getString(2132017602)
                        val init = wrapper.initializationVector
                        // GCM with a 128-bit tag and the stored IV. The IV must be the one used at
                        // encryption time, or decryption of the stored ciphertext fails its
                        // authentication check.
                        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                        cipher.init(Cipher.DECRYPT_MODE,
                            CipherHelper.getSecretKey(keyName),
                            GCMParameterSpec(128, init))
                        // The cipher is handed to the prompt inside a CryptoObject, so the
                        // authentication callback receives it after the user authenticates.
                        val promptInfo = BiometricAuth.buildPromptInfo(this)
                        BiometricAuth.createPrompt(this,
                            PasscodeCallbackAdapter(
                                1,
                                this,
                                EnterPasscodeActivity::class.java,
                                "decryptServerTokenFromStorage",
                                "decryptServerTokenFromStorage(Lapp/veldevio/exchange/biometric/BiometricResult;)V",
                                0,
                                7
                            )
                        ).authenticateWithCipher(promptInfo,
                            BiometricPrompt.CryptoObject(cipher))
                    }
                }
                return
            }
            // Face path: authenticate with a null crypto object, so nothing stored is decrypted
            // here.
            val promptInfo = BiometricAuth.buildPromptInfo(this)
            BiometricAuth.createPrompt(this,
                PasscodeCallbackAdapter(
                    1,
                    this,
                    EnterPasscodeActivity::class.java,
                    "decryptServerTokenFromStorage",
                    "decryptServerTokenFromStorage(Lapp/veldevio/exchange/biometric/BiometricResult;)V",
                    0,
                    6
                )
            ).authenticate(promptInfo, null)
        } catch (error: Throwable) {
            // Every failure, including one thrown by cipher.init for a missing key or bad IV,
            // reaches the caller unchanged.
            throw error
        }
    }

    override fun onDestroy() {
        // Base teardown runs first, then the extras attached in inject are dropped.
        super.onDestroy()
        if (componentHolder != null) {
            componentHolder?.extras = null
        }
    }

    companion object {
        /** The class's stability marker (the compiler's $stable, 0: stable) that Java callers read. */
        @JvmField val zeroValue = 0
        const val INITIAL_STATE = 0

        /**
         * JvmStatic lets Java code call this as a plain static method, with the activity passed in
         * explicitly.
         */
        @JvmStatic
        fun handleBiometricResult(activity: EnterPasscodeActivity, result: BiometricResult) {
            when (result) {
                is AuthSuccess -> {
                    val viewModel = activity.passcodeViewModel
                    // Success only sets passcodeState; this method shows no dialog and starts no
                    // navigation itself.
                    viewModel.passcodeState.value = PasscodeVerified
                }

                is AuthError -> {
                    // Only codes 9 and 7 produce a dialog. Code 9 shows the localized biometric
                    // error text; code 7 shows the result's own error string. Any other code, and
                    // AuthFail, leave the screen as it is.
                    if (result.errorCode == 9) {
                        DialogHelper.showTypedErrorDialog(
                            activity,
                            "",
                            activity.localization.biometricErrorMsg,
                            activity.localization.ok,
                            "",
                            DialogType.MessageMT5,
                            { ActivityInitializer(7)() }
                        )
                    } else if (result.errorCode == 7) {
                        DialogHelper.showTypedErrorDialog(
                            activity,
                            "",
                            result.errorString.toString(),
                            activity.localization.ok,
                            "",
                            DialogType.MessageMT5,
                            { ActivityInitializer(7)() }
                        )
                    }
                }
                is AuthFail -> {
                }
            }
        }
    }
}
