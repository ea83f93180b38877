/*
 * Loads spot balances through repository.loadSession and stores the parsed list in
 * walletData.openOrdersLive. Failures go to WalletViewModel.handleRequestResult, and no unit event
 * is sent on either path.
 */
package app.wallet

import app.veldevio.exchange.models.SpotBalance
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import e4.b_2
import analytics.AnalyticsTracker

internal suspend fun WalletViewModel.fetchSpotBalance() {
    val result = repository.loadSession()
    when {
        result.isFailure -> WalletViewModel.handleRequestResult(this, result, "getSpotBalance")
        else -> {
            val response = result.getOrNull()
            if (response != null) {
                AnalyticsTracker.logTree.tag("getSpotBalance")
                response.toString()
                b_2.y()
                with(response) {
                    // Unlike the other wallet fetches, this body must be a JSON array, not an
                    // object.
                    if (statusCode == 200 && data.isJsonArray) {
                        // The anonymous TypeToken keeps the generic ArrayList<SpotBalance?> type
                        // at runtime, so Gson builds SpotBalance elements rather than plain maps.
                        walletData.openOrdersLive.value = Gson().fromJson(
                            data.asJsonArray.toString(),
                            object : TypeToken<ArrayList<SpotBalance?>>() {}.type
                        )
                    }
                }
            }
        }
    }
}
