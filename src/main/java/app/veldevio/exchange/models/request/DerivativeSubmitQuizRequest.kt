/*
 * Gson body serializing a list of Answers under the JSON key answers.
 */
package app.veldevio.exchange.models.request

import com.google.gson.annotations.SerializedName

data class DerivativeSubmitQuizRequest(
    @SerializedName("answers")
    val answers: List<Answers>
)
