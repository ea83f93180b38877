/*
 * Loads the user's open orders by calling the API on tradeRepository.dataSource directly rather
 * than through a Result, so errors surface as exceptions caught here. On status 200 the payload is
 * cast to OpenOrderPageData and its result list becomes spotState.tradeState.value. Failures end
 * up as toast messages through viewModel.toastEvent and as error tracking.
 */
package app.exchange.requests

import analytics.AnalyticsTracker
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.OpenOrderPageData
import app.veldevio.exchange.models.ToastMsg

import com.google.crypto.tink.shaded.protobuf.V_2

import java.util.HashMap
import kotlin.coroutines.cancellation.CancellationException

import logging.Logger2

import retrofit2.HttpException

class OpenOrdersRequest(
    private val viewModel: SpotTradingViewModel
) {



    suspend operator fun invoke() {
        try {
            // The query map is sent empty, so no paging parameters are passed.
            val map = HashMap<String, String>()
            val resp =
                viewModel.tradeRepository.dataSource.api.getOpenOrders(map)
            Logger2.tag("getOpenOrders");

            resp.toString();
            AnalyticsTracker.track()

            if(resp.statusCode == 200){
                viewModel.spotState.tradeState.value = (resp.data as OpenOrderPageData).result
            }
        }catch (e:Throwable){
            // Rethrowing cancellation lets the coroutine stop instead of reporting it as an error
            // toast.
            if (e is CancellationException) throw e
            // HttpException is handled by status code. Any other Throwable shows its message as a
            // toast and is logged.
            if (e is HttpException) {
                when (e.code()) {
                    // Only a 400 shows the server's message; other HTTP codes are just logged and
                    // tracked. A missing body or missing message yields an empty toast.
                    400 -> {
                        var msg: BaseResponse<*>? = null
                        val response = e.response()
                        val errBody = response?.errorBody()
                        val json = errBody?.string()
                        if (json != null) {
                            msg = V_2.h(BaseResponse::class.java, json)
                        }
                       viewModel.toastEvent.value = ToastMsg(msg?.message ?: "")
                    }
                }
                Logger2.tag("getOpenOrders");
                val response = e.response()
                response?.errorBody()?.string()
                AnalyticsTracker.trackError()
            } else {
                viewModel.toastEvent.value = ToastMsg(e.message ?: "")
                Logger2.tag("getOpenOrders");
                AnalyticsTracker.trackError()
            }
        }
    }




}
