/*
 * Requests the latest wallet transactions through repository.fetchWithParams and stores the page's
 * result in walletData.tradeListLive. A failed result goes to WalletViewModel.handleRequestResult,
 * and no unit event is sent afterwards.
 */
package app.wallet

import app.veldevio.exchange.models.WalletTransactionPageResponse
import com.google.crypto.tink.shaded.protobuf.V_2
import e4.b_2
import analytics.AnalyticsTracker

internal suspend fun WalletViewModel.fetchWalletTransactions() {
    // The query asks for every transaction type, capped at ten entries; both values are passed as
    // strings.
    val params = HashMap<String, String>()
    params["type"] = "all"
    params["limit"] = "10"
    val result = repository.fetchWithParams(params)
    when {
        result.isFailure -> WalletViewModel.handleRequestResult(this, result, "getWalletTransaction")
        else -> {
            val response = result.getOrNull()
            if (response != null) {
                AnalyticsTracker.logTree.tag("getWalletTransaction")
                response.toString()
                b_2.y()
                with(response) {
                    // A non-200 status or a body that is not an object leaves the earlier list
                    // untouched.
                    if (statusCode == 200 && data.isJsonObject) {
                        // Only the result field of the parsed page response is kept; the page
                        // wrapper itself is discarded.
                        walletData.tradeListLive.value = V_2.h(WalletTransactionPageResponse::class.java, data.asJsonObject.toString()).result
                    }
                }
            }
        }
    }
}
