/*
 * Sends a transfer of the view model's amount for its current side. On a 200 reply it refreshes
 * both balances and queues a success toast. Failures go to the view model's shared error handler,
 * which reports only HTTP errors. The two refreshes are separate coroutines in the view model's
 * scope, so they run independently and the toast is set without waiting for them. Their results
 * land in the wallet holder's live data, which the view model's balance summary observes.
 */
package transfer

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.FutureBalance
import app.veldevio.exchange.models.SpotBalance
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import logging.Logger2

internal class SubmitTransferJob(private val viewModel: TransferViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  /** The form the Java confirmation builds it in, as a coroutine body (the continuation slot is unused). */
  constructor(viewModel: TransferViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

  suspend fun run() {
    val json = JsonObject()
    // Side and amount must already be set on the view model; submit writes the amount just before
    // launching this job.
    json.addProperty("side", viewModel.side)
    json.addProperty("amount", viewModel.amount)

    val result = viewModel.repository.sendJsonPayload(json)
    if (result.isFailure) {
      // The tag only labels the log entry that handleError writes.
      TransferViewModel.handleError(viewModel, result.exceptionOrNull(), "depositAddress")
      return
    }

    val response = result.getOrNull() as BaseResponse?
    if (response == null) {
      return
    }
    Logger2.LogTree.tag("transfer")
    response.toString()
    AnalyticsTracker.trackSuccess()

    if (response.statusCode == 200) {
      viewModel.viewModelScope.launch {
        val spotResult = viewModel.repository.loadSession()
        if (spotResult.isFailure) {
          TransferViewModel.handleError(viewModel, spotResult.exceptionOrNull(), "getSpotBalanceForCoin")
        } else {
          val spotResponse = spotResult.getOrNull() as BaseResponse?
          if (spotResponse != null) {
            Logger2.LogTree.tag("getSpotBalance")
            spotResponse.toString()
            AnalyticsTracker.trackSuccess()
            // Spot balances are replaced only when the reply is 200 and its data is a JSON array,
            // parsed into a list of SpotBalance. Otherwise the previous value stays.
            if (spotResponse.statusCode == 200 && spotResponse.data.isJsonArray) {
              viewModel.walletData.openOrdersLive.value =
                Gson().fromJson(spotResponse.data.asJsonArray.toString(), (object : TypeToken<ArrayList<SpotBalance>>() { }).type)
            }
          }
        }
      }

      viewModel.viewModelScope.launch {
        val walletResult = viewModel.repository.getProfile()
        if (walletResult.isFailure) {
          TransferViewModel.handleError(viewModel, walletResult.exceptionOrNull(), "getWalletOverview")
        } else {
          val walletResponse = walletResult.getOrNull() as BaseResponse?
          if (walletResponse != null) {
            Logger2.LogTree.tag("getWalletOverview")
            walletResponse.toString()
            AnalyticsTracker.trackSuccess()
            // In the same way, the future balance is replaced only when the reply is 200 and its
            // data is a JSON object.
            if (walletResponse.statusCode == 200 && walletResponse.data.isJsonObject) {
              viewModel.walletData.futureBalanceLive.value =
                V_2.h(FutureBalance::class.java, walletResponse.data.asJsonObject.toString()) as FutureBalance
            }
          }
        }
      }

      // This is set right after both refreshes are launched, so the toast can appear before the
      // balances update.
      viewModel.uiState.value = ToastMsg(response.message, ToastType.Success)
    }
  }
}
