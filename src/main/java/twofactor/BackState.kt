/*
 * Two-factor result holding one text: "Success" or an error message, which may be empty.
 */
package twofactor

data class BackState(@JvmField val code: String) : TwoFactorResult {
    override fun toString(): String = "Back(code=$code)"
}
