/*
 * Loads the future balance through repository.getProfile and publishes it on
 * walletData.futureBalanceLive. A failed result is handed to WalletViewModel.handleRequestResult
 * instead.
 */
package app.wallet

import app.veldevio.exchange.models.FutureBalance
import com.google.crypto.tink.shaded.protobuf.V_2
import e4.b_2
import analytics.AnalyticsTracker
import p2.SilentResult

internal suspend fun WalletViewModel.fetchFutureBalance() {
    val result = repository.getProfile()
    when {
        result.isFailure -> WalletViewModel.handleRequestResult(this, result, "getWalletOverview")
        else -> {
            val response = result.getOrNull()
            // A successful Result can still hold null, so this check is needed as well as the
            // failure branch.
            if (response != null) {
                AnalyticsTracker.logTree.tag("getWalletOverview")
                response.toString()
                b_2.y()
                with(response) {
                    // Only a 200 status with an object body replaces the live value; otherwise the
                    // previous value stays.
                    if (statusCode == 200 && data.isJsonObject) {
                        walletData.futureBalanceLive.value = V_2.h(FutureBalance::class.java, data.asJsonObject.toString())
                    }
                }
            }
            // Sent after every successful result, even a null or non-200 one, but never after a
            // failure.
            _unitEvent.value = SilentResult.INSTANCE
        }
    }
}
