/*
 * Gson body for one question id; the answer property serializes under the key answers, and its
 * entries may be null.
 */
package app.veldevio.exchange.models.request

import com.google.gson.annotations.SerializedName

data class DerivativeQuizValidate(
    @SerializedName("questionId")
    val questionId: Int,
    @SerializedName("answers")
    var answer: List<String?>
)
