package orderdetails

import kotlinx.coroutines.CoroutineScope

import logging.Logger2

import analytics.AnalyticsTracker

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.TradeOrderPageData

import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonElement

import retrofit2.HttpException

/**
 * Requests only page 1 with up to 100 trades; later pages are never fetched.
 */
suspend fun fetchOrderTrades(ordid: String, viewModel: OrderDetailsViewModel) {
    val params = HashMap<String, String>()
    params.put("order_id", ordid)
    params.put("page", "1")
    params.put("limit", "100")

    val result = viewModel.repository.postMapRequestB(params)
    if (result.isSuccess) {
        val apiResponse = result.getOrNull()
        if (apiResponse != null) {
            Logger2.LogTree.tag("getOrderTrades")
            apiResponse.toString()
            AnalyticsTracker.trackResponse()
            // A non-200 status or non-object data shows the server message, if any, and re-posts the
            // current trades (none yet: an empty list) so their observers are called.
            if (apiResponse.statusCode == 200 && ((apiResponse.data) as JsonElement).isJsonObject) {
                val res: TradeOrderPageData = V_2.h(
                    TradeOrderPageData::class.java,
                    ((apiResponse.data) as JsonElement).asJsonObject
                        .toString()
                ) as TradeOrderPageData
                viewModel.trades.setValue(res.result)
            } else {
                val smsg = (apiResponse.message ?: "")
                if ((smsg.length > 0)) {
                    viewModel.toastMsg.setValue(ToastMsg(smsg))
                }
                viewModel.trades.setValue(viewModel.trades.value ?: emptyList())
            }
        }
    } else {
        val ex = result.exceptionOrNull()
        // Failures other than HttpException show the exception message, if any, and are logged.
        if (ex is HttpException) {
            val msbody = ex.response()?.errorBody()?.string()
            var resp: BaseResponse<*>? = null
            if (msbody != null) {
                resp = V_2.h(
                    BaseResponse::class.java,
                    msbody
                ) as BaseResponse<*>?
            }
            val rrmsg = (resp?.message ?: "")
            // An empty or missing server message shows no toast.
            if ((rrmsg.length > 0)) {
                viewModel.toastMsg.setValue(ToastMsg(rrmsg))
            }
            Logger2.LogTree.tag("getOrderTrades")
            ex.response()?.errorBody()?.string()
            AnalyticsTracker.trackError()
        } else {
            val emsg = (ex?.message ?: "")
            if ((emsg.length > 0)) {
                viewModel.toastMsg.setValue(ToastMsg(emsg))
            }
            Logger2.LogTree.tag("getOrderTrades")
            AnalyticsTracker.trackError()
        }
        viewModel.trades.setValue(viewModel.trades.value ?: emptyList())
    }
}

/**
 * The coroutine that runs [fetchOrderTrades], as its launchers build it (a completion passed here is not
 * used: the launch supplies its own).
 */
class FetchOrderTrades(private val orderId: String, private val viewModel: OrderDetailsViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetchOrderTrades(orderId, viewModel)
    }
}
