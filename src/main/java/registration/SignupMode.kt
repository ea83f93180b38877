package registration

/**
 * Whether the sign-up form registers by email address or by phone number.
 */
enum class SignupMode {
    EMAIL,
    PHONE,
}
