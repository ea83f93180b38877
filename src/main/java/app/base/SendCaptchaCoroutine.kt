/*
 * Posts a captcha answer after setting the login state to loading. The body holds the captcha plus
 * either the email or the full phone number, and the result, or a failure, goes to
 * LoginRequestCoroutine in the view model scope.
 */
package app.base

import androidx.lifecycle.viewModelScope
import coroutines.CoroutineLauncher
import app.veldevio.exchange.models.request.Captcha
import com.google.gson.JsonObject
import results.Result

suspend fun sendCaptcha(viewModel: ForgotPasswordViewModel, captcha: Captcha, isEmail: Boolean) {
    viewModel.loginState.value = BaseLoadingState.instance
    JsonObject().apply {
        add("captcha", captcha.toJsonTree().asJsonObject)
        when(isEmail) {
            true -> addProperty("email", viewModel.email)
            // drop(1) removes the dial code's first character, so "+44" and "7700" give "447700".
            false -> addProperty("phonenumber", viewModel.dialCode.drop(1) + viewModel.phone)
        }
    }.also { body ->
        viewModel.resources.postCaptcha(body).also { result ->
            CoroutineLauncher.launch(viewModel.viewModelScope, null, null, LoginRequestCoroutine(viewModel, result.getOrElse { Result.failure(it) }, null), 3)
        }
    }
}
