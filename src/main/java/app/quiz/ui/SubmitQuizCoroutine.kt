/*
 * Builds the quiz submission from the answers marked selected in selectedAnswer, sends it, and
 * signals the outcome through the view model's callbacks. Status 200 sets finishCallback to
 * LoadingState.INSTANCE, and any other status shows the localized somethingWrong text. An
 * HttpException has its error body read and passed to V_2.h with BaseResponse, and a non-empty
 * message is shown. Other failures pass silently. SubmitQuizCoroutine wraps the call for launching
 * in a coroutine scope.
 */
package app.quiz.ui

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.DerivativeQuizResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.request.Answers
import app.veldevio.exchange.models.request.DerivativeSubmitQuizRequest
import com.google.crypto.tink.shaded.protobuf.V_2
import kyc.verification.LoadingState
import retrofit2.HttpException
import kotlinx.coroutines.CoroutineScope

internal suspend fun QuizViewModel.submitQuiz(){
    // If selectedAnswer holds no quiz, or the quiz has no question list, the request carries an
    // empty answer list.
    val answers = ArrayList<Answers>()
    (selectedAnswer.value as DerivativeQuizResponse?)?.
    questionsList?.forEach { question ->
        val das = ArrayList<String>()
        question.answerList?.forEach { answer ->
            if (answer.isSelected)
                das.add(answer.value)
        }
        // Every question is sent, even one with nothing selected. For example, a question whose
        // answer A is selected and B is not yields Answers(id, [A's value]), and one with no
        // selection yields an empty list.
        answers.add(Answers(question.id, das))
    }

    val jsonObject = DerivativeSubmitQuizRequest(answers)
    val response = repository.submitQuiz(jsonObject)
    if (response.isSuccess) {
        response.getOrNull()?.let {
            if (it.statusCode == 200) {
                finishCallback.value = LoadingState.INSTANCE
            }else{
                // No toast is shown when no localization has loaded yet.
                session.localeState.value?.let { localization ->
                    dismissCallback.value = ToastMsg(localization.somethingWrong)
                }

            }
        }
    } else {
        val ex = response.exceptionOrNull()
        if (ex is HttpException) {
            val errorResponse = ex.response()
            val errorBody = errorResponse?.errorBody()
            // Nothing here catches exceptions from reading or parsing the body, so they leave
            // submitQuiz.
            val errorBodyString = errorBody?.string()
            val baseResponse: BaseResponse<*>? =
                if (errorResponse != null) {
                    if (errorBody != null) {
                        if (errorBodyString != null) {
                            V_2.h(BaseResponse::class.java, errorBodyString)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            val error = baseResponse?.message ?: ""
            if (error.isNotEmpty()) {
                dismissCallback.value = ToastMsg(error)
            }
        }

    }
}

/** The coroutine that runs [submitQuiz], as the quiz sheet launches it on the last page. */
class SubmitQuizCoroutine(private val viewModel: QuizViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitQuiz()
    }
}
