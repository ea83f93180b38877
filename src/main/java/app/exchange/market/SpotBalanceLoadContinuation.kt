package app.exchange.market

import app.veldevio.exchange.models.SpotBalance

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal suspend fun MarketViewModel.loadSpotBalance() {
    dataSource.getSession()
        .onSuccess { response ->
            if (response != null) {
                logs("getSpotBalanceForCoin", response.toString())
                // Only a 200 status with a JSON array body is stored. Any other reply keeps the
                // previous spot balance.
                if (response.statusCode == 200 && response.data.isJsonArray) {
                    marketRepository.spotBalance.value = Gson().fromJson(
                        response.data.asJsonArray.toString(),
                        object : TypeToken<ArrayList<SpotBalance?>?>() {}.type
                    ) as ArrayList<SpotBalance?>?
                }
            }
        }
}
