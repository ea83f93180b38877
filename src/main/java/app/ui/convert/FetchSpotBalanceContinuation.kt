package app.ui.convert

import app.veldevio.exchange.models.SpotBalance
import analytics.AnalyticsTracker
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import logging.Logger2

/**
 * Loads the spot balances and publishes them as a list.
 */
suspend fun ConvertViewModel.fetchSpotBalance() {
    val result = repository.loadSession()
    if (result.isSuccess) {
        val response = result.getOrNull()
        if (response != null) {
            Logger2.LogTree.tag("getSpotBalanceForCoin")
            response.toString()
            AnalyticsTracker.track()
            // Only a 200 with an array body replaces the list; any other status or shape leaves
            // the previous list in place.
            if (response.statusCode == 200 && (response.data as JsonElement).isJsonArray) {
                val string = (response.data as JsonElement).asJsonArray.toString()
                // The TypeToken keeps the generic list type for Gson, so each entry decodes as the
                // SpotBalance the balance readers take.
                userState.openOrdersLive.value = Gson().fromJson<ArrayList<SpotBalance>>(
                    string,
                    object : TypeToken<ArrayList<SpotBalance>>() {}.type,
                )
            }
        }
    } else {
        handleRequestError(result, "getSpotBalanceForCoin")
    }
}
