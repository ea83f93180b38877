/*
 * Turns device biometrics on and off by running a biometric prompt and acting on its result.
 * onResume asks BiometricManager which biometrics the device supports and reveals the matching
 * rows. A row tap sets the wanted states and calls refreshBiometricState, which picks
 * authenticateForDecrypt or authenticateForEncrypt. These build a prompt whose callback,
 * decryptServerTokenFromStorage or encryptAndStoreServerToken, passes the preference key and value
 * to V_2.C, updates the status views and calls refreshBiometricState again. The touch path uses an
 * AES-GCM cipher and keeps the encrypted user id with its IV in the biometric_prefs file, while
 * the face path uses a prompt with no crypto.
 */
package app.veldevio.exchange.ui.security_settings.biometric

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivityBiometricBinding
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import app.biometric.AuthError
import app.biometric.AuthSuccess
import app.biometric.BiometricResult
import app.biometric.CiphertextWrapper
import app.biometric.AuthFail
import androidx.viewbinding.internal.BiometricAuth
import biometricprompt.BiometricAuthPrompt
import biometricscreen.BiometricViewModel
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.Gson
import androidx.biometric.BiometricPrompt
import crypto.CipherHelper
import dagger.hilt.android.AndroidEntryPoint
import ui.DialogType
import androidx.biometric.BiometricManager
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import logging.Logger2
import app.support.DialogHelper
import app.support.UiUtils
import app.support.finishWithAnimation
import app.support.setOnClickAction
import app.support.setRoundedBackground

/**
 * Toggles fingerprint (touch) and face biometrics. touchIdEnabled/faceIdEnabled start as the prefs
 * read in onCreate and are reset on each row tap. refreshBiometricState compares them with current
 * prefs to pick a direction.
 */
@AndroidEntryPoint
class BiometricActivity :
    BaseActivity<ActivityBiometricBinding>(ActivityBiometricBinding::inflate) {
    /** Set once Hilt's injection has run for this screen (countrylist.ActivityInjectorListener reads and sets it). */
    @JvmField var hasInjected = false

    companion object {
        /** The class's stability marker (the compiler's $stable, 0: stable) that Java callers read. */
        @JvmField val defaultMode = 0
    }

    private lateinit var biometricAuthPrompt: BiometricAuthPrompt

    /**
     * Both flags are set only in onResume. canUseFaceId is re-probed only when canUseTouchId is
     * false; otherwise it keeps its earlier value, which is false until the first probe.
     */
    private var canUseTouchId = false
    private var canUseFaceId = false

    /**
     * These are set in onCreate and on each row tap, and are not updated by the auth callbacks.
     */
    private var touchIdEnabled = false
    private var faceIdEnabled = false
    /**
     * The string the touch enrolment encrypts. If it is null, the encrypt-and-store step is
     * skipped.
     */
    private var serverToken: String? = null

    private val viewModel: BiometricViewModel by viewModels()

    private var localization = VeldevioLocalization()

    /**
     * Replaced with a fresh instance before each touch enrolment. Both enrolment and the disable
     * prompt build their key with createKey and the same PIN string resource.
     */
    private var cryptoHelper = CipherHelper()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        touchIdEnabled = viewModel.prefs.isTouchIdEnabled()
        faceIdEnabled = viewModel.prefs.isFaceIdEnabled()
        // The touch enrolment stores the user's id, as the passcode screen's enrolment does.
        serverToken = viewModel.prefs.userId.toString()

        binding.touchIdIcon.setImageResource(
            if (touchIdEnabled) R.drawable.ic_enable
            else R.drawable.ic_disabled
        )

        binding.faceIdIcon.setImageResource(
            if (faceIdEnabled) R.drawable.ic_enable
            else R.drawable.ic_disabled
        )

        // The status colour reflects the preferences stored at creation: success if either
        // biometric is on, error otherwise.
        if (touchIdEnabled || faceIdEnabled) {

            binding.statusLayout.setRoundedBackground(
                R.color.color_hover_success,
                R.color.color_hover_success,
                40
            )

        } else {

            binding.statusLayout.setRoundedBackground(
                R.color.color_hover_error,
                R.color.color_hover_error,
                40
            )

        }

        binding.touchIdButton.setOnClickAction {

            finishWithAnimation()


        }

        // A touch-row tap flips only the touch wish and copies the face wish from the preferences,
        // so refreshBiometricState sees a mismatch on the touch side alone. The face row mirrors
        // this for face.
        binding.touchIdLayout.setOnClickAction {

            touchIdEnabled = !viewModel.prefs.isTouchIdEnabled()
            faceIdEnabled = viewModel.prefs.isFaceIdEnabled()
            refreshBiometricState()

        }

        binding.faceIdLayout.setOnClickAction {

            faceIdEnabled = !viewModel.prefs.isFaceIdEnabled()
            touchIdEnabled = viewModel.prefs.isTouchIdEnabled()
            refreshBiometricState()

        }

        viewModel.biometricState.stateChanges.observe(this) {

            UiUtils.hideLoading()

        }

        // Every result arriving through resultLiveData goes to the disable-path handler.
        viewModel.resultLiveData.observe(this) { result ->

            decryptServerTokenFromStorage(result)

        }

        try {
            // Only true shows an error toast. False is ignored.
            viewModel.biometricState.stateError.observe(this) { hasError ->

                if (hasError) {

                    UiUtils.showToast(
                        binding.root,
                        "" + localization.errorOccurred,
                        ToastType.Error
                    )

                }

            }

        } catch (e: IllegalStateException) {
            Logger2.tree.error()
        } catch (e: Throwable) {
            UiUtils.unwrapHttpException(e)
            Logger2.tree.tag("withTry")
            Logger2.tree.error()
        }

    }

    override fun onResume() {
        super.onResume()

        // Below API 23 (Build.VERSION_CODES.M), neither flag is probed. Both stay false, the rows
        // keep their layout visibility and the description text is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // 15 and 255 are the strong and weak biometric authenticator classes
            canUseTouchId = BiometricManager.from(applicationContext).canAuthenticate(15) == 0


            // canAuthenticate returns 0 (BIOMETRIC_SUCCESS) only when that class is usable. The
            // weak class is checked only as a fallback when no strong biometric is available.
            if (!canUseTouchId) {

                canUseFaceId = BiometricManager.from(applicationContext).canAuthenticate(255) == 0

            }

            // Rows are only ever made visible here, never hidden, so a row shown on an earlier
            // resume stays shown even if a later check fails.
            if (binding.touchIdLayout.visibility != View.VISIBLE && canUseTouchId) {

                binding.touchIdLayout.visibility = View.VISIBLE

            }

            if (binding.faceIdLayout.visibility != View.VISIBLE && canUseFaceId) {

                binding.faceIdLayout.visibility = View.VISIBLE

            }

            if (canUseTouchId || canUseFaceId) {

                binding.descriptionText.text = localization.biometricDesc2

            } else {

                binding.descriptionText.text = localization.biometricNotEnabled

            }

            Logger2.tree.tag("canAuthenticateTouchId")
            canUseTouchId.toString()
            Logger2.tree.info()
            Logger2.tree.tag("canAuthenticateFaceId")
            canUseFaceId.toString()
            Logger2.tree.info()

        }

    }

    /**
     * Handles a prompt result on the disable path. On AuthSuccess, a returned cipher marks the
     * touch prompt, because only the touch branch of authenticateForDecrypt attaches one, so
     * PREFS_TOUCH_ID goes to V_2.C with false. No cipher means the face prompt, so PREFS_FACE_ID
     * goes instead.
     */
    fun decryptServerTokenFromStorage(result: BiometricResult) {

        when (result) {

            is AuthSuccess -> {

                if (result.auth.cryptoObject?.cipher == null) {

                    V_2.C(viewModel.prefs, "PREFS_FACE_ID", false)

                    Logger2.tree.tag("disabled")
                    Logger2.tree.info()

                } else {

                    V_2.C(viewModel.prefs, "PREFS_TOUCH_ID", false)

                    Logger2.tree.tag("disabled")
                    Logger2.tree.info()

                }

                UiUtils.showToast(
                    binding.root,
                    localization.biometricDeactivated,
                    ToastType.Success
                )

                binding.statusText.text = localization.deactivated

                binding.statusLayout.setRoundedBackground(
                    R.color.color_hover_error,
                    R.color.color_hover_error, 40
                )

                // This re-evaluates against the updated prefs. Once they equal the wanted states,
                // no further prompt follows.
                refreshBiometricState()

            }

            is AuthError -> {

                // 9: permanent lockout, 7: temporary lockout
                when (result.errorCode) {

                    9 -> {

                        DialogHelper.showTypedErrorDialog(
                            this,
                            message = "",
                            detailMessage = localization.biometricErrorMsg,
                            actionText = localization.ok,
                            title = "",
                            dialogType = DialogType.MessageMT5,
                            onAction = {})

                    }

                    // This case shows the system's own error string. Error codes other than 9 and
                    // 7 show nothing.
                    7 -> {

                        DialogHelper.showTypedErrorDialog(
                            this,
                            message = "",
                            detailMessage = result.errorString.toString(),
                            actionText = localization.ok,
                            title = "",
                            dialogType = DialogType.MessageMT5,
                            onAction = {})

                    }

                }

            }

            is AuthFail -> {

                // A biometric that is not recognised changes nothing and starts no further prompt.
                return

            }

        }

    }

    /**
     * Handles a prompt result on the enable path. As on the disable path, a returned cipher tells
     * touch apart from face.
     */
    fun encryptAndStoreServerToken(result: BiometricResult) {

        when (result) {

            is AuthSuccess -> {

                if (result.auth.cryptoObject?.cipher == null) {

                    V_2.C(viewModel.prefs, "PREFS_FACE_ID", true)

                    Logger2.tree.tag("enabled")
                    Logger2.tree.info()

                } else {

                    V_2.C(viewModel.prefs, "PREFS_TOUCH_ID", true)

                    Logger2.tree.tag("enabled")
                    Logger2.tree.info()

                    val cryptoObject = result.auth.cryptoObject

                    // Encrypts the UTF-8 bytes of serverToken with the authenticated cipher. If
                    // the cipher or serverToken is null, nothing is stored, but the V_2.C call
                    // above has already run.
                    cryptoObject?.cipher?.let { cipher ->

                        serverToken?.let { token ->

                            val ciphertext = cipher.doFinal(
                                token.toByteArray(
                                    Charset.forName("UTF-8"),
                                ),
                            )

                            // GCM decryption needs the same IV that encryption used, so cipher.iv
                            // is kept next to the ciphertext.
                            val ciphertextWrapper = CiphertextWrapper(ciphertext, cipher.iv)

                            val json = Gson().toJson(ciphertextWrapper)

                            // Stored as JSON under ciphertext_wrapper in biometric_prefs, the file
                            // and key that authenticateForDecrypt reads. apply() writes to disk
                            // asynchronously.
                            applicationContext.getSharedPreferences("biometric_prefs", Context.MODE_PRIVATE)
                                .edit()
                                .putString("ciphertext_wrapper", json)
                                .apply()

                        }

                    }

                }

                UiUtils.showToast(
                    binding.root,
                    localization.biometricSuccess,
                    ToastType.Success
                )

                binding.statusText.text = localization.activated

                binding.statusLayout.setRoundedBackground(
                    R.color.color_hover_success,
                    R.color.color_hover_success, 40
                )

                refreshBiometricState()

            }

            is AuthError -> {

                // 9: permanent lockout, 7: temporary lockout
                when (result.errorCode) {

                    9 -> {

                        DialogHelper.showTypedErrorDialog(
                            this,
                            message = "",
                            detailMessage = localization.biometricErrorMsg,
                            actionText = localization.ok,
                            title = "",
                            dialogType = DialogType.MessageMT5,
                            onAction = {})

                    }

                    7 -> {

                        DialogHelper.showTypedErrorDialog(
                            this,
                            message = "",
                            detailMessage = result.errorString.toString(),
                            actionText = localization.ok,
                            title = "",
                            dialogType = DialogType.MessageMT5,
                            onAction = {})

                    }

                }

            }

            is AuthFail -> {

                return

            }

        }

    }

    /**
     * Disabling is checked before enabling, and touch before face, and only the first mismatch
     * starts a prompt. Example: with touch stored as true and face as false, a touch-row tap sets
     * touchIdEnabled to false and faceIdEnabled to false, so the first branch runs
     * authenticateForDecrypt.
     */
    private fun refreshBiometricState() {

        // Wanted (set by the tap) false but pref true leads to the decrypt path, whose success
        // writes false. Wanted true but pref false leads to the encrypt path, whose success writes
        // true. When both prefs match the wanted states, no prompt is shown.
        if (!touchIdEnabled && viewModel.prefs.isTouchIdEnabled()) {

            authenticateForDecrypt()

        } else if (!faceIdEnabled && viewModel.prefs.isFaceIdEnabled()) {

            authenticateForDecrypt()

        } else if (touchIdEnabled && !viewModel.prefs.isTouchIdEnabled()) {

            authenticateForEncrypt()

        } else if (faceIdEnabled && !viewModel.prefs.isFaceIdEnabled()) {

            authenticateForEncrypt()

        }

    }

    /**
     * Checks the same mismatch as its caller and adds device support. If the face case is wanted
     * but canUseFaceId is false, control falls to the touch check, and when that fails too no
     * prompt appears.
     */
    private fun authenticateForDecrypt() {

        if (canUseFaceId && !faceIdEnabled && viewModel.prefs.isFaceIdEnabled()) {

            val promptInfo = BiometricAuth.createPromptInfo(this@BiometricActivity)

            biometricAuthPrompt = BiometricAuth.createPrompt(this@BiometricActivity, ::decryptServerTokenFromStorage)

            biometricAuthPrompt.authenticateWithoutCrypto(promptInfo, null)

        } else {

            if (canUseTouchId && !touchIdEnabled && viewModel.prefs.isTouchIdEnabled()) {

                // V_2.h receives the wrapper class and the stored string. When it returns null, no
                // prompt is shown and the touch preference is left as it is.
                val savedWrapper: CiphertextWrapper? = V_2.h(
                    CiphertextWrapper::class.java,
                    applicationContext.getSharedPreferences("biometric_prefs", Context.MODE_PRIVATE)
                        .getString("ciphertext_wrapper", null)
                )

                if (savedWrapper != null) {

                    val pin = getString(R.string.biometric_auth_pin)

                    // The decrypting cipher is given the IV saved at enrolment and a 128-bit GCM
                    // tag length. Its key comes from createKey with the same PIN resource the
                    // enrolment used.
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {

                        init(
                            Cipher.DECRYPT_MODE,
                            cryptoHelper.createKey(pin),
                            GCMParameterSpec(128, savedWrapper.initializationVector)
                        )

                    }

                    biometricAuthPrompt = BiometricAuth.createPrompt(this@BiometricActivity, ::decryptServerTokenFromStorage)

                    val promptInfo = BiometricAuth.createPromptInfo(this@BiometricActivity)

                    biometricAuthPrompt.authenticateWithCrypto(promptInfo, BiometricPrompt.CryptoObject(cipher))

                }

            }

        }

    }

    /**
     * Mirrors authenticateForDecrypt for enabling. The face case uses a prompt with no crypto,
     * while the touch case gets a fresh CipherHelper and an encrypting cipher. If the device check
     * fails for the wanted biometric, no prompt is shown.
     */
    private fun authenticateForEncrypt() {

        if (canUseFaceId && faceIdEnabled && !viewModel.prefs.isFaceIdEnabled()) {

            val promptInfo = BiometricAuth.createPromptInfo(this@BiometricActivity)

            biometricAuthPrompt = BiometricAuth.createPrompt(this@BiometricActivity, ::encryptAndStoreServerToken)

            biometricAuthPrompt.authenticateWithoutCrypto(promptInfo, null)

        } else {

            if (canUseTouchId && touchIdEnabled && !viewModel.prefs.isTouchIdEnabled()) {

                val pin = getString(R.string.biometric_auth_pin)

                cryptoHelper = CipherHelper()

                // Initialising for encryption without parameters lets the provider choose the GCM
                // IV, which encryptAndStoreServerToken later reads from cipher.iv.
                val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {

                    init(Cipher.ENCRYPT_MODE, cryptoHelper.createKey(pin))

                }

                val biometricPrompt = BiometricAuth.createPrompt(this@BiometricActivity, ::encryptAndStoreServerToken)

                val promptInfo = BiometricAuth.createPromptInfo(this@BiometricActivity)

                biometricPrompt.authenticateWithCrypto(promptInfo, BiometricPrompt.CryptoObject(cipher))

            }

        }

    }

}
