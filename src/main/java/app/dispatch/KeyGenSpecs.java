package app.dispatch;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

/**
 * Key-generation settings of the app's keystore master key (the AES-256 key that encrypted
 * preferences use): newBuilder starts the spec for the master key alias, for encrypting and
 * decrypting, and configure sets its 256-bit size.
 */
public final class KeyGenSpecs {
    public static final String MASTER_KEY_ALIAS = "_androidx_security_master_key_";
    public static final int KEY_SIZE = 256;

    private KeyGenSpecs() {
    }

    public static KeyGenParameterSpec.Builder newBuilder() {
        return new KeyGenParameterSpec.Builder(MASTER_KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }

    public static KeyGenParameterSpec.Builder configure(KeyGenParameterSpec.Builder builder) {
        return builder.setKeySize(KEY_SIZE);
    }
}
