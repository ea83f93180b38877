/*
 * Loads the staking overview through repository.fetchHistory and sets
 * walletData.stakingOverviewLive. A failed result goes to WalletViewModel.handleRequestResult; a
 * successful one always ends with a SilentResult event.
 */
package app.wallet

import app.veldevio.exchange.models.StakingOverview
import com.google.crypto.tink.shaded.protobuf.V_2
import e4.b_2
import analytics.AnalyticsTracker
import p2.SilentResult

internal suspend fun WalletViewModel.fetchStakingOverview() {
    val result = repository.fetchHistory()
    when {
        result.isFailure -> WalletViewModel.handleRequestResult(this, result, "getWalletStakingOverview")
        else -> {
            val response = result.getOrNull()
            // A successful Result holding null skips parsing but still reaches the event below.
            if (response != null) {
                AnalyticsTracker.logTree.tag("getWalletStakingOverview")
                response.toString()
                b_2.y()
                with(response) {
                    // The stored value changes only when the status is 200 and the body is a JSON
                    // object.
                    if (statusCode == 200 && data.isJsonObject) {
                        walletData.stakingOverviewLive.value = V_2.h(StakingOverview::class.java, data.asJsonObject.toString())
                    }
                }
            }
            // Not reached on failure, so observers see this only after a successful request.
            _unitEvent.value = SilentResult.INSTANCE
        }
    }
}
