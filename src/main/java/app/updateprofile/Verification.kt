package app.updateprofile

/**
 * Contact details used for verification.
 */
data class Verification(
    val email: String,
    val countryCode: String,
    val phone: String
)
