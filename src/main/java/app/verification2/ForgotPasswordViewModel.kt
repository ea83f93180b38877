package app.verification2

/** The state of a profile verification request that finished: ProfileVerificationObserver id 5 ends the loading state on it. */
object ForgotPasswordViewModel
