/*
 * Sends a survey category with its answers, which default to a new empty list.
 */
package app.veldevio.exchange.models.request

import com.google.gson.annotations.SerializedName

data class SurveyRequest(
    @SerializedName("category")
    var category: String,
    @SerializedName("answers")
    var answers: List<userSurveyRequest>  = mutableListOf()
)
