/*
 * Loads one transaction's details by id and publishes them to withdrawalDetail. Failures go to
 * handleError tagged "withdrawalDetail".
 */
package txndetails

import app.veldevio.exchange.models.TxnDetails
import com.google.crypto.tink.shaded.protobuf.V_2
import logging.Logger2.LogTree
import analytics.AnalyticsTracker

suspend fun fetchWithdrawalDetail(
  viewModel: WithdrawalViewModel,
  id: Int,
) {
  val result = viewModel.sessionStore.fetchPage(id)
  when {
    result.isFailure -> viewModel.handleError(result, "withdrawalDetail")

    else -> result.getOrNull()?.run {
      LogTree.tag("withdrawalDetail")
      toString()
      AnalyticsTracker.trackEvent()

      // The status must be 200 and data must be a JSON object; otherwise withdrawalDetail keeps
      // its previous value.
      if (statusCode == 200 && data.isJsonObject)
        viewModel.withdrawalDetail.value =
          V_2.h(TxnDetails::class.java, data.asJsonObject.toString())
    }
  }
}
