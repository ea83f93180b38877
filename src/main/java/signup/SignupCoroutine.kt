/*
 * Submits signup verification and, on success, posts a PasscodeSuccess carrying the returned
 * LoginResponse on mutableEvent. An empty `email` selects a JSON request through postJsonRequestB;
 * otherwise a SignUpRequest goes through signUp. The two paths accept different response statuses.
 * Both pass a failed call to handleHttpError under the tag "signup".
 */
package signup

import analytics.AnalyticsTracker
import results.Result
import android.os.Build
import app.veldevio.exchange.models.LoginResponse
import app.veldevio.exchange.models.request.SignUpRequest
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonObject
import logging.Logger

internal suspend fun SignupVerificationViewModel.signupCoroutine() {
    // Without a signup token, verify the code sent to the e-mail or phone number
    if (this.email.length <= 0) {
        val result = this.repository.postJsonRequestB(
            JsonObject().apply {
                // The identifier is chosen as in the resend request: a non-empty `code` is sent as
                // "email", otherwise pastedCode without "+" is sent as "phonenumber".
                if (this@signupCoroutine.code.length > 0) {
                    addProperty("email", this@signupCoroutine.code)
                } else {
                    addProperty(
                        "phonenumber",
                        this@signupCoroutine.pastedCode.replace("+", "", false)
                    )
                }
                // `phone` is sent under "code" whichever identifier was chosen above.
                addProperty("code", this@signupCoroutine.phone)
            }
        )
        if (result.isSuccess) {
            val baseResponse = result.getOrNull()
            if (baseResponse != null) {
                Logger.tag("login")
                baseResponse.toString()
                AnalyticsTracker.track()
                val statusCode = baseResponse.statusCode
                // On this path, statuses 200 and 201 both post PasscodeSuccess when data is a JSON
                // object. Any other status, or non-object data, posts nothing at all.
                if (statusCode != 200) {
                    if (statusCode == 201 && baseResponse.data.isJsonObject()) {
                        // The result of V_2.h is cast to LoginResponse; all three success cases
                        // use this same conversion of the data object's text.
                        val obj = V_2.h(
                            LoginResponse::class.java,
                            baseResponse.data.asJsonObject.toString()
                        ) as LoginResponse
                        this.mutableEvent.setValue(PasscodeSuccess(obj))
                    }
                } else if (baseResponse.data.isJsonObject()) {
                    val obj2 = V_2.h(
                        LoginResponse::class.java,
                        baseResponse.data.asJsonObject.toString()
                    ) as LoginResponse
                    this.mutableEvent.setValue(PasscodeSuccess(obj2))
                }
            }
        } else {
            SignupVerificationViewModel.handleHttpError(this, result.getOrElse { Result.failure(it) }, "signup")
        }
    } else {
        // The request carries the fixed value "mobile", the device name from Build.DEVICE, then
        // `email` and `phone`, in that order.
        val result = this.repository.signUp(
            SignUpRequest(
                "mobile",
                Build.DEVICE,
                this.email,
                this.phone
            )
        )
        if (result.isSuccess) {
            val baseResponse = result.getOrNull()
            if (baseResponse != null) {
                Logger.tag("login")
                baseResponse.toString()
                AnalyticsTracker.track()
                // Here only 201 counts as success. A 200 response posts
                // VerificationFailure.INSTANCE, while a 201 whose data is not an object posts
                // nothing.
                if (baseResponse.statusCode == 201) {
                    if (baseResponse.data.isJsonObject()) {
                        val obj = V_2.h(
                            LoginResponse::class.java,
                            baseResponse.data.asJsonObject.toString()
                        ) as LoginResponse
                        this.mutableEvent.setValue(PasscodeSuccess(obj))
                    }
                } else {
                    this.mutableEvent.setValue(VerificationFailure.INSTANCE)
                }
            }
        } else {
            SignupVerificationViewModel.handleHttpError(this, result.getOrElse { Result.failure(it) }, "signup")
        }
    }
}
