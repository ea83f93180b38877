package twofactor

/**
 * The outcome of a two-factor step: back with a code or message, passcode verified, or the session expired.
 */
interface TwoFactorResult
