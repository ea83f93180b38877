package co.belrabex.hyperkyc.data.network

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The body of a capture API's answer: its status, the request's metadata and the result, whose
 * details hold one entry per document or face found.
 */
@Keep
data class BaseResponse<T : Serializable>(
    val status: String? = null,
    val statusCode: String? = null,
    val error: String? = null,
    val metadata: Metadata? = null,
    val result: Result<T>? = null,
) : Serializable {

    @Keep
    data class Metadata(val requestId: String? = null) : Serializable

    @Keep
    data class Result<T : Serializable>(
        val details: List<T>? = null,
        val summary: Summary? = null,
    ) : Serializable

    @Keep
    data class Summary(val action: String? = null) : Serializable

    /** The action the server decided on (e.g. "pass", "manualReview"), if any. */
    fun action(): String? = result?.summary?.action

    /** Success when the server decided on an action, or its status code is an allowed one. */
    fun isSuccess(allowedStatusCodes: List<Int>): Boolean =
        action() != null || statusCode?.toIntOrNull() in allowedStatusCodes

    /** The server's error text, or null when it gave none. */
    fun errorMessage(): String? = error?.takeIf { it.isNotBlank() }
}
