package app.veldevio.exchange.ui.kyc_verification.infokyc

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import norrolio.InfoKycViewModel

/**
 * Sends the basic KYC form (kyc/level/1) with the texts as typed. A 200 or 201 finishes the screen
 * (finishEvent); any other answer or a failure shows its message (errorEvent).
 */
fun InfoKycViewModel.onInfoKycCheck(
    middle: String?, name: String?, email: String?, last: String?, phone: String?, country: String?, address: String?
) {
    val body = JsonObject().apply {
        addProperty("first_name", name)
        addProperty("middle_name", middle)
        addProperty("last_name", last)
        addProperty("email", email)
        addProperty("phone", phone)
        addProperty("country", country)
        addProperty("address", address)
    }
    viewModelScope.launch { submitInfoKyc(body) }
}

/** Sends a finished KYC info body; the answer is handled as onInfoKycCheck says. */
suspend fun InfoKycViewModel.submitInfoKyc(body: JsonObject) {
    repository.submitKycLevel1(body).onSuccess { response ->
        if (response.statusCode == 200 || response.statusCode == 201) {
            finishEvent.value = Unit
        } else {
            errorEvent.value = response.message
        }
    }.onFailure { errorEvent.value = it.localizedMessage }
}
