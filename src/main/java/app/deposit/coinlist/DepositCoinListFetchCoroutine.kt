/*
 * Fetches the coin list through the repository and stores it in the view model's LiveData.
 * fetchCoins awaits getProfile2. A non-null success response goes to getMarketCoins, which turns a
 * JSON array payload into Coin objects and assigns viewModel.coins, so filteredCoins recomputes.
 * On an HttpException, the error body is parsed into a BaseResponse, and any message it carries is
 * posted to toast.
 */
package app.deposit.coinlist

import analytics.AnalyticsTracker
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.Coin
import app.veldevio.exchange.models.ToastMsg
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import logging.Logger2
import retrofit2.HttpException

class DepositCoinListFetchCoroutine (val viewModel: DepositCoinListViewModel) {

    // Deposit: Fetch market coins
    suspend fun fetchCoins() {
        // A null success value, or any failure other than HttpException, leaves coins and toast
        // untouched.
        val result = viewModel.repository.getProfile2()
        result.onSuccess { response ->
            response?.let {
                getMarketCoins(it)
            }
        }.onFailure { e ->
            if (e is HttpException) {
                val errorBodyString = e.response()?.errorBody()?.string()
                val baseResponse = if (errorBodyString != null)
                    V_2.h(
                        BaseResponse::class.java,
                        errorBodyString
                    )
                else
                    null

                // A missing or empty message shows no toast.
                val message = baseResponse?.message ?: ""
                if (message.isNotEmpty()) {
                    viewModel.toast.value =
                        ToastMsg(message)
                }

                Logger2.LogTree.debug("getMarketCoins")
                e.response()?.errorBody()?.string()
                AnalyticsTracker.logFailure()
            }
        }
    }

    private fun getMarketCoins(response: BaseResponse<*>) {
        Logger2.LogTree.debug("getMarketCoins")
        response.toString()
        AnalyticsTracker.logSuccess()

        // A status other than 200, or data that is not a JSON array, keeps the current coins.
        if (response.statusCode == 200) {
            if ((response.data as JsonElement).isJsonArray) {
                val coins: String = (response.data as JsonElement).asJsonArray.toString()
                val type: Type = object : TypeToken<ArrayList<Coin>>() {}.type
                // Setting value directly is only allowed on the main thread, so callers must run
                // this there.
                viewModel.coins.value = Gson().fromJson(coins, type)
            }
        }
    }
}
