/*
 * Submits a survey answer. A 201 reply shows a success toast and then reloads the profile, and
 * failures go to the shared HTTP error handler.
 */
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
                if (it.statusCode == 201) {
                    val msg = ToastMsg(message = it.message, type = ToastType.Success)
                    toastEvent.value = msg
                    // The reload runs in its own coroutine, so submitSurvey returns without
                    // waiting for it.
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
