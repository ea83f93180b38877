/*
 * Pairs a question id with its list of string responses; neither field has a default.
 */
package app.veldevio.exchange.models.request

import com.google.gson.annotations.SerializedName

data class Answers(
    @SerializedName("questionId")
    val questionId: Int,
    @SerializedName("response")
    val response: List<String>
)
