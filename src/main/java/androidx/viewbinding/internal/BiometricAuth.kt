package androidx.viewbinding.internal

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.biometric.BiometricAuthCallback
import app.biometric.BiometricResult
import app.veldevio.exchange.models.VeldevioLocalization
import biometricprompt.BiometricAuthPrompt

/**
 * Builds the app's biometric prompts: every outcome goes to the screen's callback as a
 * [BiometricResult], on the main thread.
 */
object BiometricAuth {

    @JvmStatic
    fun createPrompt(activity: FragmentActivity, callback: (BiometricResult) -> Unit): BiometricAuthPrompt =
        BiometricAuthPrompt(
            BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), BiometricAuthCallback(callback))
        )

    /** The prompt's texts are the app's own default texts; strong or weak biometrics, with a cancel button. */
    @JvmStatic
    fun createPromptInfo(activity: FragmentActivity): BiometricPrompt.PromptInfo {
        val localization = VeldevioLocalization()
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(localization.enableBiometric)
            .setSubtitle(localization.enableBiometricAuthentication)
            .setNegativeButtonText(localization.cancel)
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.BIOMETRIC_WEAK)
            .setConfirmationRequired(false)
            .build()
    }

    @JvmStatic
    fun buildPromptInfo(activity: FragmentActivity): BiometricPrompt.PromptInfo = createPromptInfo(activity)
}
