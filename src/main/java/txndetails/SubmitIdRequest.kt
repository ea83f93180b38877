/*
 * Sends the id as the JSON object {"id": n} through the session store. On status 200 it removes
 * that item from the view model and shows the server message as a success toast; a failed call
 * goes to handleError tagged "convert".
 */
package txndetails

import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.gson.JsonObject
import logging.Logger2.LogTree
import analytics.AnalyticsTracker

suspend fun submitIdRequest(
  viewModel: WithdrawalViewModel,
  id: Int,
) {
  val json = JsonObject()
  json.addProperty("id", id)
  val result = viewModel.sessionStore.sendJson(json)
  if (result.isSuccess) {
    result.getOrNull()?.run {
      LogTree.tag("convert")
      toString()
      AnalyticsTracker.trackEvent()

        // A successful call with any other status does nothing.
        if (statusCode == 200
        ) {
          viewModel.removeItem(id)
          viewModel.toastMessage.value = ToastMsg(message, ToastType.Success)
        }
    }
  } else viewModel.handleError(result, "convert")
}
