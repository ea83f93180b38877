package transfer

import analytics.AnalyticsTracker
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.FutureBalance
import app.veldevio.exchange.models.SpotBalance
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import kotlin.coroutines.Continuation

/**
 * Reloads the spot balances into walletData; only a 200 status with an array payload replaces the
 * list. A completion passed here is not used: the launch supplies its own.
 */
class FetchSpotBalancesJob(private val viewModel: TransferViewModel, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val spotResult = viewModel.repository.loadSession()
    if (spotResult.isFailure) {
      TransferViewModel.handleError(viewModel, spotResult.exceptionOrNull(), "getSpotBalanceForCoin")
      return
    }
    val spotResponse = spotResult.getOrNull() as BaseResponse? ?: return
    Logger2.LogTree.tag("getSpotBalance")
    AnalyticsTracker.trackSuccess()
    if (spotResponse.statusCode == 200 && spotResponse.data.isJsonArray) {
      viewModel.walletData.openOrdersLive.value =
        Gson().fromJson(spotResponse.data.asJsonArray.toString(), (object : TypeToken<ArrayList<SpotBalance>>() { }).type)
    }
  }
}

/**
 * Reloads the future balance into walletData; only a 200 status with an object payload replaces it.
 */
class FetchWalletOverviewJob(private val viewModel: TransferViewModel, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val walletResult = viewModel.repository.getProfile()
    if (walletResult.isFailure) {
      TransferViewModel.handleError(viewModel, walletResult.exceptionOrNull(), "getWalletOverview")
      return
    }
    val walletResponse = walletResult.getOrNull() as BaseResponse? ?: return
    Logger2.LogTree.tag("getWalletOverview")
    AnalyticsTracker.trackSuccess()
    if (walletResponse.statusCode == 200 && walletResponse.data.isJsonObject) {
      viewModel.walletData.futureBalanceLive.value =
        V_2.h(FutureBalance::class.java, walletResponse.data.asJsonObject.toString()) as FutureBalance
    }
  }
}
