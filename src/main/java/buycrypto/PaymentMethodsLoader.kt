/*
 * Loads the first 50 payment methods for the pair id held in amountInput and publishes them to
 * paymentMethods. The first method is marked selected, and its id is written to toAmountInput,
 * which BuyQuoteLoader later sends as payment_method_id. Non-200 replies and HTTP error messages
 * are shown as toasts.
 */
package buycrypto

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.crypto.tink.shaded.protobuf.V_2
import retrofit2.HttpException
import kyc.verification.SuccessState
import java.util.LinkedHashMap

internal class PaymentMethodsLoader(private val viewModel: BuyCryptoViewModel) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the Java callers launch it: a coroutine block, with no completion of its own. */
    constructor(viewModel: BuyCryptoViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val hashMap = LinkedHashMap<String, String>().apply {
            put("page", "1")
            put("limit", "50")
            put("payment_currency_pair_id", viewModel.amountInput.value.toString())
        }
        val result = viewModel.sessionStore.fetchPaymentMethods(hashMap)
        if (result.isSuccess) {
            result.getOrNull()?.run {
                if (statusCode == 200) {
                    // An empty list is still published but leaves toAmountInput unchanged.
                    if (data.isNotEmpty()) {
                        // The method is marked before the list is published, so observers see the
                        // preselected item.
                        data[0].isSelected = true
                        viewModel.toAmountInput.value = data[0].id
                    }
                    viewModel.paymentMethods.value = data
                } else {
                    viewModel.amountEvent.value = ToastMsg(message)
                }
            }
        } else {
            result.exceptionOrNull()?.run {
                // Only failures reset unitPriceEvent here; a non-HTTP failure shows nothing else.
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
