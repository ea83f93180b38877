package app.verification

/**
 * The token and identity returned by a successful forgot-password verification.
 */
data class Reset(val token: String, val email: String, val phone: String)
    : VerifyState()
