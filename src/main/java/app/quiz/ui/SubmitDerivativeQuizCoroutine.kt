/*
 * Sends the current question's selected answers to the repository for validation and publishes the
 * outcome through the view model's LiveData. finishCallback goes to ErrorState before the call and
 * to SuccessState after it, whether the call succeeds or fails. A 201 response puts its data into
 * pendingResult. Another status posts a ToastMsg on dismissCallback, but only when localization is
 * loaded. An HTTP failure posts one only when its error body carries a non-empty message. Other
 * exceptions post nothing.
 */
package app.quiz.ui

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.request.DerivativeQuizValidate
import ui.GsonHelper
import kyc.verification.ErrorState
import kyc.verification.SuccessState
import retrofit2.HttpException

suspend fun submitDerivativeQuizCoroutine(viewModel: QuizViewModel) {
    val answers = ArrayList<String>()
    val currentQuestion = viewModel.quizQuestions.value
    // Selected answers keep list order. With nothing selected, the request still goes out with an
    // empty list.
    val request: DerivativeQuizValidate? = if (currentQuestion != null) {
        if (currentQuestion.answerList != null) {
            for (i in 0 until currentQuestion.answerList!!.size) {
                if (currentQuestion.answerList!![i].isSelected) {
                    answers.add(currentQuestion.answerList!![i].value)
                }
            }
        }
        val req = DerivativeQuizValidate(currentQuestion.id, answers)
        req
    } else {
        null
    }
    // With no current question nothing is sent, and finishCallback is left untouched.
    if (request == null) return
    // Set just before the request (QuizStateObserver index 0 shows the loading bar for it). Both
    // result branches below replace it with SuccessState.
    viewModel.finishCallback.value = ErrorState.INSTANCE

    val result = viewModel.repository.validateDerivativeQuiz(request)

    if (result.isSuccess) {
        // A successful result holding null still sets SuccessState but posts nothing else.
        val response = result.getOrNull() as BaseResponse<*>?
        viewModel.finishCallback.value = SuccessState.INSTANCE
        if (response != null) {
            if (response.statusCode == 201) {
                viewModel.pendingResult.value = response.data
            } else {
                val localization = viewModel.session.localeState.value
                if (localization != null) {
                    val errorMsg = ToastMsg(localization.somethingWrong)
                    viewModel.dismissCallback.value = errorMsg
                }
            }
        }
    } else {
        viewModel.finishCallback.value = SuccessState.INSTANCE
        val ex = result.exceptionOrNull()
        if (ex is HttpException) {
            val httpResponse = ex.response()
            val errorBody = httpResponse?.errorBody()
            // string() consumes the response body, so it is read once here and the string is
            // reused.
            val errorBodyString = errorBody?.string()
            val base = if (httpResponse != null && errorBody != null && errorBodyString != null) {
                GsonHelper.fromJson(BaseResponse::class.java, errorBodyString) as BaseResponse<*>?
            } else null
            // A body that fails to parse, or has no message, becomes an empty string and posts no
            // toast.
            val errorMessage = base?.message ?: ""
            if (errorMessage.isNullOrEmpty() == false) {
                val msg = ToastMsg(errorMessage)
                viewModel.dismissCallback.value = msg
            }
        }
    }
}
