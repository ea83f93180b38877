/*
 * Loads staking history through repository.refreshToken2 and publishes its result list on
 * walletData.stakingListLive. A failed result goes to WalletViewModel.handleRequestResult, and a
 * success also emits a SilentResult.
 */
package app.wallet

import app.veldevio.exchange.models.StakingPageData
import com.google.crypto.tink.shaded.protobuf.V_2
import e4.b_2
import analytics.AnalyticsTracker
import p2.SilentResult

internal suspend fun WalletViewModel.fetchStakingHistory() {
    val result = repository.refreshToken2()
    when {
        result.isFailure -> WalletViewModel.handleRequestResult(this, result, "getStakingHistory")
        else -> {
            val response = result.getOrNull()
            if (response != null) {
                AnalyticsTracker.logTree.tag("getStakingHistory")
                response.toString()
                b_2.y()
                with(response) {
                    // Non-200 or non-object bodies leave the list unchanged, though the event
                    // below still fires.
                    if (statusCode == 200 && data.isJsonObject) {
                        // Only the result field of the parsed StakingPageData is kept; the page
                        // wrapper is dropped.
                        walletData.stakingListLive.value = V_2.h(StakingPageData::class.java, data.asJsonObject.toString()).result
                    }
                }
            }
            // Emitted after any successful result, whether or not the list was updated.
            _unitEvent.value = SilentResult.INSTANCE
        }
    }
}
