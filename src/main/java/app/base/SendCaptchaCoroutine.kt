package app.base

import androidx.lifecycle.viewModelScope
import app.text.StringUtils
import app.veldevio.exchange.models.request.Captcha
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

suspend fun sendCaptcha(viewModel: ForgotPasswordViewModel, captcha: Captcha, isEmail: Boolean) {
    // Loading state is shown before the request is built and sent.
    viewModel.loginState.value = BaseLoadingState.instance
    JsonObject().apply {
        add("captcha", captcha.toJsonTree().asJsonObject)
        when(isEmail) {
            true -> addProperty("email", viewModel.email)
            // The phone number is sent with its formatted dial code prefixed.
            false -> addProperty("phonenumber", StringUtils.formatDialCode(1, viewModel.dialCode) + viewModel.phone)
        }
    }.also { body ->
        viewModel.repository.postCaptcha(body).also { result ->
            viewModel.viewModelScope.launch(block = LoginRequestCoroutine(viewModel, result))
        }
    }
}
