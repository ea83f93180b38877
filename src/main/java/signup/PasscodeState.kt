package signup

/**
 * The outcome of the sign-up code check: passcode creation next (with the login response) or a failure.
 */
abstract class PasscodeState
