package app.survey

import app.veldevio.exchange.ui.user_survey.SurveyFormListType
import com.google.gson.Gson

internal suspend fun SurveyViewModel.fetchSurveys() {

    val result = repository.surveys()
    when {
        result.isSuccess -> {
            result.getOrNull()?.let {
                if (it.statusCode == 200) {
                    if (it.data.isJsonArray) {
                        val jsonText = it.data.asJsonArray.toString()
                        // A Type carries the list's element type, which a class literal would lose
                        // to erasure.
                        val listType = SurveyFormListType().type
                        // Only status 200 with an array payload replaces the loaded list. Anything
                        // else leaves it unchanged.
                        this.loadingState.value = Gson().fromJson(jsonText, listType)
                    }
                }
            }
        }
        result.isFailure -> postHttpError(result)
        else -> throw NoWhenBranchMatchedException()
    }
}
