package verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.api.requests.ExchangeApiCalls
import app.livedata.SingleLiveEvent
import app.socket.HomeViewModel
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.User
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ui.SecurePrefs

/**
 * The e-mail / phone verification screen of the security settings: a code goes to the signed-in
 * user's e-mail address or phone number (auth/send-profile-code) and the code typed back is
 * checked (auth/verify-profile-code). [sessionStore] is the app state the screen reads its
 * texts from; a verified user is stored in [prefs].
 */
class EmailPhoneVerificationViewModel(
    val repository: ExchangeApiCalls,
    val sessionStore: HomeViewModel,
    val prefs: SecurePrefs,
) : ViewModel() {

    /** The signed-in user's id; each value sends a code. */
    val userId: LiveData<String> = sessionStore.userLive.map { it.id.toString() }

    /** Set once the code was accepted; the screen closes. */
    val verifySuccess = SingleLiveEvent<Boolean>()

    /** The server's message when sending or checking the code failed. */
    val errorState = SingleLiveEvent<String>()

    /** The contact the code goes to: the user's e-mail address, or the phone number. */
    private fun contact(isEmail: Boolean): JsonObject = JsonObject().apply {
        val user = sessionStore.userLive.value
        if (isEmail) addProperty("email", user?.email.orEmpty())
        else addProperty("phonenumber", user?.phonenumber.orEmpty())
    }

    fun sendCode(userId: String?, isEmail: Boolean) {
        val request = contact(isEmail).apply { addProperty("user_id", userId.orEmpty()) }
        viewModelScope.launch {
            val result = repository.resendOtpForVerifyEmailOrPhone(request)
            result.exceptionOrNull()?.let { showError(it) }
        }
    }

    fun verifyCode(code: String, isEmail: Boolean) {
        val request = contact(isEmail).apply { addProperty("code", code) }
        viewModelScope.launch {
            val result = repository.verifyUserProfileOrEmail(request)
            val response = result.getOrNull()
            if (response == null) {
                result.exceptionOrNull()?.let { showError(it) }
                return@launch
            }
            if (response.statusCode == 200) {
                // A user object in the answer is the updated profile; it is stored before the
                // screen is told, so its observers read the stored user.
                val data: JsonElement? = response.data
                if (data != null && data.isJsonObject) {
                    prefs.setUserJson(Gson().fromJson(data, User::class.java).toJSON())
                }
                verifySuccess.value = true
            } else {
                errorState.value = response.message.orEmpty()
            }
        }
    }

    /** An HTTP failure's message from its error body; other failures show nothing. */
    private fun showError(error: Throwable) {
        if (error !is HttpException) return
        val body = error.response()?.errorBody()?.string() ?: return
        val message = runCatching { Gson().fromJson(body, BaseResponse::class.java)?.message }.getOrNull()
        if (!message.isNullOrEmpty()) errorState.value = message
    }
}
