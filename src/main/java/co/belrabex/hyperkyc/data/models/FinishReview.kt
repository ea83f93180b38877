/*
 * An immutable record of a transaction's ids, status, app id and string detail maps.
 */
package co.belrabex.hyperkyc.data.models

data class FinishReview(
    val transactionId: String,
    val requestIds: List<String>,
    val status: String,
    val appId: String,
    val userDetails: Map<String, String>,
    val debugInfo: Map<String, String>
)
