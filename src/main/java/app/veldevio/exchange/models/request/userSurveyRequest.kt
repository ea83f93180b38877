/*
 * Holds one survey answer: an integer question id and its text response.
 */
package app.veldevio.exchange.models.request

import com.google.gson.annotations.SerializedName

data class userSurveyRequest(
    @SerializedName("questionId")
    var questionId: Int,
    @SerializedName("response")
    var response: String
)
