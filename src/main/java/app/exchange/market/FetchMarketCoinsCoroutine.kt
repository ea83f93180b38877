package app.exchange.market

import app.veldevio.exchange.models.BaseResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class FetchMarketCoinsCoroutine(private val viewModel: MarketViewModel) {

    suspend fun execute() {
        viewModel.dataSource.getProfile2().onSuccess {
            val data = (it as BaseResponse<*>?)?.data as JsonElement?
            val dataJsonString = data?.asJsonArray.toString()
            val gson = Gson()
            viewModel.marketRepository.marketCoins.value = gson.fromJson(dataJsonString, MarketCoinsListType().type)

        }.onFailure {
            it.localizedMessage

        }
    }
}
