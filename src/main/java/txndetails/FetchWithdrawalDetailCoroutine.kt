/*
 * Loads one withdrawal's details through the view model's repository and publishes them on
 * viewModel.withdrawalDetail. Failed requests go to handleRequestError under the tag
 * "withdrawalDetail".
 */
package txndetails

import app.veldevio.exchange.models.TxnDetails

import com.google.crypto.tink.shaded.protobuf.V_2

import logging.Logger
import analytics.AnalyticsTracker

class FetchWithdrawalDetailCoroutine(
    private val viewModel: WithdrawalViewModel,
    private val withdrawalId: Int
) {

    /**
     * Suspends in the caller's coroutine and does not start a scope of its own.
     */
    suspend fun invoke() {
        val result = viewModel.repository.requestByIndex(withdrawalId)
        if (result.isFailure) {
            viewModel.handleRequestError(result, "withdrawalDetail")
        } else {
            result.getOrNull()?.let { response ->
                Logger.tree.tag("withdrawalDetail")
                response.toString()
                AnalyticsTracker.logDebug()
                // The value is published only for status code 200 with a JSON object body. Any
                // other success leaves withdrawalDetail unchanged and reports no error.
                if (response.statusCode == 200 && response.data.isJsonObject) {
                    viewModel.withdrawalDetail.value =
                        V_2.h(TxnDetails::class.java, response.data.asJsonObject.toString())
                }
            }
        }
    }
}
