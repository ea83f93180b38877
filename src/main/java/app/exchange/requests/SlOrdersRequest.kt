/*
 * Loads the user's stop-loss orders straight from the API on tradeRepository.dataSource, sending
 * page 1 and limit 10, so failures arrive as exceptions rather than a Result. On status 200 the
 * payload is cast to SlOrderPageData and its result list becomes spotState.depositState.value.
 * Errors are turned into toasts and tracked, in the same way as the open-orders request.
 */
package app.exchange.requests

import analytics.AnalyticsTracker
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.SlOrderPageData
import app.veldevio.exchange.models.ToastMsg

import com.google.crypto.tink.shaded.protobuf.V_2

import java.util.HashMap
import kotlin.coroutines.cancellation.CancellationException

import logging.Logger2

import retrofit2.HttpException

class SlOrdersRequest(
    private val viewModel: SpotTradingViewModel
) {



    suspend operator fun invoke() {
        try {
            val map = HashMap<String, String>()
            // Page and limit go as strings in the query map. This call always sends page "1", so
            // later pages need a request with a different page value.
            map["page"] = "1";
            map["limit"] = "10";
            val resp =
                viewModel.tradeRepository.dataSource.api.getStopLossOrders(map)
            Logger2.tag("getUserSlOrders");

            resp.toString();
            AnalyticsTracker.track()

            if(resp.statusCode == 200){
                viewModel.spotState.depositState.value = (resp.data as SlOrderPageData).result
            }
        }catch (e:Throwable){
            // Cancellation is rethrown. HttpException is handled by status code; any other Throwable
            // is logged and shown as a toast.
            if (e is CancellationException) throw e
            if (e is HttpException) {
                when (e.code()) {
                    // Only a 400 reads the error body and shows its message. A missing body or
                    // missing message gives an empty toast, and other codes skip the toast.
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
                Logger2.tag("getUserSlOrders");
                val response = e.response()
                response?.errorBody()?.string()
                AnalyticsTracker.trackError()
            } else {
                Logger2.tag("getUserSlOrders");
                AnalyticsTracker.trackError()
                viewModel.toastEvent.value = ToastMsg(e.message ?: "")
            }
        }
    }




}
