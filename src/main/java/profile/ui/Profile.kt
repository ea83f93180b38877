/*
 * Holds the profile header's display values. Every field has a default, so Profile() gives empty
 * texts, zero colors and no KYC flag.
 */
package profile.ui

data class Profile(
    var avatarUrl: String = "",
    var levelName: String = "",
    var kycVerified: Boolean = false,
    var kycVerifiedMsg: String = "",
    var status: String = "",
    var colorInt: Int = 0,
    var colorInt2: Int = 0,
    var username: String? = "",
    var uuid: String = "",
    var uuidText: String = "",
    var country: String = "",
    var kycLevel: Int? = null,
    var kycIcon: Boolean = false
)
