/*
 * Loads the ten most recent transactions of one coin and publishes them to the repository's trade
 * list. It first signals loading and sets currencyFilter, which makes spotTransactions refilter to
 * that coin. A response with status 200 and an object body is parsed into a page, and its result
 * is stored. The end of loading is signalled on both success and failure. For HTTP errors, the
 * server's message is shown as a toast when it parses and is not empty.
 */
package app.avatar.actions

import logging.LogTree
import logging.Logger2
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.WalletTransactionPageResponse
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonElement
import retrofit2.HttpException

suspend fun CoinDetailsViewModel.loadWalletTransactions(currency: String) {
    // The loader is shown before the request so the UI reacts while the call is pending.
    loadingMutable.value = NoopCallbackTwo.INSTANCE
    currencyFilter.value = currency
    val query = hashMapOf(
        "coin" to currency,
        "type" to "all",
        "limit" to "10",
    )
    // A null response, a non-200 status or a non-object body leaves the trade list unchanged.
    repository.fetchWithParams(query).onSuccess { item ->
        item?.let { tx ->
            LogTree.tag("getWalletTransaction")
            tx.toString()
            Logger2.debug()
            if (tx.statusCode == 200) {
                val data = tx.data as JsonElement
                if (data.isJsonObject) {
                    val page = V_2.h(
                        WalletTransactionPageResponse::class.java,
                        data.asJsonObject.toString()
                    ) as WalletTransactionPageResponse
                    pairsRepository.tradeListLive.value = page.result
                }
            }
        }
        // Sits outside the null check, so the loader hides even when the response item is null.
        loadingMutable.value = NoopCallbackOne.INSTANCE
    }.onFailure {
        // Failures that are not HTTP errors only hide the loader, with no toast.
        if (it is HttpException) {
            val error = it.response()?.errorBody()?.string()?.let { body ->
                runCatching { V_2.h(BaseResponse::class.java, body) as BaseResponse<*>? }.getOrNull()
            }
            val message = error?.message ?: ""
            if (message.isNotEmpty()) {
                toastMutable.value = ToastMsg(message)
            }
            LogTree.tag("getWalletTransaction")
            it.response()?.errorBody()?.string()
            Logger2.error()
        }
        loadingMutable.value = NoopCallbackOne.INSTANCE
    }
}
