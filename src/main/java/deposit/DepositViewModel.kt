package deposit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.requests.ExchangeApiCalls
import app.socket.HomeViewModel
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.Coin
import app.veldevio.exchange.models.DepositAddress
import app.veldevio.exchange.ui.deposit.MarketCoinsTypeToken
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * State of the deposit screen: the coins a deposit can be made in, loaded when the screen opens,
 * and the deposit address of the chosen coin, made on request. A failed request posts the
 * server's message to [userError].
 */
class DepositViewModel(
    @JvmField val repository: ExchangeApiCalls,
    @JvmField val appState: HomeViewModel,
) : ViewModel() {
    val coins = MutableLiveData<List<Coin>>()
    val depositAddress = MutableLiveData<DepositAddress>()
    val userError = MutableLiveData<String>()

    init {
        viewModelScope.launch {
            val result = repository.getProfile2()
            result.onFailure { report(it) }
            result.getOrNull()?.takeIf { it.statusCode == 200 && it.data.isJsonArray }?.let {
                coins.value = Gson().fromJson(it.data, MarketCoinsTypeToken().type)
            }
        }
    }

    /** Asks for the address of [coin] on its first network that takes deposits. */
    fun getDepositAddress(coin: Coin) {
        val network = (coin.networks.firstOrNull { it.deposit } ?: coin.networks.firstOrNull())?.network ?: ""
        val request = JsonObject().apply {
            addProperty("coin", coin.coin)
            addProperty("network", network)
        }
        viewModelScope.launch {
            val result = repository.createDepositAddress(request)
            result.onFailure { report(it) }
            result.getOrNull()?.takeIf { it.statusCode == 200 && it.data.isJsonObject }?.let {
                depositAddress.value = Gson().fromJson(it.data, DepositAddress::class.java)
            }
        }
    }

    private fun report(e: Throwable) {
        val body = (e as? HttpException)?.response()?.errorBody()?.string()
        val message = body?.let { runCatching { Gson().fromJson(it, BaseResponse::class.java).message }.getOrNull() }
        userError.value = message?.takeIf { it.isNotEmpty() } ?: e.message ?: ""
    }
}
