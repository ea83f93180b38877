/*
 * Loads the session response and publishes to balanceLive only when the response is non-null, has
 * status 200 and has a JSON array body, which Gson parses into a SpotBalance list. Any other
 * response is logged and leaves balanceLive unchanged, and failures are logged as errors.
 */
package app.exchange.market

import app.veldevio.exchange.models.SpotBalance

import com.google.gson.Gson
import timber.log.Timber
import com.google.gson.reflect.TypeToken

internal suspend fun MarketViewModel.loadSpotBalance() {
    dataSource.loadSession()
        .onSuccess { response ->
            if (response != null) {
                Timber.tag("getSpotBalanceForCoin").d(response.toString())
                if (response.statusCode == 200 && response.data.isJsonArray) {
                    marketRepository.balanceLive.value = Gson().fromJson(
                        response.data.asJsonArray.toString(),
                        object : TypeToken<ArrayList<SpotBalance?>?>() {}.type
                    ) as ArrayList<SpotBalance?>?
                }
            }
        }
        .onFailure { error ->
            Timber.tag("getSpotBalanceForCoin").e(error)
        }
}
