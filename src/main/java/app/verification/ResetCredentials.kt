package app.verification

/**
 * The token and identity returned by a successful forgot-password verification.
 */
data class ResetCredentials(@JvmField val token: String, @JvmField val email: String, @JvmField val phone: String)
    : VerifyState()
