/*
 * Sends the chosen currency's name to the profile update call and acts on the result. On success
 * with status 200 and an object payload, it parses the payload as a User. It then stores the
 * currency JSON, name, symbol and user JSON in the view model's preferences and posts CloseEvent
 * to saveCompleted. On failure it posts a ToastMsg to errorEvent. Non-HTTP errors use the
 * exception's message, and HTTP errors use the error body's message when that message is
 * non-empty.
 */
package app.currency

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import Wa.a_2
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.Currency
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.User
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import e4.b_2
import retrofit2.HttpException

class UpdateCurrencyCoroutine(private val viewModel: CurrencyViewModel, private val currency: Currency) : suspend CoroutineScope.() -> Unit {
    /** As the Java launchers build it (a completion passed here is not used: the launch supplies its own). */
    constructor(viewModel: CurrencyViewModel, currency: Currency, completion: Continuation<*>?) : this(viewModel, currency)

    /**
     * The scope is not used; the work runs in update, which suspends on the repository call.
     */
    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {

        val json = JsonObject().apply {
            addProperty("currency", currency.name)
        }

        val result = viewModel.settingsRepository.updateProfile(json)

        if (result.isSuccess) {

            /**
             * Success 200
             */
            val baseRes = result.getOrNull() ?: return

            a_2.a.O("updateProfile")
            baseRes.toString()
            b_2.y()

            // A decoded response with any other status, or with non-object data, ends without
            // posting any event.
            if (baseRes.statusCode != 200) return
            if (!baseRes.data.isJsonObject) return

            val user = (baseRes.data as JsonElement)
                .asJsonObject
                .toString()
                .let { V_2.h(User::class.java, it) as User }

            currency.toJSON().let { json ->
                with(viewModel.prefs) {
                    setCurrencyJson(json)
                    setCurrency(this@UpdateCurrencyCoroutine.currency.name.toString())
                    // The symbol is written under a raw key through getPrefs, while the name and
                    // both JSON values go through dedicated setters.
                    getPrefs().edit().putString("PREFS_CURRENCY_SYMBOL", this@UpdateCurrencyCoroutine.currency.symbol.toString()).apply()
                    setUserJson(user.toJSON())
                }
                // CloseEvent is posted last, so the screen closes only after every preference
                // write above has been made.
                viewModel.saveCompleted.value = CloseEvent
            }

        } else {

            /**
             * Error
             */
            val failure = result.exceptionOrNull()
            if (failure !is HttpException) {
                viewModel.errorEvent.value = ToastMsg(failure?.message ?: failure.toString())
            }
            (failure as? HttpException)?.let { httpException ->
                var error: String = ""
                // Other errors show their own message as a toast above. For HTTP failures a toast
                // appears only when the error body has a non-empty message.
                val response: BaseResponse<*>? = httpException.response()?.errorBody()?.string()?.let { errorResponse ->
                    V_2.h(BaseResponse::class.java, errorResponse) as BaseResponse
                }

                // Custom Error Message
                if (response?.message.isNullOrEmpty().not()) {
                    error = response?.message.orEmpty()
                    if (error.isEmpty().not()) viewModel.errorEvent.value = ToastMsg(error)
                }

                a_2.a.O("updateProfile")
                httpException.response()?.errorBody()?.string()
                b_2.A()
            }
        }
    }
}
