package login

/**
 * A step of the login and sign-up flows, posted by the view models and read by the screens'
 * observers: verification, two-factor, passcode, the progress overlay, or the captcha for a 419.
 */
interface LoginState
