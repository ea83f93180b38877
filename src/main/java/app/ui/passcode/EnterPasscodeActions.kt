/*
 * Runs one passcode-screen action each time the object is invoked as a no-argument function, with
 * the action chosen by the actionIndex fixed at construction. Index 0 checks the entered passcode
 * against the stored one. On a wrong four-digit entry it reports the failed attempt in the view
 * model's scope and turns the reply into an error or toast value. Indexes 5 and the fallback build
 * new instances with indexes 2 and 0, so the reset dialog and the permission check route back into
 * this same dispatcher. All state lives on the activity and its passcodeViewModel.
 */
package app.ui.passcode

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.support.DialogHelper
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.FailedAttempt
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity
import appdata.AppDataCleaner
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonElement
import kotlinx.coroutines.launch
import logging.Logger
import retrofit2.HttpException

class EnterPasscodeActions(private val activity: EnterPasscodeActivity, private val actionIndex: Int) : Function0<Unit> {

    override fun invoke() {
        when (actionIndex) {
            0 -> activity.passcodeViewModel.run {
                        // A match sets PasscodeVerified at once. A mismatch is only acted on when
                        // exactly four characters have been entered, so shorter entries change
                        // nothing.
                        if (passcode == repository.getPasscode()) pendingAttempts.value = PasscodeVerified
                        else {
                            if (passcode.length == 4 && passcode != repository.getPasscode()) {
                                //wrong passcode
                                if (preferences.localeState.value != null) mutableBiometric.value = true
                                HashMap<String, Any>().let { map ->
                                    viewModelScope.launch {
                                        // The call runs inside viewModelScope, so it is cancelled
                                        // if the view model is cleared before the reply arrives.
                                        navigator.failedAttempt(map).let { result ->
                                            if (result.isSuccess) {
                                                result.getOrNull().let { resp ->
                                                    if (resp != null) {
                                                        Logger.tag("failedAttempt")
                                                        resp.toString()
                                                        AnalyticsTracker.trackAttempt()
                                                        // mutableError changes only when the status code is
                                                        // 200 and data is a JSON object; any other reply is
                                                        // dropped after trackAttempt has run.
                                                        if (resp.statusCode == 200) {
                                                            if ((resp.data as JsonElement).isJsonObject) {
                                                                mutableError.value =
                                                                    V_2.h(FailedAttempt::class.java,
                                                                        (resp.data as JsonElement).asJsonObject.toString())
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Only HTTP errors are handled; any other failure
                                                // passes with no toast and no tracking.
                                                result.exceptionOrNull().let { e ->
                                                    if (e is HttpException) {
                                                        val errorResponse = e.response()?.errorBody()?.string()?.let { body ->
                                                            V_2.h(BaseResponse::class.java, body)
                                                        }
                                                        // A missing error body or message yields an empty
                                                        // string, and an empty message shows no toast.
                                                        val message = errorResponse?.message ?: ""
                                                        if (message.isNotEmpty()) {
                                                            mutableToast.value = ToastMsg(message)
                                                        }
                                                        Logger.tag("depositAddress")
                                                        e.response()?.errorBody()?.string()
                                                        AnalyticsTracker.trackFailure()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
            1 -> activity.attemptBiometricUnlock()

            2 -> activity.passcodeViewModel.run {
                        // LoginRequired is posted only after the wipe call and the passcode reset
                        // have returned.
                        AppDataCleaner.wipeApplication()
                        repository.setNoPasscode()
                        repository.setNoPasscode()
                        pendingAttempts.value = LoginRequired
                    }

            3 -> activity.passcodeViewModel.run {
                        // Starts AttemptCountCoroutine in the view model's scope, with this view
                        // model and a null second argument.
                        viewModelScope.launch(block = AttemptCountCoroutine(this, null))
                    }

            4 -> activity.onBackPressedDispatcher.onBackPressed()

            // The dialog receives an index-2 instance, so whichever choice the dialog wires to it
            // runs the wipe-and-login path above.
            5 -> DialogHelper.showConfirmationDialog(activity,
                    activity.localization.forgotPasscode,
                    activity.localization.resetPasscodeMsg,
                    activity.localization.no,
                    activity.localization.yes,
                    EnterPasscodeActions(activity, 2)
                )

            else -> if (activity.pinVerified) activity.checkPermission(EnterPasscodeActions(activity, 0))
        }
    }
}
