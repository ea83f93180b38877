package app.survey

import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.models.request.SurveyRequest
import kotlinx.coroutines.launch

internal suspend fun SurveyViewModel.submitSurvey(request: SurveyRequest) {

    val result = repository.submit(request)
    when {
        result.isSuccess -> {
            result.getOrNull()?.let {
                // Only 201 counts as success here. Other codes give no toast and no refresh.
                if (it.statusCode == 201) {
                    val msg = ToastMsg(message = it.message, type = ToastType.Success)
                    toastEvent.value = msg
                    // The profile refresh runs in its own coroutine, so this returns without
                    // waiting. The refresh is cancelled only when the ViewModel is cleared.
                    viewModelScope.launch {
                        fetchProfile()
                    }
                }
            }
        }
        result.isFailure -> SurveyViewModel.postHttpError(this, result)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Sends the answers of the survey fetchSurveys loaded (the question list it put in loadingState)
 * as the GENERAL category: each question's id and result, and each answer's action id and result,
 * the way the Next button's submit builds them. Before the list has loaded nothing is sent.
 */
fun SurveyViewModel.submitLoadedSurvey() {
    val questions = loadingState.value as? List<*> ?: return
    val answers = ArrayList<app.veldevio.exchange.models.request.userSurveyRequest>()
    for (question in questions.filterIsInstance<app.veldevio.exchange.models.UserSurvey>()) {
        answers.add(app.veldevio.exchange.models.request.userSurveyRequest(question.id, question.result.toString()))
        question.answerList?.forEach { answer ->
            answer.action?.let { action ->
                answers.add(app.veldevio.exchange.models.request.userSurveyRequest(action.id, action.result.toString()))
            }
        }
    }
    viewModelScope.launch { submitSurvey(SurveyRequest("GENERAL", answers)) }
}
