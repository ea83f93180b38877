/*
 * Applies a chosen language. A logged-out user gets it stored on the device only, while a
 * logged-in user has it sent to the server as JSON. The event queue goes to loading first and is
 * set back to idle on every path. An HTTP error shows a toast built from the error body's message,
 * and a 200 reply saves the notification language and shows a success toast.
 */
package language

import adapters2.CommonUtils
import analytics.AnalyticsTracker
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.Language
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonObject
import logging.Logger2
import retrofit2.HttpException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class UpdateLanguageProfileJob(
  private val viewModel: LanguageViewModel,
  private val language: Language,
  completion: Continuation<*>? = null,
) : suspend CoroutineScope.() -> Unit {
  /** As a coroutine the language screen launches (a completion passed in is not used). */
  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    viewModel.eventQueue.value = LoadingState.INSTANCE
    // On the anonymous path the slug is written to two preference keys and the anonymous-language
    // entry, and no network call is made.
    if (!viewModel.session.isLoggedIn) {
      viewModel.session.prefs.edit().putString("PREFS_LANG", language.slug).apply()
      viewModel.session.prefs.edit().putString("notification_language", language.slug).apply()
      CommonUtils.saveString(viewModel.session, "lang_anonymous", language.slug)
      viewModel.eventQueue.value = IdleState.INSTANCE
      return
    }

    // The body holds a single property: the language slug under the key "language".
    val payload =
      JsonObject().apply {
        addProperty("language", language.slug)
      }

    val result = viewModel.repository.putJson(payload)
    if (result.isFailure) {
      val error = result.exceptionOrNull()
      // Only HTTP errors are parsed and reported; any other failure just resets the event queue to
      // idle below.
      if (error is HttpException) {
        val response =
          error.response()?.errorBody()?.string()?.let {
            V_2.h(BaseResponse::class.java, it) as BaseResponse
          }

        // A null response or an empty message skips the toast, so the non-null assertion runs only
        // when a message exists.
        if (response?.message.orEmpty().isNotEmpty()) {
          viewModel.toastQueue.value = ToastMsg(response!!.message)
        }

        Logger2.LogTree.tag("updateProfile")
        error.response()?.errorBody()?.string()
        AnalyticsTracker.trackError()
      }
      viewModel.eventQueue.value = IdleState.INSTANCE
      return
    }

    val response = result.getOrNull() as BaseResponse?
    viewModel.eventQueue.value = IdleState.INSTANCE
    if (response != null) {
      Logger2.LogTree.tag("updateProfile")
      response.toString()
      AnalyticsTracker.trackSuccess()
      // Only a 200 status saves the notification language and shows the success
      // toast. Other codes change nothing else here.
      if (response.statusCode == 200) {
        CommonUtils.saveString(viewModel.session, "notification_language", language.slug)
        viewModel.toastQueue.value = ToastMsg(response.message, ToastType.Success)
      }
    }
  }
}
