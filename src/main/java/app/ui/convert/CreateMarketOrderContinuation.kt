/*
 * Sends a quick-convert market order built from the view model's page index, base input and quote
 * input. invalidateProfileCaches is set to LoadingState before the request and back to IdleState
 * on each completed path. Only a 201 reply refreshes the balance, shows the reply message as a
 * success toast and clears the quote input; a failed result goes to handleRequestError.
 */
package app.ui.convert

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.ToastType
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * Places a quick-convert market order; on success refreshes the spot balance
 * and shows a confirmation toast.
 */
suspend fun ConvertViewModel.createMarketOrder() {
    invalidateProfileCaches.value = LoadingState
    val jsonObject = JsonObject()
    jsonObject.addProperty("side", this.pageIndex)
    jsonObject.addProperty("symbol", this.baseCurrencyInput)
    jsonObject.addProperty("amount", this.quoteCurrencyInput)
    jsonObject.addProperty("placement", "quick-convert")
    val result = repository.updateRecord(jsonObject)
    if (result.isSuccess) {
        invalidateProfileCaches.value = IdleState
        val response = result.getOrNull()
        if (response != null) {
            Logger2.LogTree.tag("createMarketOrder")
            response.toString()
            AnalyticsTracker.track()
            // A successful result with a null body or any other status code shows no toast and
            // keeps the quote input.
            if (response.statusCode == 201) {
                // The reload is launched, not awaited, so the toast and input reset follow at
                // once.
                viewModelScope.launch { fetchSpotBalance() }
                invalidateProfileCaches.value = IdleState
                toastMessage.value = ToastMsg(response.message, ToastType.Success)
                quoteCurrencyInput = ""
            }
        }
    } else {
        handleRequestError(result, "createMarketOrder")
        invalidateProfileCaches.value = IdleState
    }
}
