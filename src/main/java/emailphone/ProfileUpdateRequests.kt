package emailphone

import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A new email or phone that the server wants verified first (status 415): the address, the dial
 * code of the selected country and the number, passed on to the verification screen.
 */
class CreateAlertViewModel(
    @JvmField val email: String,
    @JvmField val countryCode: String,
    @JvmField val phone: String,
)

/** Sends the new email (viewModel.email) as a profile update; UpdateProfileCoroutine handles the reply. */
class UpdateEmailCoroutine(
    private val viewModel: EmailPhoneViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = JsonObject()
        body.addProperty("email", viewModel.email)
        applyUpdate(viewModel, viewModel.repository.updateProfile(body))
    }
}

/** Sends the new phone number (viewModel.phone, with the selected country's dial code) as a profile update. */
class UpdatePhoneCoroutine(
    private val viewModel: EmailPhoneViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = JsonObject()
        body.addProperty("phonenumber", viewModel.selectedCountry?.dialCode?.drop(1) + viewModel.phone)
        applyUpdate(viewModel, viewModel.repository.updateProfile(body))
    }
}

/** The reply in the form UpdateProfileCoroutine reads it: the response, or kotlin.Result's failure holder. */
private fun applyUpdate(viewModel: EmailPhoneViewModel, result: Result<*>) {
    val outcome: Any? = result.fold({ it }, { results.Result.failure(it) })
    UpdateProfileCoroutine(outcome, viewModel, null).invokeSuspend(Unit)
}
