/*
 * Requests a preview of the pending conversion, sending the side, symbol and amount fields that
 * createMarketOrder sends but without the placement tag. A 200 reply whose data is a JSON object
 * is parsed into a Preview through V_2.h and published on logoutState. A failed result goes to
 * handleRequestError.
 */
package app.ui.convert

import analytics.AnalyticsTracker
import app.veldevio.exchange.models.JSONConvertible
import app.veldevio.exchange.models.Preview
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import logging.Logger2

/**
 * Requests a preview of the current conversion and publishes it.
 */
suspend fun ConvertViewModel.fetchWalletOverview() {
    val jsonObjectG = JsonObject()
    jsonObjectG.addProperty("side", this.pageIndex)
    jsonObjectG.addProperty("symbol", this.baseCurrencyInput)
    jsonObjectG.addProperty("amount", this.quoteCurrencyInput)
    val result = repository.requestWalletOverview(jsonObjectG)
    if (result.isSuccess) {
        val response = result.getOrNull()
        if (response != null) {
            Logger2.LogTree.tag("getWalletOverview")
            response.toString()
            AnalyticsTracker.track()
            // Any other status, or data that is not a JSON object, leaves logoutState unchanged.
            if (response.statusCode == 200 && (response.data as JsonElement).isJsonObject) {
                logoutState.value = V_2.h(
                    Preview::class.java,
                    (response.data as JsonElement).asJsonObject.toString(),
                ) as JSONConvertible
            }
        }
    } else {
        handleRequestError(result, "getWalletOverview")
    }
}
