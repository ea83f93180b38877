/*
 * Requests a buy quote for the chosen amount, pair and payment method, then flattens its direct
 * and third-party offers into the view model's provider list. Each offer is tagged with its kind
 * and, when the selected pair is found, given that pair's two currencies. A non-200 reply or a
 * failed request clears the initializing flag and sets the submitting flag. A failure also empties
 * the provider list, sets unitPriceEvent to SuccessState and shows any server error message as a
 * toast.
 */
package buycrypto

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.BuyCryptoBuyQuote
import app.veldevio.exchange.models.BuyCryptoPaymentProviderTypes
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonObject
import retrofit2.HttpException
import kyc.verification.SuccessState

/**
 * Implements the suspend-lambda type so it can be launched directly as a coroutine block; the
 * scope argument is ignored.
 */
internal class BuyQuoteLoader(private val viewModel: BuyCryptoViewModel) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the Java callers launch it: a coroutine block, with no completion of its own. */
    constructor(viewModel: BuyCryptoViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val json = JsonObject()
        // Each toString() call writes the text "null" when its LiveData has no value yet.
        json.addProperty("amount", viewModel.unitPrice.value.toString())
        json.addProperty("payment_currency_pair_id", viewModel.selectedPairId.toString())
        json.addProperty("payment_method_id", viewModel.toAmountInput.value.toString())

        val result = viewModel.sessionStore.fetchBuyQuote(json)
        if (result.isSuccess) {
            result.getOrNull()?.run {
                if (statusCode == 200) {
                    val buyCryptoBuyQuote = data as BuyCryptoBuyQuote
                    val providerType = ArrayList<BuyCryptoPaymentProviderTypes>()
                    // Direct offers are added first and third-party offers after them, and
                    // providerTypeList keeps that order.
                    for (direct in buyCryptoBuyQuote.direct) {
                        direct.paymentType = "direct"
                        // The selected pair is looked up again for every offer; if none matches,
                        // the offer keeps its own currencies.
                        viewModel.findSelectedPair()?.let { preview ->
                            direct.currency1 = preview.currency1
                            direct.currency2 = preview.currency2
                        }
                        providerType.add(direct)
                    }
                    for (direct in buyCryptoBuyQuote.thirdParty) {
                        direct.paymentType = "thirdparty"
                        viewModel.findSelectedPair()?.let { preview ->
                            direct.currency1 = preview.currency1
                            direct.currency2 = preview.currency2
                        }
                        providerType.add(direct)
                    }
                    viewModel.providerTypeList.value = providerType
                } else {
                    viewModel.isInitializing.value = false
                    viewModel.isSubmitting.value = true
                }
            }
        } else {
            viewModel.isInitializing.value = false
            viewModel.isSubmitting.value = true
            viewModel.providerTypeList.value = ArrayList<BuyCryptoPaymentProviderTypes>()
            result.exceptionOrNull()?.run {
                viewModel.unitPriceEvent.value = SuccessState.INSTANCE
                if (this is HttpException) {
                    val message = response()?.errorBody()?.string()?.let {
                        V_2.h(BaseResponse::class.java, it)
                    }?.message ?: ""
                    if (message.isNotEmpty()) {
                        viewModel.amountEvent.value = ToastMsg(message, ToastType.Error)
                    }
                }
            }
        }
    }
}
