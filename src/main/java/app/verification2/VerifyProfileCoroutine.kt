/*
 * Sends the entered code to verifyUserProfileOrEmail, together with the email or, when none is
 * entered, the phone number. On a 200 status whose data is a JSON object, it stores the returned
 * user in repository and raises the submit signal. A failed result goes to handleResponseError.
 */
package app.verification2

import app.veldevio.exchange.models.User
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal suspend fun VerificationViewModel.VerifyProfileCoroutine() {
    val requestObject: JsonObject = JsonObject()
    // The value sent as code is read from errorText.
    requestObject.addProperty("code", errorText)
    if (emailInput.isNotEmpty()) {
        requestObject.addProperty("email", emailInput)
    } else {
        requestObject.addProperty("phonenumber", phoneInput.removePrefix("+") + codeInput)
    }
    val result = service.verifyUserProfileOrEmail(requestObject)
    if (result.isSuccess) {
        val apiResponse = result.getOrNull()
        if (apiResponse != null) {
            Wa.a_2.a.O("verifyUserProfileOrEmail")
            apiResponse.toString()
            e4.b_2.y()
            if (apiResponse.statusCode == 200) {
                // Any other data shape ends here with no signal, as do a non-200 status and a null
                // body.
                if (apiResponse.data.isJsonObject) {
                    val userData: JsonElement = apiResponse.data
                    // The data object is passed to V_2.h as a JSON string together with User's
                    // class, and the result is used as the User.
                    val user: User = V_2.h(User::class.java, userData.asJsonObject.toString())
                    // The user is saved before the submit signal, so its observers can read the
                    // stored user.
                    repository.setUserJson(user.toJSON())
                    _submitSignal.setValue(true)
                }
            }
        }
    } else {
        VerificationViewModel.handleResponseError(this, result, "verifyUserProfileOrEmail")
    }
}
