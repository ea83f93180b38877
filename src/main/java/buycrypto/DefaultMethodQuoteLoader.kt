/*
 * Fetches a quote for the default payment method in the provider list and posts the resulting
 * amount to cryptoAmount. It needs providerTypeList to hold a list and returns without doing
 * anything otherwise. Messages from non-200 replies and from error bodies become toasts. When
 * parsing an error body throws, the raw body text is shown, and if that is empty, the locale's
 * generic message.
 */
package buycrypto

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.BuyCryptoPaymentProviderTypes
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.HttpException
import kyc.verification.SuccessState
import kyc.verification.LoadingState
import app.support.UiUtils

/**
 * Can be launched as a coroutine block through the suspend-lambda type; the scope argument is
 * unused.
 */
internal class DefaultMethodQuoteLoader(private val viewModel: BuyCryptoViewModel) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the Java callers launch it: a coroutine block, with no completion of its own. */
    constructor(viewModel: BuyCryptoViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        @Suppress("UNCHECKED_CAST")
        val providerTypes = viewModel.providerTypeList.value as List<BuyCryptoPaymentProviderTypes>? ?: return
        val types = providerTypes.firstOrNull { it.default }
        // With no default provider, this becomes the text "null", and that text is still sent in
        // the request.
        val methodId = types?.methodCountryPairId.toString()
        // Both the success and failure paths set this back to SuccessState.
        viewModel.unitPriceEvent.value = LoadingState.INSTANCE
        val json = JsonObject().apply {
            addProperty("amount", viewModel.unitPrice.value.toString())
            addProperty("method_country_pair_id", methodId)
        }
        val result = viewModel.sessionStore.fetchDefaultQuote(json)
        if (result.isSuccess) {
            viewModel.unitPriceEvent.value = SuccessState.INSTANCE
            result.getOrNull()?.run {
                if (statusCode == 200) {
                    viewModel.cryptoAmount.value = data
                } else {
                    viewModel.amountEvent.value = ToastMsg(message)
                }
            }
        } else {
            result.exceptionOrNull()?.apply {
                viewModel.unitPriceEvent.value = SuccessState.INSTANCE
                if (this is HttpException) {
                    // Reading the body is wrapped so that a read failure leaves body null instead
                    // of throwing.
                    val body = runCatching { response()?.errorBody()?.string() }.getOrNull()
                    try {
                        val message = body?.let {
                            Gson().fromJson(it, BaseResponse::class.java)
                        }?.message ?: ""
                        if (message.isNotEmpty()) {
                            viewModel.amountEvent.value = ToastMsg(message, ToastType.Error)
                        }
                    } catch (e: Exception) {
                        // Reached only when parsing throws; body was read before the try, so the
                        // raw text is still available here.
                        val message = body
                        if (UiUtils.hasText(message)) {
                            viewModel.amountEvent.value = ToastMsg(message.toString())
                        } else {
                            viewModel.pairsSource.localeState.value?.let {
                                viewModel.amountEvent.value = ToastMsg(it.somethingWrong)
                            }
                        }
                    }
                } else {
                    // Any non-HTTP failure gets the generic localized message, shown only if
                    // localeState holds a value.
                    viewModel.pairsSource.localeState.value?.let {
                        viewModel.amountEvent.value = ToastMsg(it.somethingWrong)
                    }
                }
            }
        }
    }
}
