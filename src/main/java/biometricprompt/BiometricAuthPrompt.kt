package biometricprompt

import androidx.biometric.BiometricPrompt

/**
 * A biometric prompt built for one screen: shows the system prompt with or without a crypto object
 * (a cipher the screen encrypts or decrypts the stored server token with).
 */
class BiometricAuthPrompt(private val prompt: BiometricPrompt) {

    fun authenticate(info: BiometricPrompt.PromptInfo, crypto: BiometricPrompt.CryptoObject?) {
        if (crypto == null) prompt.authenticate(info) else prompt.authenticate(info, crypto)
    }

    fun authenticateWithCrypto(info: BiometricPrompt.PromptInfo, crypto: BiometricPrompt.CryptoObject?) =
        authenticate(info, crypto)

    fun authenticateWithCipher(info: BiometricPrompt.PromptInfo, crypto: BiometricPrompt.CryptoObject?) =
        authenticate(info, crypto)

    fun authenticateWithoutCrypto(info: BiometricPrompt.PromptInfo, crypto: BiometricPrompt.CryptoObject?) =
        authenticate(info, crypto)
}
