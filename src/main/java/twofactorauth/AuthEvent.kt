package twofactorauth

/**
 * An event of the two-factor setup screen: continue, dismiss, retry or captcha required.
 */
abstract class AuthEvent
