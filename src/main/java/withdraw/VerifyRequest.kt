/*
 * A withdrawal state asking for verification of one request id. Two instances are equal exactly
 * when their ids match, and they print as Verify(requestId=...).
 */
package withdraw

class VerifyRequest(@JvmField val requestId: String) : WithdrawState() {
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is VerifyRequest -> false
            else -> requestId == other.requestId
        }
    }

    override fun hashCode(): Int {
        return requestId.hashCode()
    }

    override fun toString(): String {
        return "Verify(requestId=$requestId)"
    }
}
