/*
 * Loads the spot overview through repository.fetchOverview2 and sets walletData.spotOverviewLive
 * from it. A failed result goes to WalletViewModel.handleRequestResult, and neither path sends a
 * unit event.
 */
package app.wallet

import app.veldevio.exchange.models.SpotOverview
import com.google.crypto.tink.shaded.protobuf.V_2
import e4.b_2
import analytics.AnalyticsTracker

internal suspend fun WalletViewModel.fetchSpotOverview() {
    val result = repository.fetchOverview2()
    when {
        result.isFailure -> WalletViewModel.handleRequestResult(this, result, "getWalletOverview")
        else -> {
            val response = result.getOrNull()
            // Covers a successful Result that carries null, which skips the update.
            if (response != null) {
                AnalyticsTracker.logTree.tag("getWalletOverview")
                response.toString()
                b_2.y()
                with(response) {
                    // A status other than 200, or a body that is not an object, leaves the
                    // previous overview in place.
                    if (statusCode == 200 && data.isJsonObject) {
                        walletData.spotOverviewLive.value = V_2.h(SpotOverview::class.java, data.asJsonObject.toString())
                    }
                }
            }
        }
    }
}
