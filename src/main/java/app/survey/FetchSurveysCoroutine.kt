/*
 * Loads the survey list. A 200 reply whose data is a JSON array is parsed with Gson into the list
 * type and posted to loadingState. Other replies post nothing, and failures go to the shared HTTP
 * error handler.
 */
package app.survey

import app.veldevio.exchange.ui.user_survey.UserSurveyListTypeToken
import com.google.gson.Gson

internal suspend fun SurveyViewModel.fetchSurveys() {

    val result = repository.surveys()
    when {
        result.isSuccess -> {
            result.getOrNull()?.let {
                if (it.statusCode == 200) {
                    if (it.data.isJsonArray) {
                        val jsonText = it.data.asJsonArray.toString()
                        val listType = UserSurveyListTypeToken().type
                        this.loadingState.value = Gson().fromJson<Any>(jsonText, listType)
                    }
                }
            }
        }
        result.isFailure -> SurveyViewModel.postHttpError(this, result)
        else -> throw NoWhenBranchMatchedException()
    }
}
