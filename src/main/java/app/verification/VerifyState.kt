package app.verification

/**
 * The outcome of the forgot-password code check, posted to the verification screen.
 */
abstract class VerifyState
