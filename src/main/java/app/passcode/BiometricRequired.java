/*
 * Singleton PasscodeResult that makes PasscodeCallback offer biometric setup where supported.
 */
package app.passcode;

public final class BiometricRequired extends PasscodeResult {
    public static final BiometricRequired INSTANCE = new BiometricRequired();
}
