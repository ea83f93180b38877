/*
 * Loads the user profile from the repository. A 200 reply whose data is a JSON object becomes a
 * User, which is put in the session's user live data and stored as JSON through the survey use
 * case, and then a success message is posted. Failed calls go to the shared HTTP error handler.
 */
package app.survey

import analytics.AnalyticsTracker
import app.veldevio.exchange.models.User
import app.veldevio.exchange.models.WrappedResult
import com.google.crypto.tink.shaded.protobuf.V_2
import logging.Logger

internal suspend fun SurveyViewModel.fetchProfile() {

    val result = repository.profile()
    when {
        result.isSuccess -> {
            result.getOrNull()?.let {
                Logger.tag("getProfile")
                it.toString()
                AnalyticsTracker.logDebug()
                // Any other status, or data that isn't a JSON object, leaves the session untouched
                // and posts nothing.
                if (it.statusCode == 200) {
                    if (it.data.isJsonObject) {
                        val user: User =
                              V_2.h(User::class.java, it.data.asJsonObject.toString()) as User
                      
                        session.userLive.value = user
                        surveyUseCase.setUserJson(user.toJSON())
                        pendingEvent.value = WrappedResult.Success(UiMessage(it.message))
                    }
                }
            }
        }
        result.isFailure -> SurveyViewModel.postHttpError(this, result)
        else -> throw NoWhenBranchMatchedException()
    }
}
