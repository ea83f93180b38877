/*
 * Singleton PasscodeResult that PasscodeCallback answers by opening MainActivity and finishing
 * this task.
 */
package app.passcode;

public final class PasscodeCompleted extends PasscodeResult {
    public static final PasscodeCompleted INSTANCE = new PasscodeCompleted();
}
