/*
 * Fetches the derivative quiz into the view model's selectedAnswer, or reports a failure through
 * dismissCallback as a toast message. A successful call with status 200 and a JSON object payload
 * has that object's text passed to V_2.h with DerivativeQuizResponse, and the result is stored.
 * Any other status or payload shows the server's message. A failed call is handled only when it is
 * an HttpException: its error body is parsed as a BaseResponse for its message, with the raw body
 * text shown when that throws. LoadQuizCoroutine lets a launcher run this in a coroutine scope.
 */
package app.quiz.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.support.UiUtils
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.DerivativeQuizResponse
import app.veldevio.exchange.models.ToastMsg
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.Gson
import com.google.gson.JsonElement
import okhttp3.ResponseBody
import retrofit2.HttpException

internal suspend fun QuizViewModel.loadQuiz(){
    val call = repository.getDerivativeQuiz()
    if (call.isSuccess) {
        call.getOrNull()?.let {
            if (it.statusCode == 200) {
                if ((it.data as JsonElement).isJsonObject) {
                    selectedAnswer.value = V_2.h(DerivativeQuizResponse::class.java,
                        (it.data as JsonElement).asJsonObject.toString())

                } else dismissCallback.value = ToastMsg(it.message)

            } else {
                dismissCallback.value = ToastMsg(it.message)
            }
        }
    } else {
        // Failures that are not an HttpException end here with no message.
        val ex = call.exceptionOrNull()
        if (ex is HttpException) {
            // Declared outside the try so the catch can reuse text already read, since OkHttp's
            // string() consumes the body and cannot be called again.
            var rawErrorBody: String? = null
            try {
                val response = ex.response()
                val errorBody = response?.errorBody()
                val errorBodyString = errorBody?.string()
                rawErrorBody = errorBodyString
                val baseResponse =
                    if (response != null) {
                        if (errorBody != null) {
                            if (errorBodyString != null) {
                                Gson().fromJson(errorBodyString, BaseResponse::class.java)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                // An error body with no message, or an empty one, shows nothing.
                val error = baseResponse?.message ?: ""
                if (error.isNotEmpty()) {
                    dismissCallback.value = ToastMsg(error)
                }
            }
            catch (e: Exception){
                // The error body is not a BaseResponse: show its raw text instead
                val response1 = ex.response()
                val body1: ResponseBody? = response1?.errorBody()
                // If string() itself threw, rawErrorBody is still null, so bodyString1 is null
                // here as well.
                val bodyString1: String? = if (response1 != null) {
                    if (body1 != null) {
                        rawErrorBody
                    } else {
                        null
                    }
                } else null
                if (UiUtils.isNotNullOrEmpty(bodyString1)) dismissCallback.value = ToastMsg(bodyString1.toString())
            }
        }
    }
}

/**
 * The coroutine that runs [loadQuiz], as its launchers build it (a completion passed here is not
 * used: the launch supplies its own).
 */
class LoadQuizCoroutine(private val viewModel: QuizViewModel, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadQuiz()
    }
}
