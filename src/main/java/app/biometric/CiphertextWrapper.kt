/*
 * Pairs encrypted bytes with their initialization vector; toString prints both arrays' contents,
 * not references.
 */
package app.biometric

data class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray) {
    override fun toString(): String {
        return "CiphertextWrapper(ciphertext=${ciphertext.contentToString()}, initializationVector=${initializationVector.contentToString()})"
    }
}
