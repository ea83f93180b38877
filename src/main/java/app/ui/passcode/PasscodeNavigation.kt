package app.ui.passcode

/** Where the passcode screen goes next (posted on PasscodeViewModel.pendingAttempts). */
sealed class PasscodeNavigation

/** The entered passcode, or a biometric unlock, matched: the screen closes with RESULT_OK. */
object PasscodeVerified : PasscodeNavigation()

/** The passcode was reset: the user has to sign in again. */
object LoginRequired : PasscodeNavigation()
