package crypto;

import app.dispatch.KeyGenSpecs;

public abstract class CryptoConfig {

    public static final int DEFAULT_MODE;

    // Static initializer
    static {
        DEFAULT_MODE = 0;
        // Runs once, on first use of this class, so key-generation settings are configured before
        // any member of it is read.
        KeyGenSpecs.configure(
                KeyGenSpecs.newBuilder()
                        .setBlockModes("GCM")            // Use GCM mode for authenticated encryption
                        .setEncryptionPaddings("NoPadding")) // No padding needed with GCM
                .build(); // The built spec is not kept
    }
}
