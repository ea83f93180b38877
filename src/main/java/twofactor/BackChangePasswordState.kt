/*
 * Password-change outcome that carries either a success message or error text, with the other left
 * empty.
 */
package twofactor

data class BackChangePasswordState(@JvmField val msg: String, @JvmField val error: String) : TwoFactorResult {
    override fun toString(): String = "BackChangePassword(msg=$msg, error=$error)"
}
