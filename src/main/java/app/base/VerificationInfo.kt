/*
 * Holds an email and phone pair as an AuthEvent with value equality over both fields.
 */
package app.base

import util.JsonUtils

class VerificationInfo(val email: String, val phone: String) : AuthEvent() {
    /**
     * Hash is combined as 31 times the email hash plus the phone hash, in step with equals.
     */
    override fun hashCode() = 31 * email.hashCode() + phone.hashCode()
    override fun toString(): String = JsonUtils.appendField(StringBuilder("Verification(")
        .append("email=").append(email)
        .append(", phone="), phone, ")")

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is VerificationInfo) return false
        if(email != other.email) return false
        if(phone != other.phone) return false
        return true
    }
}
