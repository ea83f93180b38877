/*
 * Calls getProfile2 through the view model's data source and turns the response's data field into
 * the repository's marketCoins list. The JSON element is serialized back to text and parsed by
 * Gson with the type from MarketCoinsListType. A failed call leaves marketCoins unchanged.
 */
package app.exchange.market

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.veldevio.exchange.models.BaseResponse
import com.google.gson.Gson
import com.google.gson.JsonElement

internal class FetchMarketCoinsCoroutine(private val viewModel: MarketViewModel) : suspend CoroutineScope.() -> Unit {

    /** As the Java launchers build it (a completion passed here is not used: the launch supplies its own). */
    constructor(viewModel: MarketViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = execute()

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
