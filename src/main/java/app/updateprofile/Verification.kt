package app.updateprofile

/**
 * Contact details used for verification.
 */
data class Verification(
    @JvmField val email: String,
    @JvmField val countryCode: String,
    @JvmField val phone: String
)
