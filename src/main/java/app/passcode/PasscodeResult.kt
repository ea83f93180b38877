package app.passcode

/**
 * The outcome of passcode creation: completed, or biometrics to be set up first.
 */
abstract class PasscodeResult
