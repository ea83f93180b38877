/*
 * Posts a request for one order's trades through sessionStore, asking for page 1 with up to 100
 * entries, and publishes the parsed list to trades. Only a response with status code 200 and a
 * JSON-object data field updates trades; other successful responses change nothing. Failures post
 * an error message to toastMessage when a non-empty one can be found.
 */
package pelriren

import analytics.AnalyticsTracker
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.TradeOrderPageData
import logging.Logger2
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonElement
import retrofit2.HttpException

/**
 * 拉取订单成交明细。
 * 成功后更新 `trades`，HTTP 错误时发出提示消息。
 */
suspend fun ConvertOrderDetailsViewModel.fetchOrderTrades(orderId: String) {
        var params: MutableMap<String, Any?> = HashMap()
        params["order_id"] = orderId
        params["page"] = "1"
        params["limit"] = "100"
        // Failures come back inside the Result and are read through exceptionOrNull rather than
        // thrown here.
        val result = sessionStore.postMapRequestB(params)
        if (result.isSuccess) {
            val response = result.getOrNull() as BaseResponse<*>?
            response?.run {
                Logger2.instance.d("getOrderTrades")
                response.toString()
                AnalyticsTracker.logRequestStart()
                if (statusCode == 200 && (data as JsonElement).isJsonObject) {
                    // The data object is turned back into a JSON string for V_2.h, whose result is
                    // cast to TradeOrderPageData.
                    val pageData = V_2.h(
                        TradeOrderPageData::class.java,
                        (data as JsonElement).asJsonObject.toString()
                    ) as TradeOrderPageData
                    trades.value = pageData.result
                }
            }
        } else {
            // Failures other than HttpException are logged and toast their exception message.
            val e = result.exceptionOrNull()
            // HttpException 时解析错误体，并记录请求日志
            if (e is HttpException) {
                // The error body string goes to V_2.h as a BaseResponse; a missing body or null
                // message gives an empty string, and then no toast is posted.
                val errorBody = e.response()?.errorBody()?.string()
                val baseError = errorBody?.let { V_2.h(BaseResponse::class.java, it) as BaseResponse<*>? }
                val msgError = baseError?.message ?: ""
                if (msgError.isNotEmpty()) {
                    toastMessage.value = ToastMsg(msgError)
                }
                Logger2.instance.d("getOrderTrades")
                e.response()?.errorBody()?.string()
                AnalyticsTracker.logRequestEnd()
            } else {
                Logger2.instance.d("getOrderTrades")
                val msgError = e?.message ?: ""
                if (msgError.isNotEmpty()) {
                    toastMessage.value = ToastMsg(msgError)
                }
            }
        }
}
