/*
 * Handles the anti-phishing code form. The validating mode checks the entered code through the
 * view model and, if it passes, hands a submitting instance to the activity's runAction. The
 * submitting mode sends the code as antiphishing_code to repository.updateProfile inside
 * viewModelScope. It reports progress, results and errors through the view model's mutableStatus
 * and mutableToast. A 200 reply whose data is a JSON object replaces the user in sessionStore and
 * settingsStore, and every completed request reports success or failure to AnalyticsTracker.
 */
package antiphishing

import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import logging.Logger
import app.support.ViewStyler
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivityAntiPhishingBinding
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.models.User
import app.veldevio.exchange.ui.security_settings.anti_phishing.AntiPhishingActivity
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Anti-phishing screen actions.
 * kind: 0 -> submits the entered code when it differs from the stored one,
 *       otherwise -> validates the entered code and queues action 0.
 */
class AntiPhishingCodeAction(
    private val activity: AntiPhishingActivity,
    private val binding: ActivityAntiPhishingBinding,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        if (0 == kind) {
            // Nothing is sent unless the activity has flagged a change and the field text differs
            // from pendingText. If either check fails, it returns silently without showing
            // loading.
            if (activity.hasChanged) {
                val pendingText = activity.pendingText
                val codeInput = binding.txtCode
                if (pendingText != codeInput.text.toString()) {
                    val viewModel = activity.viewModel
                    val textCode = codeInput.text.toString()
                    // The success text is read before launching, so the coroutine captures the
                    // string instead of reading the activity's localization later.
                    val strAntiPhisingSuccessful = activity.localization.antiPhisingSuccessful
                    // HideLoading is posted on every completion path.
                    viewModel.mutableStatus.value = ShowLoading.INSTANCE
                    val jsonObjectC = JsonObject()
                    jsonObjectC.addProperty("antiphishing_code", textCode)
                    // Running in viewModelScope ties the request to the view model's lifetime, not
                    // to this action or the activity's views.
                    viewModel.viewModelScope.launch {
                        val result = viewModel.repository.updateProfile(jsonObjectC)
                        if (result.isSuccess) {
                            val response = result.getOrNull()
                            viewModel.mutableStatus.value = HideLoading.INSTANCE
                            if (response != null) {
                                Logger.tag("updateProfile")
                                response.toString()
                                AnalyticsTracker.trackSuccess()
                                // A success with a non-200 status or non-object data still clears
                                // loading and counts as success in analytics, but it updates no
                                // user and shows no toast. A null response does the same, without
                                // the analytics call.
                                if (response.statusCode == 200 && (response.data as JsonElement).isJsonObject) {
                                    val user = V_2.h(User::class.java, (response.data as JsonElement).asJsonObject.toString()) as User
                                    viewModel.sessionStore.userLive.value = user
                                    val userJson = user.toJSON()
                                    // The user goes both to the live session value and, as JSON,
                                    // to the settings store, so the two hold the same user.
                                    viewModel.settingsStore.setUserJson(userJson)
                                    viewModel.mutableToast.value = ToastMsg(strAntiPhisingSuccessful, ToastType.Success)
                                }
                            }
                        } else {
                            val error = result.exceptionOrNull()
                            if (error is HttpException) {
                                var errorResponse: BaseResponse<*>? = null
                                val errorBody = error.response()?.errorBody()
                                if (errorBody != null) {
                                    // A missing error body leaves errorResponse null, which gives
                                    // an empty message and no toast below.
                                    errorResponse = V_2.h(BaseResponse::class.java, errorBody.string()) as BaseResponse<*>?
                                }
                                val message = errorResponse?.message ?: ""
                                viewModel.mutableStatus.value = HideLoading.INSTANCE
                                // A blank server message only clears loading; no error toast
                                // appears.
                                if (message.length > 0) {
                                    viewModel.mutableToast.value = ToastMsg(message, ToastType.Error)
                                }
                                Logger.tag("updateProfile")
                                error.response()?.errorBody()?.string()
                                AnalyticsTracker.trackFailure()
                            } else {
                                viewModel.mutableStatus.value = HideLoading.INSTANCE
                                val message = error?.message ?: ""
                                if (message.length > 0) {
                                    viewModel.mutableToast.value = ToastMsg(message, ToastType.Error)
                                }
                                AnalyticsTracker.trackFailure()
                            }
                        }
                    }
                }
            }
        } else {
            val viewModel = activity.viewModel
            val codeInput = binding.txtCode
            // An invalid code turns the field red and shows x3Step. Action 0 is queued
            // only when the code is valid.
            if (!viewModel.validateCode(codeInput.text.toString())) {
                ViewStyler.setRoundedBackground(codeInput, R.color.red, R.color.bg_dark, 20)
                ViewStyler.show(binding.x3Step)
                return
            }
            // A fresh kind-0 action is passed to runAction instead of being run inline, so when
            // and how submission happens is left to the activity.
            activity.runAction { AntiPhishingCodeAction(activity, binding, 0).invoke() }
        }
    }
}
