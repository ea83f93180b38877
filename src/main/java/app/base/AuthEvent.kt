package app.base

/**
 * What the forgot-password screen is told of its request: the initial, loading and ready states,
 * or [VerificationInfo] when the code was sent and verification opens.
 */
abstract class AuthEvent
